// Stands for the kotlin-reflect function that storage/ConverterKind calls for a callable's parameter types (not in the served kotlin-reflect).
package typeutil;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ParameterTypeFactory {
    /** The types of the callable's value parameters, in order. */
    public static List<KotlinType> makeParameterTypes(CallableMemberDescriptor callable) {
        List<KotlinType> types = new ArrayList<>();
        for (ValueParameterDescriptor parameter : callable.getValueParameters()) {
            types.add(parameter.getType());
        }
        return types;
    }
}
