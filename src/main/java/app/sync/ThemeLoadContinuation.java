/*
 * Resume frame for NotificationLoader.load: it saves the resumed value in result, sets the sign
 * bit of state, then re-enters load with a null first argument and itself.
 */
package app.sync;

import app.notification.NotificationLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeLoadContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final NotificationLoader loader;

    public ThemeLoadContinuation(NotificationLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return loader.load(null, this);
    }
}
