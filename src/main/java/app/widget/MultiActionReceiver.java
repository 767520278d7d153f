/*
 * Dispatches system and app broadcasts to one of several unrelated targets. For each kind,
 * onReceive casts the stored target to the type that kind expects and acts on it, so a wrong
 * pairing of kind and target fails with a ClassCastException on the first broadcast. Handlers
 * include the widget-pinned callback, measurement trigger and batch notices, local rebroadcast to
 * registered receivers, user-presence state, charging, battery and storage trackers, audio
 * becoming noisy, and app update status for registered listeners. All state lives in the target;
 * the receiver itself holds only kind and target.
 */
package app.widget;

import app.core.MeasurementFlags;
import app.core.MeasurementService;
import app.network.BatteryLevelTracker;
import app.network.BroadcastStateTracker;
import app.network.ChargingTracker;
import app.network.StorageTracker;
import app.runner.TaskRunner;
import broadcast.FormatLogger;
import broadcast.LocalBroadcaster;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;
import global.AppScope;
import install.UpdateState;
import install.UpdateStateListener;
import logging.WorkLogger;
import screen.ScreenStateHolder;
import updates.UpdateListenerRegistry;
import visibility.VisibilityTracker;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.D5_2;
import com.google.android.gms.internal.ads.Ho;
import com.google.android.gms.internal.ads.Jn;
import com.google.android.gms.internal.ads.Om;
import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.g6_2;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.rF;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.ads.zp;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

// Broadcast receiver shared by several callers; kind selects the handler.
public final class MultiActionReceiver extends BroadcastReceiver {

    /**
     * Selects the branch in onReceive: 0 to 10 have their own cases, and any other value falls
     * through to the update-listener branch.
     */
    public final int kind;
    /**
     * Object the broadcast acts on; its required type depends on kind, e.g. WidgetListView for 0,
     * MeasurementService for 1, LocalBroadcaster for 2, ScreenStateHolder for 3.
     */
    public final Object target;

