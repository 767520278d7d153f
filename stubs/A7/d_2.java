// kotlin-reflect's ImplicitClassReceiver, under the name the decompiled files use.
package A7;

import R6.e_2;

public final class d_2 {
    /** The class descriptor. */
    public final e_2 z;

    public d_2(e_2 classDescriptor) {
        this.z = classDescriptor;
    }
}
