// androidx concurrent-futures' AbstractResolvableFuture.Waiter (a thread waiting on the future), under the name the decompiled files use.
package futures;

public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
