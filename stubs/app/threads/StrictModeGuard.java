// Glide's executor thread factory settings (strict network, uncaught error handler), under the name DispatchRunnable uses.
package app.threads;

public class StrictModeGuard {
    public final boolean strictNetwork;
    public final Object errorHandler;

    public StrictModeGuard(boolean strictNetwork, Object errorHandler) {
        this.strictNetwork = strictNetwork;
        this.errorHandler = errorHandler;
    }
}
