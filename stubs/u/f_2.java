// AbstractResolvableFuture's Waiter (a thread waiting on the future, linked to the next), under the name the decompiled files use.
package u;

public final class f_2 {
    public volatile Thread thread;
    public volatile f_2 next;
}
