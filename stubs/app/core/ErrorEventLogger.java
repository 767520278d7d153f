// Firebase measurement's error-event logger (the "_err" event sink), under the name the decompiled files use.
package app.core;

import android.os.Bundle;

public interface ErrorEventLogger {
    void logErrorEvent(String origin, String name, Bundle bundle);
}
