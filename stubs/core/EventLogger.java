// Firebase measurement's event logger contract, under the name the decompiled files use.
package core;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String name, Bundle params);
}
