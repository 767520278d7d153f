// Google Play services' BaseGmsClient.BaseConnectionCallbacks, under the name the decompiled files use.
package app.connection;

public interface AdRequestBuilder {
}
