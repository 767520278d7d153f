// kotlin-reflect's DescriptorUtils (isLocal), under the name the decompiled files use.
package app.reflect.override;

import descriptors.CallableMemberDescriptor;
import descriptors.DeclarationDescriptor;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** A declaration is local when one of its containers is a callable. */
    public static boolean isLocal(DeclarationDescriptor descriptor) {
        for (DeclarationDescriptor current = descriptor.getContainingDeclaration(); current != null; current = current.getContainingDeclaration()) {
            if (current instanceof CallableMemberDescriptor) {
                return true;
            }
        }
        return false;
    }
}
