// kotlin-reflect's ClassifierDescriptorWithTypeParameters, under the name the decompiled files use.
package R6;

import p7.b_2;

public interface g_2 extends j {
    /** The class id, or null for a local classifier. */
    b_2 getClassId();
}
