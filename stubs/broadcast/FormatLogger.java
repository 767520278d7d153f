// Play Core's format-string logger, under the name the decompiled receiver uses.
package broadcast;

import android.util.Log;

public class FormatLogger {
    private final String tag;

    public FormatLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
