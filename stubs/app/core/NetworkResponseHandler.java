// Firebase measurement's handler of a finished network request, under the name the decompiled files use.
package app.core;

import java.io.IOException;
import java.util.Map;

public interface NetworkResponseHandler {
    void handleResponse(String name, int status, IOException error, byte[] body, Map headers);
}
