package app.filter;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import runtime.Checks;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over types: true only for a type parameter whose container is a type alias.
 */
public final class SourceMatchFilter
extends Lambda
implements Function1 {
    public static final SourceMatchFilter INSTANCE = new SourceMatchFilter();

    public SourceMatchFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // A non-UnwrappedType argument fails the cast before the null check runs.
        KotlinType it = (UnwrappedType)object;
        Checks.checkNotNullParameter("it", it);
        ClassifierDescriptor descriptor = it.getConstructor().getDeclarationDescriptor();
        // matches only a type parameter whose container is a type alias
        return descriptor != null && descriptor instanceof TypeParameterDescriptor && ((TypeParameterDescriptor)descriptor).getContainingDeclaration() instanceof TypeAliasDescriptor;
    }
}
