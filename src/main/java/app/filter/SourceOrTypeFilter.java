/*
 * Stateless Kotlin Function1 predicate: invoke casts its argument to UnwrappedType and takes the
 * declaration descriptor of that type's constructor. It returns a boxed Boolean that is true when
 * the descriptor is a type alias or a type parameter.
 */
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
 * Broader than SourceMatchFilter: accepts a type alias itself, or any type parameter whatever its
 * container.
 */
public final class SourceOrTypeFilter
extends Lambda
implements Function1 {
    /**
     * A single shared instance is enough, because invoke keeps no state.
     */
    public static final SourceOrTypeFilter INSTANCE = new SourceOrTypeFilter();

    public SourceOrTypeFilter() {
        // The arity of 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        KotlinType it = (UnwrappedType)object;
        Checks.checkNotNullParameter("it", it);
        ClassifierDescriptor descriptor = it.getConstructor().getDeclarationDescriptor();
        // A null descriptor never matches.
        return descriptor != null && (descriptor instanceof TypeAliasDescriptor || descriptor instanceof TypeParameterDescriptor);
    }
}
