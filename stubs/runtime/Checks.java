// Stands for Kotlin's kotlin.jvm.internal.Intrinsics null checks, called with (name, value).
package runtime;

import kotlin.jvm.internal.Intrinsics;

public class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(String message, Object value) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String nullMessage(String name) {
        // Leaves out the method that Kotlin's own message names before the parameter.
        return "Parameter specified as non-null is null: parameter " + name;
    }

    /** Drops the frames of the named class from the top of the stack trace. */
    public static void reportNpe(String className, Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int first = 0;
        while (first < trace.length && trace[first].getClassName().equals(className)) {
            first++;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, first, trace.length));
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** kotlin-reflect's LazyJavaAnnotationsKt.resolveAnnotations, which R8 put here, as androidx/lifecycle/SharedCallback case 5 calls it: the annotations of a Java element. */
    public static kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations resolveAnnotations(navigation.ResolverContext context, kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner owner) {
        // Fixed null; kotlin-reflect returns lazy annotations read from the owner.
        return null;
    }
}
