// AbstractFuture's Waiter (a thread blocked in get), under the name the decompiled files use.
package futures;

public final class Waiter {
    volatile Thread thread;
    volatile Waiter next;
}
