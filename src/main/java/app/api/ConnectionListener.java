/*
 * Callback for a connection being established or suspended with an int cause.
 */
package app.api;

public interface ConnectionListener {
    void onSuspended(int cause);

    void onConnected();
}
