// kotlin-reflect's CapturedTypeConstructor, under the name the decompiled files use.
package t7;

import G7.K_2;
import G7.N_2;

public interface b_2 extends K_2 {
    /** getProjection. */
    N_2 a();
}
