// Retrofit's CompletableFuture for a call's body, under the name the decompiled callback uses.
package http;

import java.util.concurrent.CompletableFuture;

public class CallFuture<T> extends CompletableFuture<T> {
}
