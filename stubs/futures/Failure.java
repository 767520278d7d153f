// AbstractFuture's Failure (the exception a future completed with), under the name the decompiled files use.
package futures;

public final class Failure {
    public static final Failure FALLBACK = new Failure(new Throwable("Failure occurred while trying to finish a future."));
    public final Throwable exception;

    public Failure(Throwable exception) {
        if (exception == null) {
            throw new NullPointerException();
        }
        this.exception = exception;
    }
}
