// A status callback of Google Play services' internals (a code and its payload), under the name the decompiled files use.
package app.events;

import java.io.Serializable;

public interface StatusListener {
    void onStatus(int code, Serializable value);
}
