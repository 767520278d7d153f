/*
 * Declares the contract for a client connection object: connecting, disconnecting with a reason,
 * reporting offered features, scopes, endpoint, state flags and an error code, accepting client
 * settings with scopes, and registering progress and sign-out callbacks.
 */
package app.api;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Set;

public interface ApiClient {
    void connect();

    void disconnect(String reason);

    Feature[] getFeatures();

    Set getScopes();

    boolean isConnected();

    void onConnectionFailed(ConnectionProgressReportCallbacks callbacks);

    void setClientSettings(ClientSettings settings, Set scopes);

    void setTag(String tag);

    String getEndpoint();

    boolean isBound();

    boolean isReady();

    int getErrorCode();

    void registerListener(SignOutCallbacks listener);
}
