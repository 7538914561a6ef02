// Stands for kotlin-reflect's JavaAnnotationTargetMapper as androidx/lifecycle/SharedCallback case 8 reads it: there the targets by Java name are private.
package annotations;

import java.util.HashMap;

public final class Targets {
    public static HashMap BY_NAME;
}
