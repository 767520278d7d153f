// kotlinx.coroutines' GlobalScope (z = the instance), under the name the decompiled files use.
package T7;

import kotlinx.coroutines.GlobalScope;

public final class O_2 {
    public static final GlobalScope z = GlobalScope.INSTANCE;

    private O_2() {
    }
}
