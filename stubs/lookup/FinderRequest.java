// Stands for kotlin-reflect's JavaClassFinder.Request as R8 left it in androidx/lifecycle/SharedCallback: the class id, the outer class and the mask of defaulted arguments.
package lookup;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class FinderRequest {
    /**
     * Keeps no argument, unlike kotlin-reflect's request.
     */
    public FinderRequest(ClassId classId, JavaClass outerClass, int defaults) {
    }
}
