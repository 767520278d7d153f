/*
 * Resume frame for UiUpdateCollector.emit: it keeps the resumed value in result, sets the top bit
 * of state, and calls emit again with null and itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeSaveContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final UiUpdateCollector owner;

    public ThemeSaveContinuation(UiUpdateCollector owner, Continuation completion) {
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
