// Stands for kotlin-reflect's AbstractSignatureParts.TypeAndDefaultQualifiers (package-private there): a type, its default qualifiers and the type parameter it is the argument for.
package enhancement;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public final class TypeAndQualifiers {
    public final KotlinTypeMarker type;
    public final JavaTypeQualifiersByElementType qualifiers;

    public TypeAndQualifiers(KotlinTypeMarker type, JavaTypeQualifiersByElementType qualifiers, TypeParameterMarker parameter) {
        // The parameter is dropped; kotlin-reflect keeps it in a field.
        this.type = type;
        this.qualifiers = qualifiers;
    }
}
