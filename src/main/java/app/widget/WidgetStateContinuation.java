/*
 * Holds the saved state of a suspended WidgetStateSource.load call, which is the source and its
 * mutex. When resumed, p records the result, sets the label's sign bit and calls load again.
 */
package app.widget;

import state.WidgetStateSource;

// Suspension state of WidgetStateSource.load.
public final class WidgetStateContinuation extends v6.c_2 {
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public int label;
    public final WidgetStateSource source;

    public WidgetStateContinuation(WidgetStateSource source, v6.c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.load(this);
    }
}
