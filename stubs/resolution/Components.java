// Stands for kotlin-reflect's JavaResolverComponents as androidx/lifecycle/SharedCallback reads it: there these fields are private.
package resolution;

import binaries.Deserializer;
import binaries.Finder;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory;
import reflection.ClassFinder;
import synthetic.Generator;

/**
 * Plain public fields with no constructor, so nothing here sets or checks them, unlike
 * kotlin-reflect, whose constructor receives them all.
 */
public abstract class Components {
    public ClassFinder classFinder;
    public JavaClassesTracker tracker;
    public Generator generator;
    public JavaSourceElementFactory sourceFactory;
    public Finder binaryFinder;
    public Deserializer deserializer;
    public JavaResolverSettings settings;
}
