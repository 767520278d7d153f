// WorkManager's Logger, under the name the decompiled worker code uses.
package app.work;

import androidx.work.Logger;

public final class WorkLogger {
    public final Logger logger;

    private WorkLogger(Logger logger) {
        this.logger = logger;
    }

    public static WorkLogger get() {
        return new WorkLogger(Logger.get());
    }
}
