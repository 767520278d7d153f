// Lottie's Logger, under the name the decompiled network fetch result uses.
package logging;

import com.airbnb.lottie.utils.Logger;

public final class Logs {
    private Logs() {
    }

    public static void warn(String message, Throwable error) {
        Logger.warning(message, error);
    }
}
