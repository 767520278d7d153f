// kotlin-reflect's DeclarationDescriptor, under the name the decompiled files use.
package descriptors;

import names.ReflectName;

public interface DeclarationDescriptor {
    ReflectName getName();

    DeclarationDescriptor getContainingDeclaration();
}
