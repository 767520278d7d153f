// Firebase measurement's event logger (origin, name, params), under the name the decompiled files use.
package app.core;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
