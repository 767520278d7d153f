// Retrofit's CompletableFuture call adapter future (cancel cancels the call), under the name MultiTypeHolder uses.
package app.flow;

import java.util.concurrent.CompletableFuture;

public final class CallFuture extends CompletableFuture<Object> {
    public final RemoteCall call;

    public CallFuture(RemoteCall call) {
        this.call = call;
    }
}
