// Google Play services' RemoteCall (a call on a connected service client that completes a task), under the name the decompiled files use.
package app.remote;

public interface RemoteTask {
    void execute(Object client, Object completion);
}
