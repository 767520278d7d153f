// kotlin-reflect's DeclarationDescriptor, under the name the decompiled files use.
package R6;

import p7.f_2;

public interface j {
    f_2 getName();

    /** getContainingDeclaration. */
    j q_3();
}
