// kotlin-reflect's MemberScope, under the name the decompiled files use.
package z7;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface p_2 {
    /** getContributedClassifier. */
    R6.g_2 g(p7.f_2 name, Z6.b_2 location);

    /** getContributedDescriptors. */
    Collection<Object> e(f_2 kindFilter, Function1 nameFilter);
}
