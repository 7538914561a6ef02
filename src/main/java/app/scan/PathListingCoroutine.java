/*
 * Coroutine body that lists the paths under source.path. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit. invokeSuspend rethrows a failed resume result, walks
 * the tree with Files.walk, keeps the paths ResultPredicate accepts and returns them as a List.
 * Any Throwable, checked or not, leaves through rethrow unchanged.
 */
package app.scan;

import java.nio.file.Files;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PathListingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PathSource source;

    public PathListingCoroutine(PathSource pathSource, Continuation continuation) {
        // The arity 2 counts the scope and the completion that invoke receives.
        super(2, continuation);
        this.source = pathSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PathListingCoroutine(this.source, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);

            final Object files;
            // try-with-resources closes the walk stream, which holds open directory handles,
            // before the list is returned or an exception escapes.
            try (java.util.stream.Stream<java.nio.file.Path> walk = Files.walk(this.source.path)) {
                files = walk.filter(new ResultPredicate()).collect(Collectors.toList());
            }
            runtime.Checks.checkNotNullExpressionValue("collect(...)", files);

            return kotlin.collections.CollectionsKt.toList((Iterable) files);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((PathListingCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Lets checked exceptions such as IOException pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
