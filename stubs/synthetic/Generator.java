// Stands for kotlin-reflect's SyntheticJavaPartsProvider as androidx/lifecycle/SharedCallback case 5 calls it: it adds the generated nested classes of the name to result.
package synthetic;

import java.util.Set;

import descriptors.Symbol;
import kotlin.reflect.jvm.internal.impl.name.Name;
import navigation.ResolverContext;

public interface Generator {
    void generateClasses(ResolverContext context, Symbol owner, Name name, Set result);
}
