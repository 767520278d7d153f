// kotlin-reflect's OverridingUtil (generateOverridesInFunctionGroup), under the name the decompiled
// files use.
package s7;

import java.util.Collection;

import R6.e_2;

import p7.f_2;

public interface l_2 {
    void h(f_2 name, Collection membersFromSupertypes, Collection membersFromCurrent, e_2 current, b7.a_2 strategy);
}
