/*
 * Runs one of three deferred measurement jobs as a DelayedTask. Which constructor built the task
 * decides the job: each one fixes kind and keeps its argument as target, which execute casts back.
 * Kind 0 records user engagement and stamps the time. Kind 1 starts an upload. Kind 2 sends at
 * most one trigger notification broadcast to a waiting app and then processes the pending
 * triggers. The TaskContext only goes to the superclass.
 */
package app.core;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;

public final class TaskRunnable extends DelayedTask {
    // 0: engagement recording, 1: upload start, other: trigger notification
    public final int kind;
    public final Object target;

    public TaskRunnable(EngagementRecorder recorder, TaskContext taskContext) {
        super(taskContext);
        this.kind = 0;
        Objects.requireNonNull(recorder);
        this.target = recorder;
    }

    public TaskRunnable(UploadController controller, TaskContext taskContext) {
        super(taskContext);
        this.kind = 1;
        Objects.requireNonNull(controller);
        this.target = controller;
    }

    public TaskRunnable(MeasurementEngine engine, TaskContext taskContext) {
        super(taskContext);
        this.kind = 2;
        Objects.requireNonNull(engine);
        this.target = engine;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                EngagementRecorder recorder = (EngagementRecorder) this.target;
                SessionTracker tracker = (SessionTracker) recorder.data;
                tracker.checkOnWorkerThread();
                MeasurementService measurementService = (MeasurementService) tracker.service;
                // clock.getClass() only throws when the clock is null. The timestamps come from
                // SystemClock.elapsedRealtime, read separately for the engagement and for
                // recordTime, so the two values can differ slightly.
                measurementService.clock.getClass();
                recorder.recordEngagement(false, false, SystemClock.elapsedRealtime());
                WorldWeatherOnlineAioNcContinuation continuation = measurementService.continuation;
                MeasurementService.checkInitialized(continuation);
                measurementService.clock.getClass();
                continuation.recordTime(SystemClock.elapsedRealtime());
                return;
            }
            case 1: {
                UploadController uploadController = (UploadController) this.target;
                // Initialization is checked before the logger and the uploader are used.
                uploadController.ensureInitialized();
                MeasurementLogger measurementLogger = ((MeasurementService) uploadController.service).logger;
                MeasurementService.checkReady(measurementLogger);
                measurementLogger.debug.log("Starting upload from DelayedRunnable");
                uploadController.uploader.startUpload();
                return;
            }
            default: {
                MeasurementEngine engine = (MeasurementEngine) this.target;
                engine.scheduler().assertWorkerThread();
                // pollFirst removes one package per run and yields null when none is waiting. In
                // that case no broadcast is sent, but processPendingTriggers still runs.
                String packageName = (String) engine.pendingTriggerPackages.pollFirst();
                if (packageName != null) {
                    engine.clock().getClass();
                    // The stored time is elapsed time since boot, not wall-clock time, and it is
                    // set before the broadcast goes out.
                    engine.lastTriggerBroadcastTime = SystemClock.elapsedRealtime();
                    engine.logger().debug.logWith(packageName, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(packageName);
                    Context context = engine.host.context;
                    // setPackage limits delivery to the one app. From API 34 the broadcast carries
                    // a BroadcastOptions bundle prepared by BroadcastCompat; older releases use a
                    // plain sendBroadcast.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        Bundle bundle =
                                BroadcastCompat.applyDefaults(BroadcastOptions.makeBasic()).toBundle();
                        BroadcastCompat.sendBroadcast(context, intent, bundle);
                    }
                }
                engine.processPendingTriggers();
                return;
            }
        }
    }
}
