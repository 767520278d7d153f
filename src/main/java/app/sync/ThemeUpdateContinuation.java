/*
 * Continuation for UiUpdateCollector.emit that records the resumed value, marks state by setting
 * its top bit, and re-enters emit with null and this frame.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final UiUpdateCollector owner;

    public ThemeUpdateContinuation(UiUpdateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
