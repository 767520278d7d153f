package app.api;

import app.callbacks.ClientListener;
import app.client.ClientSettings;
import app.client.ConnectionCallbacks;
import app.common.ApiFeature;

import java.util.Set;

/**
 * Client contract covering the connection lifecycle, offered features and scopes, endpoint and
 * status queries, and listener registration.
 */
public interface ApiClient {
    void connect();

    void disconnect();

    ApiFeature[] getFeatures();

    Set getScopes();

    boolean isConnected();

    void onConnectionFailed(ConnectionCallbacks callbacks);

    void setClientSettings(ClientSettings settings, Set scopes);

    void setTag(String tag);

    String getEndpoint();

    boolean isBound();

    boolean isReady();

    int getErrorCode();

    void registerListener(ClientListener listener);
}
