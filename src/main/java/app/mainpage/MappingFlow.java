/*
 * Adapts a BufferedFlow for collection. b builds a SuspendingEmitter from the collector, with code
 * 14 when mode is 0 and 15 for any other mode, and collects the source into it.
 */
package app.mainpage;

import streams.BufferedFlow;
import app.notification.SuspendingEmitter;

public final class MappingFlow implements W7.g_2 {
    public final int mode;
    public final BufferedFlow source;

    public MappingFlow(BufferedFlow flow, int mode) {
        this.mode = mode;
        this.source = flow;
    }

    @Override
    public final Object b(W7.h_2 collector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                SuspendingEmitter emitter = new SuspendingEmitter(collector, 14);
                Object result = this.source.collect(emitter, continuation);
                // A suspended collection hands COROUTINE_SUSPENDED up so the caller suspends too;
                // any other result means collection finished, and p6.n_2.a is returned instead.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? p6.n_2.a : result;
            }
            default: {
                SuspendingEmitter emitter = new SuspendingEmitter(collector, 15);
                Object result = this.source.collect(emitter, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? p6.n_2.a : result;
            }
        }
    }
}
