// androidx.core's NotificationCompat.Builder under the name the decompiled files use: j show-when, r the notification (its icon), e title, f text, a() build.
package E;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class m_2 extends NotificationCompat.Builder {
    public boolean j = true;
    public final Notification r = new Notification();
    public CharSequence e;
    public CharSequence f;

    public m_2(Context context, String channelId) {
        super(context, channelId);
    }

    // limitCharSequenceLength
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    // build
    public Notification a() {
        setShowWhen(j);
        setSmallIcon(r.icon);
        setContentTitle(e);
        setContentText(f);
        return build();
    }
}
