// Stands for kotlin-reflect's KotlinClassFinder.Result.KotlinClass as androidx/lifecycle/SharedCallback case 6 makes and reads it: the class file found.
package binaries;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

public final class FindResult {
    public final KotlinJvmBinaryClass binaryClass;

    public FindResult(KotlinJvmBinaryClass binaryClass) {
        this.binaryClass = binaryClass;
    }
}
