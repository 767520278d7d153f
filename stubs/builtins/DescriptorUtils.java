// kotlin-reflect's DescriptorUtilsKt.builtIns, under the name the decompiled files use.
package builtins;

import descriptors.TypeParameter;

import types.TypeModel;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static BuiltIns builtInsOf(TypeParameter descriptor) {
        return descriptor.getBuiltIns();
    }

    /** kotlin-reflect's KotlinBuiltIns. */
    public interface BuiltIns {
        TypeModel fallbackType();
    }
}
