// Firebase measurement's event coordinator (consent, triggers, TCF, collection), under the name the decompiled files use; nothing is uploaded here.
package app.core;

import android.content.SharedPreferences;
import android.util.Log;

import app.common.EventInterceptor;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public class EventCoordinator extends MeasurementComponent {
    public boolean registeringTrigger;
    public int triggerBackoff = 1;
    public PrefChangeListener tcfListener;
    public DelayedAction tcfTask;
    public DelayedAction triggerFetchTask;
    public ConsentCheck consentCheck;
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public EventInterceptor eventInterceptor;
    public ConsentSettings consent;
    public OpenWeatherDailyContinuation dmaConsent;
    public boolean collecting;
    public Boolean measurementEnabled;
    private final Queue<TriggerRecord> pendingTriggers = new ArrayDeque<>();

    public EventCoordinator(MeasurementService service) {
        this.service = service;
        this.host = service;
        this.consentCheck = new ConsentCheck(service);
    }

    public Queue<TriggerRecord> pendingTriggers() {
        return pendingTriggers;
    }

    /** Registers the pending trigger URIs; with no ad services here, each is only logged and dropped. */
    public void processTriggers() {
        TriggerRecord trigger;
        while ((trigger = pendingTriggers.poll()) != null) {
            Log.v("FA", "Trigger URI not registered (no ad services): " + trigger.uri);
        }
    }

    public void setConsent(ConsentSettings settings, boolean persist) {
        consent = settings;
        if (persist) {
            ((MeasurementService) service).prefs.setConsent(settings);
        }
    }

    public void applyConsent(ConsentSettings settings) {
        consent = settings;
    }

    public void setDmaConsent(OpenWeatherDailyContinuation settings, boolean persist) {
        dmaConsent = settings;
        if (persist) {
            SharedPreferences.Editor editor = ((MeasurementService) service).prefs.getPrefs().edit();
            editor.putString("dma_consent_settings", settings.serialized);
            editor.apply();
        }
    }

    /** Reads the IAB TCF values from the default preferences; they are only logged here. */
    public void refreshTcfData() {
        SharedPreferences preferences = ((MeasurementService) service).prefs.getDefaultPreferences();
        Log.v("FA", "TCF data: " + preferences.getString("IABTCF_TCString", null));
    }

    public void startCollection() {
        collecting = true;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
        measurementEnabled = enabled;
        collecting = enabled != null && enabled;
    }
}
