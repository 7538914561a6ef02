// Stands for kotlin-reflect's SignatureParts as androidx/lifecycle/SharedCallback cases 8 and 9 use it: there these fields are private.
package signatures;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import lookup.AnnotationResolver;
import navigation.ResolverContext;

public abstract class EnhancementContext {
    public ResolverContext resolverContext;
    public AnnotationQualifierApplicabilityType usage;
    /** Whether raw types' arguments are left alone. */
    public boolean skipRaw;

    public abstract AnnotationResolver qualifierResolver();
}
