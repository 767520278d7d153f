// The failure record that AbstractResolvableFuture's atomic helper reports, under the name the decompiled files use.
package A2;

public final class d_2 {
    public final Throwable exception;

    public d_2(Throwable exception) {
        this.exception = exception;
    }
}
