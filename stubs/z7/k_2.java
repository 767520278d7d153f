// kotlin-reflect's MemberScope.Companion, under the name the decompiled files use.
package z7;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    /** ALL_NAME_FILTER: accepts every name. */
    public static final Function1<Object, Boolean> B = name -> Boolean.TRUE;

    private k_2() {
    }
}
