package G3;

import kotlin.coroutines.Continuation;

/**
 * The settings store whose suspending read and write SettingsReadContinuation and
 * SettingsWriteContinuation resume; no store of this kind is in the app's code, so the two steps
 * are left to a subclass.
 */
public abstract class SettingsStore {
    public abstract Object read(Object previous, Continuation continuation);

    public abstract Object write(Continuation continuation);
}
