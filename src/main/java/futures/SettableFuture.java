/*
 * Future completed from outside at most once. Each setter swaps its value into the shared state
 * only while that state is still null, then calls releaseWaiters. A null result is stored as
 * NULL_SENTINEL, so a null state keeps meaning not yet set. setFuture either copies a finished
 * future's result or installs a FutureForwarder as the state and registers it as a listener, tying
 * this future's outcome to the other future.
 */
package futures;

import concurrent.ListenableFuture;

public final class SettableFuture extends FutureBase {

    public final boolean set(Object obj) {
        Object nullSentinel;
        nullSentinel = obj;
        if (obj == null) {
            nullSentinel = FutureBase.NULL_SENTINEL;
        }
        // Returns false if a value, failure, cancellation or forwarder is already present.
        if (FutureBase.STATE.compareAndSwap(this, null, nullSentinel)) {
            FutureBase.releaseWaiters(this);
            return true;
        }
        return false;
    }

    public final boolean setException(Throwable t) {
        Failure failure = new Failure(t);
        if (FutureBase.STATE.compareAndSwap(this, null, failure)) {
            FutureBase.releaseWaiters(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ListenableFuture listenableFuture) {
        // Throws NullPointerException at once for a null argument.
        listenableFuture.getClass();
        Object obj = this.value;
        if (obj == null) {
            if (listenableFuture.isDone()) {
                if (FutureBase.STATE.compareAndSwap(this, null, FutureBase.resultOf(listenableFuture))) {
                    FutureBase.releaseWaiters(this);
                    return true;
                }
                return false;
            } else {
                FutureForwarder futureForwarder = new FutureForwarder(this, listenableFuture);
                if (FutureBase.STATE.compareAndSwap(this, null, futureForwarder)) {
                    try {
                        // DirectExecutor runs the forwarder on whichever thread completes the
                        // other future.
                        listenableFuture.addListener(futureForwarder, DirectExecutor.INSTANCE);
                        return true;
                    } catch (Throwable th) {
                        Failure failure;
                        try {
                            // If building the Failure itself throws, the shared FALLBACK failure
                            // is stored instead.
                            failure = new Failure(th);
                        } catch (Throwable ignored) {
                            failure = Failure.FALLBACK;
                        }
                        // Replaces the forwarder with the failure only if nothing else has
                        // completed this future meanwhile. True is returned either way, because
                        // the forwarder was installed.
                        FutureBase.STATE.compareAndSwap(this, futureForwarder, failure);
                        return true;
                    }
                }
                // The swap lost the race, so the state is read again to check for a cancellation.
                obj = this.value;
            }
        }
        // If this future was cancelled first, the cancellation is passed on to the given future
        // with the same interrupt flag. False still reports that this call set nothing.
        if (obj instanceof Cancellation) {
            listenableFuture.cancel(((Cancellation) obj).mayInterrupt);
            return false;
        }
        return false;
    }
}
