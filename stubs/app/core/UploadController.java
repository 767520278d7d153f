// Firebase measurement's upload controller, under the name the decompiled files use; there is no upload endpoint here, so its uploader only logs.
package app.core;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class UploadController {
    public Object service;
    public final Uploader uploader = new Uploader();

    public UploadNetwork network;
    public UploadStore store;
    public ConfigSource configSource = new ConfigSource();
    public UploadStateStore stateStore;
    public EventFilter eventFilter;
    public StyleDefault styleDefault;
    public EngagementProcessor engagementProcessor;
    public UploadHandler uploadHandler;
    public Integer initializedComponents = 0;
    public Integer expectedComponents = 0;
    public final AtomicBoolean initialized = new AtomicBoolean();

    public void ensureInitialized() {
    }

    /** Checks an upload component was created. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public MeasurementService host() {
        return (MeasurementService) service;
    }

    public TaskDispatcher scheduler() {
        return host().dispatcher;
    }

    public MeasurementConfig config() {
        return host().config;
    }

    public MeasurementLogger logger() {
        return host().logger;
    }

    public app.clock.TimeSource clock() {
        return host().clock;
    }

    /** Schedules the next upload; there is no upload endpoint, so the uploader only logs. */
    public void scheduleUploads() {
        uploader.startUpload();
    }

    public static final class Uploader {
        public void startUpload() {
            Log.v("FA", "Upload skipped: no upload endpoint");
        }
    }
}
