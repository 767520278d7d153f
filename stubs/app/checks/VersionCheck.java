// Firebase measurement's pending-flush check (a flush still running on the scheduler), under the name DispatchRunnable uses.
package app.checks;

public final class VersionCheck {
    public static volatile boolean active;

    private VersionCheck() {
    }

    public static boolean isActive() {
        return active;
    }
}
