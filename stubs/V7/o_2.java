// kotlinx.coroutines' ConflatedBufferedChannel, under the name the decompiled files use.
package V7;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

public class o_2 extends ConflatedBufferedChannel {
    public o_2(int capacity, BufferOverflow onBufferOverflow) {
        super(capacity, onBufferOverflow, null);
    }
}
