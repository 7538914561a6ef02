// Stands for kotlin-reflect's AbstractAnnotationTypeQualifierResolver as androidx/lifecycle/SharedCallback cases 8 and 9 call it.
package lookup;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class AnnotationResolver {
    /** The annotation of the name on the annotation's class, or null. */
    public abstract Object findAnnotation(AnnotationDescriptor annotated, FqName name);

    /** The names of the enum constants among the annotation's arguments. */
    public abstract ArrayList enumArgumentNames(Object annotation, boolean onlyValue);

    /** The default qualifiers, with those the annotations set merged in. */
    public abstract JavaTypeQualifiersByElementType computeQualifiers(JavaTypeQualifiersByElementType qualifiers, Iterable annotations);
}
