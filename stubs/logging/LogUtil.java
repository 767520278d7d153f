// Lottie's Logger, under the name the decompiled network loader uses (its debug calls carry no message).
package logging;

import com.airbnb.lottie.utils.Logger;

public final class LogUtil {
    private LogUtil() {
    }

    public static void debug() {
    }

    public static void warning(String message) {
        Logger.warning(message);
    }
}
