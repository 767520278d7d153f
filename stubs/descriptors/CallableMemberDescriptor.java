// kotlin-reflect's CallableMemberDescriptor, under the name the decompiled files use.
package descriptors;

import java.util.Collection;

public interface CallableMemberDescriptor extends DeclarationDescriptorWithSource {
    /** The member kind; 2 stands for a fake override. */
    int getKind();

    Collection getOverriddenDescriptors();
}
