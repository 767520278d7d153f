/*
 * Resumption frame for SettingsStore.read: invokeSuspend saves the resumed value, sets the sign
 * bit of label, and re-enters read with null and itself.
 */
package app.forecast;

import G3.SettingsStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore settings;

    public SettingsReadContinuation(SettingsStore forecast, ContinuationImpl continuation) {
        super(continuation);
        this.settings = forecast;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settings.read(null, this);
    }
}
