// kotlinx.coroutines' BufferedChannel, under the name the decompiled files use.
package V7;

import kotlinx.coroutines.channels.BufferedChannel;

public class e_2 extends BufferedChannel {
    public e_2(int capacity) {
        super(capacity, null);
    }
}
