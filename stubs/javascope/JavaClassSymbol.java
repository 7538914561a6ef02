// Stands for kotlin-reflect's LazyJavaClassDescriptor as androidx/lifecycle/SharedCallback makes it: the class of a Java class.
package javascope;

import descriptors.Symbol;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import navigation.ResolverContext;

public final class JavaClassSymbol implements Symbol {
    /**
     * Ignores its arguments, which kotlin-reflect keeps.
     */
    public JavaClassSymbol(ResolverContext context, Object containingDeclaration, JavaClass javaClass, Symbol additionalSupertype) {
    }
}
