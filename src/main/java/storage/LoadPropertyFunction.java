package storage;

import app.utils.ClassRegistry;
import app.utils.MemberReference;
import deserialization.MemberLoader;
import functions.BinaryFunction;
import proto.PropertyProto;
import reflection.ClassRef;

public final class LoadPropertyFunction extends MemberReference implements BinaryFunction {
    public static final LoadPropertyFunction INSTANCE = new LoadPropertyFunction();

    public LoadPropertyFunction() {
        // Arity 2 corresponds to the receiver and the proto argument of invoke.
        super(2);
    }

    @Override
    public final ClassRef getOwner() {
        return ClassRegistry.classOf(MemberLoader.class);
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
