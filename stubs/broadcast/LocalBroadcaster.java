// The ads SDK's in-process broadcaster (receivers with their filters, held weakly), under the name the decompiled receiver uses.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.WeakHashMap;

public class LocalBroadcaster {
    public final WeakHashMap<BroadcastReceiver, IntentFilter> receiverFilters = new WeakHashMap<>();
}
