// AbstractFuture's SetFuture (the value of a future that waits on another; run once the other is done), under the name the decompiled files use.
package futures;

import concurrent.ListenableFuture;

public final class FutureForwarder implements Runnable {
    final FutureBase owner;
    final ListenableFuture future;

    public FutureForwarder(FutureBase owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        if (owner.value != this) {
            return;
        }
        if (FutureBase.STATE.compareAndSwap(owner, this, FutureBase.resultOf(future))) {
            FutureBase.releaseWaiters(owner);
        }
    }
}
