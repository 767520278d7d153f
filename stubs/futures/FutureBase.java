// Guava's AbstractFuture (value null while pending; NULL_SENTINEL, a Failure, a Cancellation or the result once done; a FutureForwarder while set from another future), under the name the decompiled files use.
package futures;

import concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Unlike Guava's AbstractFuture, this stub has no set, setException or setFuture methods, so code
 * that completes a future swaps its value through STATE and then calls releaseWaiters, as
 * FutureForwarder does.
 */
public abstract class FutureBase implements ListenableFuture {
    public static final Object NULL_SENTINEL = new Object();
    public static final AtomicHelper STATE = new AtomicHelper();

    public volatile Object value;
    private Listener listeners;

    /** Swaps a future's value atomically. */
    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public boolean compareAndSwap(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Wakes the threads waiting in get, then runs the listeners in the order they were added. */
    public static void releaseWaiters(FutureBase future) {
        Listener head;
        synchronized (future) {
            future.notifyAll();
            head = future.listeners;
            future.listeners = null;
        }
        Listener reversed = null;
        while (head != null) {
            Listener next = head.next;
            head.next = reversed;
            reversed = head;
            head = next;
        }
        for (Listener listener = reversed; listener != null; listener = listener.next) {
            execute(listener.task, listener.executor);
        }
    }

    /** The value that a future holds once it is done, in this class's encoding. */
    public static Object resultOf(ListenableFuture future) {
        if (future instanceof FutureBase) {
            Object value = ((FutureBase) future).value;
            if (value instanceof Cancellation && ((Cancellation) value).mayInterrupt) {
                return new Cancellation(false, ((Cancellation) value).cause);
            }
            return value;
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    Object result = future.get();
                    return result == null ? NULL_SENTINEL : result;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancellation(false, e);
        } catch (Throwable t) {
            return new Failure(t);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Guava logs a RuntimeException thrown by the executor at SEVERE level; this stub drops it
     * without a trace.
     */
    private static void execute(Runnable task, Executor executor) {
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            // A failing executor must not keep the other listeners from running.
        }
    }

    /**
     * Guava rejects a null listener or executor right away with a NullPointerException; this stub
     * stores them unchecked.
     */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                listeners = new Listener(listener, executor, listeners);
                return;
            }
        }
        execute(listener, executor);
    }

    /**
     * On a successful swap, Guava calls interruptTask when mayInterruptIfRunning is true and
     * afterDone once the future is done; this stub has neither hook.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current = value;
        while (current == null || current instanceof FutureForwarder) {
            Cancellation cancellation = new Cancellation(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
            if (STATE.compareAndSwap(this, current, cancellation)) {
                if (current instanceof FutureForwarder) {
                    ((FutureForwarder) current).future.cancel(mayInterruptIfRunning);
                }
                releaseWaiters(this);
                return true;
            }
            current = value;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        Object current = value;
        return current != null && !(current instanceof FutureForwarder);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return report(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(value);
    }

    private static Object report(Object value) throws ExecutionException {
        if (value instanceof Cancellation) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((Cancellation) value).cause);
            throw exception;
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL_SENTINEL ? null : value;
    }
}
