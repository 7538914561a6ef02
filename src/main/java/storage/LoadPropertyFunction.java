/*
 * A two-argument Kotlin function reference to MemberDeserializer.loadProperty, shared through the
 * single INSTANCE. invoke performs the call, while getOwner, getName and getSignature describe the
 * target to Kotlin reflection.
 */
package storage;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.KDeclarationContainer;

public final class LoadPropertyFunction extends FunctionReference implements Function2 {
    public static final LoadPropertyFunction INSTANCE = new LoadPropertyFunction();

    public LoadPropertyFunction() {
        super(2);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String getName() {
        return "loadProperty";
    }

    /**
     * invoke passes false as loadProperty's second argument on every call, so callers cannot set
     * it.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a MemberDeserializer and p1 a ProtoBuf.Property, otherwise ClassCastException is
        // thrown.
        return ((MemberDeserializer) p0).loadProperty((ProtoBuf.Property) p1, false);
    }

    @Override
    public final String getSignature() {
        // JVM method descriptor for the target: it takes a ProtoBuf.Property and returns a
        // PropertyDescriptor.
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }
}
