// kotlin-reflect's ClassDescriptor, under the name the decompiled files use.
package R6;

import G7.A_2;

import U6.V_2;

import java.util.Collection;

import z7.p_2;

public interface e_2 extends g_2 {
    /** getDefaultType. */
    A_2 i();

    /** getConstructors. */
    Collection J();

    /** getUnsubstitutedInnerClassesScope. */
    p_2 t0();

    /** isExpect. */
    boolean h0();

    /** The single constructor parameter of a value class, or null when this is not one. */
    V_2 valueClassParameter();
}
