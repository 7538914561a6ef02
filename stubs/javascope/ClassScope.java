// Stands for kotlin-reflect's LazyJavaClassMemberScope as androidx/lifecycle/SharedCallback cases 4 and 5 use it: there these members are private.
package javascope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import descriptors.Symbol;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class ClassScope {
    /** The names of the nested classes, of the generated nested classes, and the enum entries' fields by name. */
    public Supplier<Set<Name>> classNames;
    public Supplier<Set<Name>> functionNames;
    public Supplier<Map<Name, ReflectJavaField>> propertyNames;
    public Symbol ownerDescriptor;
    public JavaClass javaClass;

    public static ArrayList declaredAccessors(ClassScope scope, Name name) {
        return scope.searchMethodsByName(name);
    }

    public static Collection inheritedAccessors(ClassScope scope, Name name) {
        return scope.searchMethodsInSupertypes(name);
    }

    /** The class's own methods of the name, and those of its supertypes. */
    protected abstract ArrayList searchMethodsByName(Name name);

    protected abstract Collection searchMethodsInSupertypes(Name name);
}
