// kotlin-reflect's ModuleDescriptor, under the name the decompiled files use.
package E7;

import p7.b_2;

public interface w_2 extends R6.j {
    /** getAnnotations. */
    S6.h_2 k();

    /** The classifier with the given id, here or in a dependency, or null. */
    R6.g_2 findClassifier(b_2 classId);
}