    public MultiActionReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                C6.j.e(context, "context");
                C6.j.e(intent, "intent");
                // -1 marks an absent appWidgetId extra; if the id or the theme extra is missing,
                // the broadcast is a no-op.
                int intExtra = intent.getIntExtra("appWidgetId", -1);
                // The extra keys come from the host, the same themeKey and providerKey that
                // WidgetActions kind 0 puts into the pin request's intent.
                String stringExtra = intent.getStringExtra(((WidgetListView) obj).themeKey);
                ComponentName componentName = (ComponentName) intent.getParcelableExtra(((WidgetListView) obj).providerKey);
                // The provider may be null here and is still passed on; only the theme and the
                // widget id are required.
                if (stringExtra != null && intExtra != -1) {
                    // The lookup runs on the background dispatcher while the message below is
                    // shown at once, so the message does not wait for the lookup to finish.
                    CoroutineLauncher.launch(
                            AppScope.INSTANCE,
                            DispatcherProvider.BACKGROUND,
                            new WidgetLookupContinuation((WidgetListView) obj, intExtra, stringExtra, componentName),
                            2
                    );
                    // Find the nearest suitable parent view and show a long message there.
                    CharSequence text = ((WidgetListView) obj).getResources().getText(2131886924);
                    Snackbar.make((WidgetListView) obj, text, Snackbar.LENGTH_LONG).show();
                }
                return;
            case 1:
                MeasurementService measurementService = (MeasurementService) obj;
                // A null intent, a null action and an unknown action each only log a warning;
                // nothing is scheduled.
                if (intent == null) {
                    MeasurementService.checkInitialized(measurementService.logger);
                    measurementService.logger.warning.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    MeasurementService.checkInitialized(measurementService.logger);
                    measurementService.logger.warning.log("App receiver called with null action");
                    return;
                }
                // Matches the action in two steps: the hash comparison is a cheap prefilter and
                // equals confirms the match, so any other action leaves actionIndex at -1.
                int hashCode = action.hashCode();
                int actionIndex = -1;
                if (hashCode != -1928239649) {
                    if (hashCode == 1279883384 && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        actionIndex = 1;
                    }
                } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    actionIndex = 0;
                }
                if (actionIndex != 0) {
                    if (actionIndex != 1) {
                        MeasurementService.checkInitialized(measurementService.logger);
                        measurementService.logger.warning.log("App receiver called with unknown action");
                        return;
                    }
                    // Batches notice: once reached, it always schedules its task, passing this
                    // receiver as the task's argument.
                    MeasurementService.checkInitialized(measurementService.logger);
                    measurementService.logger.verbose.log("[sgtm] App Receiver notified batches are available");
                    MeasurementService.checkInitialized(measurementService.dispatcher);
                    measurementService.dispatcher.schedule(new TaskRunner(6, this));
                    return;
                }
                L3_2.a();
                // The triggers notice is gated by a config flag; when the flag is off, the
                // broadcast is dropped without any log line.
                if (!measurementService.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                    return;
                } else {
                    MeasurementService.checkInitialized(measurementService.logger);
                    measurementService.logger.verbose.log("App receiver notified triggers are available");
                    MeasurementService.checkInitialized(measurementService.dispatcher);
                    // Unlike the batch task, this task is given the service rather than the
                    // receiver.
                    measurementService.dispatcher.schedule(new TaskRunner(7, measurementService));
                    return;
                }
            case 2:
                // receiverFilters pairs each registered receiver with its filter; with weak keys,
                // a receiver drops out once nothing else references it.
                LocalBroadcaster broadcaster = (LocalBroadcaster) obj;
                // Holding the broadcaster's lock keeps other threads that also lock it from
                // changing registrations between matching and delivery.
                synchronized (broadcaster) {
                    // Matching receivers are collected first and called afterwards, so a receiver
                    // that registers or unregisters inside its onReceive does not modify the map
                    // while it is being iterated.
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) broadcaster.receiverFilters).entrySet()) {
                        IntentFilter intentFilter = (IntentFilter) entry.getValue();
                        // Receivers are chosen by action alone; hasAction does not look at the
                        // filter's categories, schemes or types.
                        if (intentFilter.hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    // Delivery follows the map's iteration order, which WeakHashMap does not
                    // specify.
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
                    }
                }
                return;
            case 3:
                // USER_PRESENT sets the flag and SCREEN_OFF clears it; any other action leaves it
                // as it was.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    ((ScreenStateHolder) obj).userPresent = true;
                    return;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((ScreenStateHolder) obj).userPresent = false;
                    return;
                } else {
                    return;
                }
            case 4:
                C6.j.e(context, "context");
                C6.j.e(intent, "intent");
                // trackerType picks the source: 0 is charging, 1 is battery level and any other
                // value is storage. Each maps one pair of actions to TRUE and FALSE and ignores
                // the rest.
                switch (((BroadcastStateTracker) obj).trackerType) {
                    case 0:
                        String action2 = intent.getAction();
                        if (action2 == null) {
                            return;
                        }
                        WorkLogger chargingLogger = WorkLogger.instance();
                        int chargingId = ChargingTracker.TRACKER_ID;
                        chargingLogger.getClass();
                        // Both the power connect/disconnect actions and the CHARGING/DISCHARGING
                        // actions are handled, so a broadcast from either pair updates the state.
                        switch (action2) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                ((BroadcastStateTracker) obj).setState(Boolean.FALSE);
                                return;
                            case "android.os.action.DISCHARGING":
                                ((BroadcastStateTracker) obj).setState(Boolean.FALSE);
                                return;
                            case "android.os.action.CHARGING":
                                ((BroadcastStateTracker) obj).setState(Boolean.TRUE);
                                return;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                ((BroadcastStateTracker) obj).setState(Boolean.TRUE);
                                return;
                            default:
                                return;
                        }
                    case 1:
                        if (intent.getAction() == null) {
                            return;
                        }
                        WorkLogger batteryLogger = WorkLogger.instance();
                        int batteryId = BatteryLevelTracker.TRACKER_ID;
                        intent.getAction();
                        batteryLogger.getClass();
                        String action3 = intent.getAction();
                        if (action3 != null) {
                            int hashCode2 = action3.hashCode();
                            // BATTERY_OKAY sets TRUE and BATTERY_LOW sets FALSE; other actions
                            // leave the state unchanged.
                            if (hashCode2 != -1980154005) {
                                if (hashCode2 == 490310653 && action3.equals("android.intent.action.BATTERY_LOW")) {
                                    ((BroadcastStateTracker) obj).setState(Boolean.FALSE);
                                    return;
                                }
                                return;
                            } else if (action3.equals("android.intent.action.BATTERY_OKAY")) {
                                ((BroadcastStateTracker) obj).setState(Boolean.TRUE);
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    default:
                        if (intent.getAction() == null) {
                            return;
                        }
                        WorkLogger storageLogger = WorkLogger.instance();
                        int storageId = StorageTracker.TRACKER_ID;
                        intent.getAction();
                        storageLogger.getClass();
                        String action4 = intent.getAction();
                        if (action4 != null) {
                            int hashCode3 = action4.hashCode();
                            // DEVICE_STORAGE_OK sets TRUE and DEVICE_STORAGE_LOW sets FALSE; any
                            // other action is ignored.
                            if (hashCode3 != -1181163412) {
                                if (hashCode3 == -730838620 && action4.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    ((BroadcastStateTracker) obj).setState(Boolean.TRUE);
                                    return;
                                }
                                return;
                            } else if (action4.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                ((BroadcastStateTracker) obj).setState(Boolean.FALSE);
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                }
            case 5:
                ((D5_2) obj).c();
                return;
            case 6:
                ((g6_2) obj).c(3);
                return;
            case 7:
                ((Ho) obj).a.execute(new jm(this, 5, context));
                return;
            case 8:
                // Only the noisy-audio action is acted on; any other action reaching this kind is
                // ignored.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    Z4_2 supplier = new Z4_2(9);
                    ((zp) obj).b(supplier);
                    return;
                }
                return;
            case 9:
                // Skips the sticky broadcast replayed when the receiver is registered, so only
                // broadcasts sent while registered are handled.
                if (!isInitialStickyBroadcast()) {
                    Jn jn = (Jn) obj;
                    jn.c(rF.c(context, intent, (Om) jn.H, (ys) jn.G));
                    return;
                }
                return;
            case 10:
                ((VisibilityTracker) obj).refresh();
                return;
            default:
                UpdateListenerRegistry registry = (UpdateListenerRegistry) obj;
                registry.getClass();
                // Update broadcasts meant for other packages are logged and dropped. A missing
                // package.name extra is also treated as foreign, because equals with null is
                // false.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    registry.logger.info(
                            "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                            intent.getStringExtra("package.name")
                    );
                    return;
                }
                registry.logger.info("List of extras in received intent:");
                Iterator<String> it = intent.getExtras().keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    registry.logger.info("Key: %s; value: %s", key, intent.getExtras().get(key));
                }
                FormatLogger log = registry.logger;
                log.info("List of extras in received intent needed by fromUpdateIntent:");
                log.info("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                log.info("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                // Missing numeric extras default to 0. For example, an intent carrying only
                // package.name yields status 0, 0 of 0 bytes and error code 0.
                UpdateState updateState = new UpdateState(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0),
                        intent.getLongExtra("total.bytes.to.download", 0),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")
                );
                registry.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", updateState);
                synchronized (registry) {
                    // Listeners are copied into a new HashSet before notifying, so a listener that
                    // adds or removes itself in onStateUpdate does not disturb the iteration;
                    // notification order is unspecified.
                    Iterator listenerIterator = new HashSet(registry.listeners).iterator();
                    while (listenerIterator.hasNext()) {
                        ((UpdateStateListener) listenerIterator.next()).onStateUpdate(updateState);
                    }
                }
                return;
        }
    }

    public MultiActionReceiver(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
    }
}
