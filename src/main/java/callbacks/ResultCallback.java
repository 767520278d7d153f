/*
 * Callback with a success path taking a DelegatingHolder and a failure path taking a message.
 */
package callbacks;

import app.loader.DelegatingHolder;

public abstract class ResultCallback {
    public abstract void onResult(DelegatingHolder holder);

    public abstract void onError(String errorMessage);
}
