// Google Mobile Ads' (Guava) ListenableFuture, under the name the decompiled files use.
package app.future;

public interface ResultFuture {
}
