package compat;

/**
 * Checks before the widget service posts its foreground notification.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    /** Notification channels, and so the service's notification, need Android O. */
    public static void prepare() {
        if (android.os.Build.VERSION.SDK_INT < 26) {
            throw new IllegalStateException("Notification channels need API 26");
        }
    }
}
