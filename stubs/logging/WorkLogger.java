// WorkManager's Logger, under the name the decompiled constraint receiver uses.
package logging;

import androidx.work.Logger;

public final class WorkLogger {
    public final Logger logger;

    private WorkLogger(Logger logger) {
        this.logger = logger;
    }

    public static WorkLogger instance() {
        return new WorkLogger(Logger.get());
    }
}
