// Guava's ListenableFuture, under the name the decompiled files use.
package concurrent;

public interface ListenableFuture extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
