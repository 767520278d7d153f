// WorkManager's Logger, under the name the decompiled constraint tracker uses.
package logging;

import androidx.work.Logger;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static Logger get() {
        return Logger.get();
    }
}
