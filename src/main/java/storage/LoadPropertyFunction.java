package storage;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import deserialization.MemberLoader;
import kotlin.jvm.functions.Function2;
import proto.PropertyProto;
import kotlin.reflect.KDeclarationContainer;

public final class LoadPropertyFunction extends FunctionReference implements Function2 {
    public static final LoadPropertyFunction INSTANCE = new LoadPropertyFunction();

    public LoadPropertyFunction() {
        // Arity 2 corresponds to the receiver and the proto argument of invoke.
        super(2);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MemberLoader.class);
    }

    @Override
    public final String getName() {
        return "loadProperty";
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a MemberLoader and p1 a PropertyProto, otherwise ClassCastException is
        // thrown.
        return ((MemberLoader) p0).loadProperty((PropertyProto) p1);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of loadProperty. It must stay consistent with getName and getOwner.
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }
}
