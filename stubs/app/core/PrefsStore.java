// Firebase measurement's preferences store (com.google.android.gms.measurement.prefs), under the name the decompiled files use.
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import app.health.HealthMonitor;
import app.runner.AppSettings;

import java.util.EnumMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class PrefsStore extends MeasurementPrefs {
    public Object service;
    public boolean initialized;
    public SharedPreferences preferences;
    public boolean hasBeenOpened;
    public HealthMonitor healthMonitor;
    public final StyleAccent firstOpenTime = new StyleAccent();
    public final StyleAccent sessionId = new StyleAccent();
    public final StyleAccent lastActivityTime = new StyleAccent();
    public final AtomicReference<Object> consentDiagnostics = new AtomicReference<>();
    public final AppSettings appInstanceId = new AppSettings();
    public final AppSettings rollouts = new AppSettings();
    public final AtomicReference<Object> consentState = new AtomicReference<>();
    public final AtomicBoolean startupFlag = new AtomicBoolean();
    private final SparseArray<Long> triggerTimestamps = new SparseArray<>();

    public PrefsStore(Object service) {
        this.service = service;
    }

    /**
     * Empty in this stub, so a call from any thread passes; Firebase's own measurement components
     * throw IllegalStateException when this check runs off the worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public SharedPreferences getPrefs() {
        if (preferences == null) {
            preferences = context().getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        }
        return preferences;
    }

    public SharedPreferences getDefaultPreferences() {
        Context context = context();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    private Context context() {
        return ((MeasurementService) service).context;
    }

    /** The stored storage consent ("consent_settings" / "consent_source"). */
    public ConsentSettings getConsent() {
        SharedPreferences prefs = getPrefs();
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        String stored = prefs.getString("consent_settings", "");
        for (ConsentType type : ConsentType.values()) {
            int index = stored.indexOf(type.key + "=");
            if (index >= 0) {
                char code = stored.charAt(index + type.key.length() + 1);
                map.put(type, code == '1' ? ConsentStatus.GRANTED : code == '0' ? ConsentStatus.DENIED : ConsentStatus.UNINITIALIZED);
            }
        }
        return new ConsentSettings(map, prefs.getInt("consent_source", 100));
    }

    public void setConsent(ConsentSettings settings) {
        StringBuilder stored = new StringBuilder();
        for (java.util.Map.Entry<ConsentType, ConsentStatus> entry : settings.consents.entrySet()) {
            char code = entry.getValue() == ConsentStatus.GRANTED ? '1' : entry.getValue() == ConsentStatus.DENIED ? '0' : '-';
            stored.append(entry.getKey().key).append('=').append(code).append(';');
        }
        getPrefs().edit().putString("consent_settings", stored.toString()).putInt("consent_source", settings.source).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        getPrefs().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** A session expires after 30 minutes without activity. */
    public boolean isSessionExpired(long currentTimeMillis) {
        // The timeout is a fixed constant in this stub, while Firebase lets the app change it
        // through FirebaseAnalytics.setSessionTimeoutDuration.
        return currentTimeMillis - lastActivityTime.get() > MeasurementStore.SESSION_TIMEOUT_MILLIS;
    }

    public SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }
}
