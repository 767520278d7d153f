// kotlinx.coroutines' Channel.Factory (b = the default channel capacity), under the name the decompiled files use.
package V7;

import kotlinx.coroutines.channels.Channel;

public final class h_2 {
    public static final int b = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private h_2() {
    }
}
