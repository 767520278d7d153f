// Google UMP's main-thread callback runner (kind 11 tells the update callback that the info is updated), under the name the decompiled files use.
package app.runnable;

import net.fenvaro.android.xmlparser.update.UpdateCallback;

public final class DispatchRunnable implements Runnable {
    private final int kind;
    private final UpdateCallback callback;

    public DispatchRunnable(int kind, UpdateCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The update callback of this SDK declares nothing to call: it is only passed on.
    }
}
