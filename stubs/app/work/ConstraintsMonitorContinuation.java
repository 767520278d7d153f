// WorkManager's constraints watch for one work spec (the coroutine that listen launches), under the name the decompiled files use:
// the tracker tracks the spec until the watch is cancelled, then stops; it reports to the callback it was built with.
package app.work;

import androidx.work.impl.model.WorkSpec;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

import U6.B_2;

public final class ConstraintsMonitorContinuation extends v6.h_2 implements B6.c_2 {
    public final B_2 tracker;
    public final WorkSpec workSpec;
    public final ConstraintsStateListener listener;
    public int label;

    public ConstraintsMonitorContinuation(B_2 tracker, WorkSpec workSpec, ConstraintsStateListener listener, Continuation completion) {
        super(2, completion);
        this.tracker = tracker;
        this.workSpec = workSpec;
        this.listener = listener;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((ConstraintsMonitorContinuation) m(scope, (Continuation) completion)).p(p6.n_2.a);
    }

    @Override
    public Continuation m(Object value, Continuation completion) {
        return new ConstraintsMonitorContinuation(tracker, workSpec, listener, completion);
    }

    @Override
    public Object p(Object result) {
        if (label == 0) {
            m4.c_2.r(result);
            tracker.replace(Collections.singletonList(workSpec));
            label = 1;
            Object awaited = DelayKt.awaitCancellation(this);
            if (awaited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return awaited;
            }
            result = awaited;
        }
        // Resumed only by cancellation: the tracker lets go of the spec.
        try {
            m4.c_2.r(result);
        } finally {
            tracker.reset();
        }
        return p6.n_2.a;
    }
}
