// WorkManager's ConstraintTracker log tag, under the name the decompiled constraint tracker uses.
package tracking;

import androidx.work.Logger;

public final class NetworkConfig {
    public static final String logTag = Logger.tagWithPrefix("ConstraintTracker");

    private NetworkConfig() {
    }
}
