// Firebase measurement's network download callback, under the name the decompiled files use.
package app.core;

import java.io.IOException;
import java.util.Map;

public interface DownloadCallback {
    void onFailed(String name, int status, IOException error, byte[] body, Map headers);
}
