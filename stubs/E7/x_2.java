// kotlin-reflect's TypeAliasDescriptor, under the name the decompiled files use.
package E7;

import G7.A_2;

public interface x_2 extends R6.g_2 {
    /** getExpandedType. */
    A_2 h1();
}
