// AbstractFuture's Cancellation (whether the canceller asked to interrupt), under the name the decompiled files use.
package futures;

public final class Cancellation {
    public final boolean mayInterrupt;
    public final Throwable cause;

    public Cancellation(boolean mayInterrupt, Throwable cause) {
        this.mayInterrupt = mayInterrupt;
        this.cause = cause;
    }
}
