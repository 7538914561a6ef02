// Stands for kotlin-reflect's TypeSystemContext as androidx/lifecycle/SharedCallback case 9 calls it, where an argument's type is a KotlinType.
package typesystem;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

public interface TypeSystemContext {
    boolean isRawType(KotlinTypeMarker type);

    TypeConstructorMarker typeConstructor(KotlinTypeMarker type);

    List parameters(TypeConstructorMarker constructor);

    List arguments(KotlinTypeMarker type);

    boolean isStarProjection(TypeArgumentMarker argument);

    KotlinType typeOf(TypeArgumentMarker argument);
}
