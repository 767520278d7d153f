/*
 * Resumption frame for SettingsStore.write: invokeSuspend saves the resumed value, sets the sign
 * bit of label, and re-enters write with itself.
 */
package app.forecast;

import G3.SettingsStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore settings;

    public SettingsWriteContinuation(SettingsStore forecast, ContinuationImpl continuation) {
        super(continuation);
        this.settings = forecast;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settings.write(this);
    }
}
