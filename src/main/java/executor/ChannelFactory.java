package executor;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel of the widget update service ("Widget Update Service").
 */
public final class ChannelFactory {
    public static final String CHANNEL_ID = "Widget Update Service";

    private ChannelFactory() {
    }

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** A silent channel: the notification only shows that an update runs. */
    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.enableVibration(false);
        channel.enableLights(false);
        channel.setSound(null, null);
    }
}
