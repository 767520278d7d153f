/*
 * Wraps one of many small, unrelated jobs in a single Runnable: `run()` switches on `kind` and
 * casts `target` to the type that job needs. The jobs include database invalidation refresh,
 * measurement and upload work, ad callback failures, UI animation frames and work-result handling.
 * The two-argument constructor takes any kind. The typed constructors fix kinds 1, 2, 5 and 16 for
 * their target types. Some jobs repost `this` to keep running across animation frames. Only
 * `loadInvalidatedIds` exists apart from `run()`, and it serves kind 0.
 */
package app.runner;

import app.widget.MultiActionReceiver;

import app.dispatch2.DispatchRunnable;

import app.core.AnalyticsCollector;
import app.core.AppMetadata;
import app.core.CollectorTask;
import app.core.ConfigSource;
import app.core.ConnectorTask;
import app.core.EngagementProcessor;
import app.core.EventFilter;
import app.core.Flag;
import app.core.MeasurementConfig;
import app.core.MeasurementFlags;
import app.core.MeasurementLogger;
import app.core.MeasurementPrefs;
import app.core.MeasurementService;
import app.core.MeasurementUtils;
import app.core.PendingTrigger;
import app.core.ScreenEngagementTracker;
import app.core.ServiceCall;
import app.core.ServiceConnector;
import app.core.ServiceLink;
import app.core.SessionTracker;
import app.core.StyleAccent;
import app.core.StyleDefault;
import app.core.TaskDispatcher;
import app.core.TaskRunnable;
import app.core.TimedRunnable;
import app.core.UploadController;
import app.core.UploadHandler;
import app.core.UploadNetwork;
import app.core.UploadStateStore;
import app.core.UploadStore;

import app.viewcompat.ViewHelpers;

import app.ads.FailingAdLoader;
import app.ads.FailingAdManager;
import app.ads.FailingNativeLoader;
import app.ads.RemoteAdCallback;
import app.ads.content.ContentFetcher;
import app.ads.overlay.OverlayController;
import click.PrefsActivity;
import app.ads.util.AdLogger;

import app.activity.BackPressListener;
import app.api.ApiClient;
import app.city.CityInfo;
import app.collections.MutableSetBuilder;
import app.common.Checks;
import app.connection.ApiConnection;
import app.customview.DragHelper;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.delegate.MultiTypeHolder;
import app.io.CloseableSupport;
import app.lru.EntryIterator;
import app.scroll.AutoScroller;
import app.scroll.ScrollAnimator;
import app.sets.NoElementSet;
import app.sheet.SettleRunnable;
import app.signin.SignOutNotice;
import app.tasks.BackgroundJob;
import app.toolbar.PanelMenuCallback;
import app.upload.UploadContext;
import app.work.WorkLogger;
import androidx.work.ListenableWorker;
import app.work.impl.SetsSupport;
import app.work.impl.WorkRunner;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.workers.Worker;

import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity;
import com.fenvaro.lib_ui_astronomy.moon.view.moon.MoonBlackTouchViewImpl;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.ma;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.s8_2;
import app.sheet.BottomSheetBehavior;
import app.textfield.TextInputLayout;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.Lock;

/**
 * The runtime type of `target` must match what the case for `kind` casts it to, or `run()` throws
 * ClassCastException. Any kind not matched by a case, including negatives and values above 28,
 * falls through to the sign-out disconnect in `default`.
 */
public final class TaskRunner implements Runnable {

    // Selects which of the bundled tasks run() performs on the target.
    public final int kind;
    /**
     * Fixed at construction and shared by every call to `run()`. Some cases mutate it, so running
     * the same instance twice repeats those mutations.
     */
    public final Object target;

    /**
     * Nothing here checks that `kind` and `target` belong together. A mismatch shows up only when
     * `run()` casts the target.
     */
    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Collects the int in the first column of every modification-log row flagged invalidated, then
     * runs the tracker's cleanup statement if any were found. The result is the built set, empty
     * when no row was flagged. Case 0 calls this inside a write transaction, so the read and the
     * cleanup commit or roll back together.
     */
    public MutableSetBuilder loadInvalidatedIds() {
        TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
        MutableSetBuilder ids = new MutableSetBuilder();
        // The query selects all columns, and only column 0 of each row is read below. Repeated
        // values collapse because they go into a set.
        Cursor cursor = tracker.database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            // On any failure while reading rows, the cursor is closed with the exception passed
            // along, and the same exception then propagates to the caller.
            try {
                throw e;
            } finally {
                CloseableSupport.closeFinally(cursor, e);
            }
        }
        // Closes the cursor on the normal path, once the last row has been read.
        cursor.close();
        MutableSetBuilder built = SetsSupport.build(ids);
        // The cleanup write only happens when something was read, so an empty log causes no write
        // at all.
        if (!built.backing.isEmpty()) {
            // The tracker must have compiled `cleanupStatement` before this runs. When it is null,
            // the IllegalStateException is caught by case 0, which then treats the refresh as
            // finding nothing.
            if (((TableInvalidationTracker) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SupportSQLiteStatement statement = ((TableInvalidationTracker) this.target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Runs after all ids are in memory and inside the caller's transaction. If it throws,
            // the transaction is not marked successful and nothing is committed.
            statement.executeUpdateDelete();
            return built;
        }
        return built;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 refreshes table invalidation. It reads flagged ids under the database
                // read lock, then notifies every observer with them.
                TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
                Lock readLock = tracker.database.readWriteLock.readLock();
                C6.j.d(readLock, "readWriteLock.readLock()");
                // The read lock is held across the checks and the transaction. The finally below
                // releases it on every path, including the early return.
                readLock.lock();
                Set set;
                try {
                    // Three cases return without work: the tracker is not initialized, no refresh
                    // is pending, or the writable database is already in a transaction.
                    // `compareAndSet(true, false)` consumes the pending flag, so only one runner
                    // acts per request.
                    if (!tracker.ensureInitialization()
                            || !tracker.pendingRefresh.compareAndSet(true, false)
                            || tracker.database.openHelper().writableDatabase().inTransaction()) {
                        return;
                    }
                    SupportSQLiteDatabase database = tracker.database.openHelper().writableDatabase();
                    // `setTransactionSuccessful` is reached only if `loadInvalidatedIds` returns
                    // normally. Otherwise `endTransaction` rolls back the cleanup.
                    database.beginTransaction();
                    try {
                        set = loadInvalidatedIds();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } catch (IllegalStateException e) {
                    set = NoElementSet.INSTANCE;
                } catch (SQLiteException e) {
                    set = NoElementSet.INSTANCE;
                } finally {
                    readLock.unlock();
                    tracker.getClass();
                }
                // Observers are only called when at least one id came back.
                if (!set.isEmpty()) {
                    // Iteration holds the observer map's monitor, so adding or removing observers
                    // from another thread waits until every observer has been given this same set.
                    synchronized (tracker.observerMap) {
                        Iterator it = tracker.observerMap.iterator();
                        while (true) {
                            EntryIterator entryIterator = (EntryIterator) it;
                            if (!entryIterator.hasNext()) {
                                return;
                            }
                            ((TableObserver) ((Map.Entry) entryIterator.next()).getValue()).notifyInvalidated(set);
                        }
                    }
                }
                return;
            }
            // Kind 1 is built by the UploadHandler constructor below. It hands off to the
            // handler's controller to schedule uploads.
            case 1:
                ((UploadHandler) this.target).controller.scheduleUploads();
                return;
            // Kind 2 reports the measurement service component, named with the host context, as
            // disconnected to the link's connector.
            case 2: {
                ServiceConnector connector = ((ServiceLink) this.target).connector;
                Context context = ((MeasurementService) connector.host).context;
                connector.onDisconnected(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            // Kind 3 unwraps a ServiceLink from the DispatchRunnable's payload. It then posts a
            // ConnectorTask of kind 0 onto the host's dispatcher, after `ensureReady` has checked
            // that dispatcher.
            case 3: {
                ServiceConnector connector = ((ServiceLink) ((DispatchRunnable) this.target).payload).connector;
                TaskDispatcher taskDispatcher = ((MeasurementService) connector.host).dispatcher;
                MeasurementService.ensureReady(taskDispatcher);
                taskDispatcher.post(new ConnectorTask(connector, 0));
                return;
            }
            // Kind 4 handles the app going to the background. It logs, persists a background flag,
            // marks the session tracker as backgrounded and may record engagement. It then logs
            // the timestamp, may send a call to the remote service and may schedule a batch
            // upload.
            case 4: {
                TimedRunnable timedRunnable = (TimedRunnable) this.target;
                SessionTracker sessionTracker = (SessionTracker) timedRunnable.holder.owner;
                sessionTracker.checkOnWorker();
                MeasurementService service = (MeasurementService) sessionTracker.service;
                MeasurementLogger logger = service.logger;
                MeasurementService.ensureReady(logger);
                logger.debugLog.log("Application going to the background");
                MeasurementPrefs prefs = service.prefs;
                MeasurementService.ensureLoaded(prefs);
                // Both the persisted flag and the in-memory `inBackground` field are set after
                // `checkOnWorker`, so both change on the worker thread.
                prefs.backgroundFlag.set(true);
                sessionTracker.checkOnWorker();
                sessionTracker.inBackground = true;
                MeasurementConfig config = service.config;
                // When the config says to skip engagement, no engagement is recorded and the
                // tracker's tagged task is left running.
                if (!config.shouldSkipEngagement()) {
                    long delayMillis = timedRunnable.delayMillis;
                    ScreenEngagementTracker screenEngagementTracker = (ScreenEngagementTracker) sessionTracker.engagementTracker;
                    // Engagement is recorded with this runnable's `delayMillis` before the
                    // tracker's tagged task is cancelled.
                    screenEngagementTracker.recordEngagement(false, false, delayMillis);
                    ((TaskRunnable) screenEngagementTracker.tag).cancel();
                }
                MeasurementLogger logger2 = service.logger;
                MeasurementService.ensureReady(logger2);
                Long timeMillis = timedRunnable.timeMillis;
                logger2.infoLog.logValue(timeMillis, "Application backgrounded at: timestamp_millis");
                AnalyticsCollector collector = service.collector;
                MeasurementService.ensureEnabled(collector);
                collector.checkOnWorker();
                collector.checkInitialized();
                MeasurementService collectorHost = (MeasurementService) collector.host;
                ServiceConnector connector = collectorHost.serviceConnector();
                connector.checkOnWorker();
                connector.checkInitialized();
                // A connected remote service older than this version does not get the call.
                boolean serviceTooOld = false;
                // Version checking only happens when a remote service is available. Without one,
                // `serviceTooOld` stays false and the call is still enqueued. With a remote
                // version of 242599 the call is skipped; with 242600 it is sent.
                if (connector.isRemoteAvailable()) {
                    MeasurementUtils utils = ((MeasurementService) connector.host).utils;
                    MeasurementService.ensureLoaded(utils);
                    if (utils.getServiceVersion() < 242600) {
                        serviceTooOld = true;
                    }
                }
                if (!serviceTooOld) {
                    ServiceConnector connector2 = collectorHost.serviceConnector();
                    connector2.checkOnWorker();
                    connector2.checkInitialized();
                    // Builds app metadata with `true` and enqueues a ServiceCall of kind 2 on the
                    // connector.
                    AppMetadata metadata = connector2.buildAppMetadata(true);
                    connector2.enqueue(new ServiceCall(connector2, metadata, 2));
                }
                // Batch upload scheduling only happens when the batch-upload flag is on.
                if (config.isEnabled(null, MeasurementFlags.SGTM_BATCH_UPLOAD)) {
                    MeasurementUtils utils = service.utils;
                    MeasurementService.ensureLoaded(utils);
                    Context context = service.context;
                    long latencyMillis;
                    // Latency is 1000 ms when `utils.matchesConfig` accepts this package against
                    // `uploadSettings`. Otherwise it is the per-package minimum latency flag. The
                    // chosen value is logged and passed to the scheduler.
                    if (utils.matchesConfig(context.getPackageName(), config.uploadSettings)) {
                        latencyMillis = 1000L;
                    } else {
                        latencyMillis = config.getLong(context.getPackageName(), MeasurementFlags.SGTM_UPLOAD_MIN_LATENCY);
                    }
                    MeasurementService.ensureReady(logger2);
                    Long boxedLatency = latencyMillis;
                    logger2.verboseLog.logValue(boxedLatency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementService.ensureNotNull(service.uploadScheduler);
                    service.uploadScheduler.schedule(latencyMillis);
                }
                return;
            }
            // Kind 5 builds the upload controller's components in a fixed order, calling
            // `initialize()` on each before storing it on the controller. It then marks the
            // controller initialized, runs store startup, prunes stale trigger URIs, seeds the
            // upload timestamp and schedules uploads.
            case 5: {
                UploadController controller = (UploadController) this.target;
                controller.scheduler().checkOnWorker();
                controller.network = new UploadNetwork(controller);
                UploadStore uploadStore = new UploadStore(controller);
                uploadStore.initialize();
                controller.store = uploadStore;
                MeasurementConfig config = controller.config();
                ConfigSource configSource = controller.configSource;
                // The config source must be non-null before it is copied into the config.
                Checks.requireNonNull(configSource);
                config.configSource = configSource;
                UploadStateStore stateStore = new UploadStateStore(controller);
                stateStore.initialize();
                controller.stateStore = stateStore;
                EventFilter eventFilter = new EventFilter(controller);
                eventFilter.initialize();
                controller.eventFilter = eventFilter;
                StyleDefault styleDefault = new StyleDefault(controller, 1);
                styleDefault.initialize();
                controller.styleDefault = styleDefault;
                EngagementProcessor engagementProcessor = new EngagementProcessor(controller);
                engagementProcessor.initialize();
                controller.engagementProcessor = engagementProcessor;
                controller.uploadHandler = new UploadHandler(controller);
                // A mismatch between initialized and expected component counts is only logged.
                // Setup continues, and `initialized` is still set to true.
                if (controller.initializedComponents != controller.expectedComponents) {
                    MeasurementLogger logger = controller.logger();
                    Integer initialized = controller.initializedComponents;
                    Integer expected = controller.expectedComponents;
                    logger.errorLog.logValues(initialized, expected, "Not all upload components initialized");
                }
                // Set once every component is stored, and before the startup work below that uses
                // them.
                controller.initialized.set(true);
                controller.logger().verboseLog.log("UploadController is now fully initialized");
                controller.scheduler().checkOnWorker();
                UploadStore store1 = controller.store;
                UploadController.ensureInitialized(store1);
                store1.onStartup();
                UploadStore store2 = controller.store;
                UploadController.ensureInitialized(store2);
                store2.checkOnWorker();
                store2.checkInitialized();
                // Pruning happens only when the store is ready and the max-age flag is non-zero.
                // Zero disables it.
                if (store2.isReady()) {
                    Flag maxAge = MeasurementFlags.TRIGGER_URI_MAX_AGE;
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = store2.getDatabase();
                        MeasurementService service = (MeasurementService) store2.host;
                        service.clock.getClass();
                        // Deletes rows whose timestamp differs from now by more than max age in
                        // either direction, so future timestamps can be removed too. With max age
                        // 100 and now 1000, a row at 850 (difference 150) is deleted and one at
                        // 950 (difference 50) is kept. Both values are bound as strings, and the
                        // cast makes the comparison numeric.
                        int delete = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (delete > 0) {
                            MeasurementLogger logger = service.logger;
                            MeasurementService.ensureReady(logger);
                            Integer rowsDeleted = delete;
                            logger.verboseLog.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // Zero means no upload timestamp has been stored yet. Only then is it seeded with
                // the current time, so an existing value survives restarts.
                if (controller.stateStore.uploadTimestamp.get() == 0L) {
                    StyleAccent styleAccent = controller.stateStore.uploadTimestamp;
                    controller.clock().getClass();
                    styleAccent.set(System.currentTimeMillis());
                }
                // Scheduling comes last, after every component it relies on exists.
                controller.scheduleUploads();
                return;
            }
            // Kind 6 takes the service from the receiver's target and schedules an upload using
            // the delay from the upload schedule flag.
            case 6: {
                MeasurementService service = (MeasurementService) ((MultiActionReceiver) this.target).target;
                MeasurementService.ensureNotNull(service.uploadScheduler);
                service.uploadScheduler.schedule((Long) MeasurementFlags.UPLOAD_SCHEDULE_DELAY.get(null));
                return;
            }
            // Kind 7 registers a trigger only when eligibility status is exactly 1. Any other
            // status just logs a warning.
            case 7: {
                MeasurementService service = (MeasurementService) this.target;
                MeasurementUtils utils = service.utils;
                MeasurementService.ensureLoaded(utils);
                utils.checkOnWorker();
                if (utils.eligibilityStatus() == 1L) {
                    AnalyticsCollector collector = service.collector;
                    MeasurementService.ensureEnabled(collector);
                    collector.checkOnWorker();
                    PendingTrigger pendingTrigger = collector.pendingTrigger;
                    // Cancels any trigger still pending before starting a new one, so two trigger
                    // tasks are not left running together.
                    if (pendingTrigger != null) {
                        pendingTrigger.cancel();
                    }
                    MeasurementService.ensureEnabled(collector);
                    CollectorTask collectorTask = new CollectorTask(collector, 3);
                    // CollectorTask kind 3 runs on a new thread of its own, not on the worker.
                    new Thread(collectorTask).start();
                } else {
                    MeasurementLogger logger = service.logger;
                    MeasurementService.ensureReady(logger);
                    logger.warnLog.log("registerTrigger called but app not eligible");
                }
                return;
            }
            // Kinds 8 and 9 report load failure code 1 to the remote callback when one is set. A
            // RemoteException is ignored without logging.
            case 8: {
                RemoteAdCallback callback = ((FailingAdLoader) this.target).owner.callback;
                if (callback != null) {
                    try {
                        callback.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                    }
                }
                return;
            }
            case 9: {
                RemoteAdCallback callback = ((FailingAdManager) this.target).callback;
                if (callback != null) {
                    try {
                        callback.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                    }
                }
                return;
            }
            // Kind 10 calls the native loader's callback, when set, with an empty list. A
            // RemoteException is ignored.
            case 10: {
                ma maVar = ((FailingNativeLoader) this.target).callback;
                if (maVar != null) {
                    try {
                        maVar.i2(Collections.emptyList());
                    } catch (RemoteException e) {
                    }
                }
                return;
            }
            // Kind 11 null-checks the target itself. Unlike kinds 8 to 10, a RemoteException here
            // is logged as a warning.
            case 11: {
                hd hdVar = (hd) this.target;
                if (hdVar != null) {
                    try {
                        hdVar.x(1);
                    } catch (RemoteException e) {
                        AdLogger.warn("#007 Could not call remote method.", e);
                    }
                }
                return;
            }
            case 12: {
                SettleRunnable settleRunnable = (SettleRunnable) this.target;
                // Cleared first so that `repost` can schedule this runnable again.
                settleRunnable.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // While the drag helper is still settling, the same target state is reposted, so
                // the final step waits for the settle to end. Otherwise C is called with the
                // target state only when L equals 2.
                if (dragHelper != null && dragHelper.isSettling()) {
                    settleRunnable.repost(settleRunnable.targetState);
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.C(settleRunnable.targetState);
                }
                return;
            }
            // Kind 13 runs the worker synchronously. Any Throwable, errors included, is caught and
            // handed to D, so a failing `doWork` never escapes `run()`.
            case 13: {
                Worker worker = (Worker) this.target;
                try {
                    ListenableWorker.Result result = worker.doWork();
                    worker.D.j(result);
                } catch (Throwable e) {
                    worker.D.k(e);
                }
                return;
            }
            case 14: {
                OverlayController overlayController = (OverlayController) this.target;
                // The activity is finished only when `shouldFinish` is set. Otherwise this run
                // does nothing.
                if (overlayController.shouldFinish) {
                    overlayController.activity.finish();
                }
                return;
            }
            case 15:
                ((PrefsActivity) this.target).close();
                return;
            // Kind 16 is built by the WorkRunner constructor below. `get()` blocks the calling
            // thread until the result future completes, is cancelled or fails.
            case 16: {
                WorkRunner workRunner = (WorkRunner) this.target;
                try {
                    ListenableWorker.Result result = (ListenableWorker.Result) workRunner.resultFuture.get();
                    // A null result leaves `workRunner.result` unchanged. Only a non-null result
                    // is stored.
                    if (result == null) {
                        WorkLogger workLogger = WorkLogger.get();
                        int tagId = WorkRunner.TAG_ID;
                        String workerClassName = workRunner.workSpec.workerClassName;
                        workLogger.getClass();
                    } else {
                        WorkLogger workLogger = WorkLogger.get();
                        int tagId = WorkRunner.TAG_ID;
                        String workerClassName = workRunner.workSpec.workerClassName;
                        result.toString();
                        workLogger.getClass();
                        workRunner.result = result;
                    }
                } catch (CancellationException e) {
                    WorkLogger workLogger = WorkLogger.get();
                    int tagId = WorkRunner.TAG_ID;
                    workLogger.getClass();
                } catch (InterruptedException | ExecutionException e) {
                    WorkLogger workLogger = WorkLogger.get();
                    int tagId = WorkRunner.TAG_ID;
                    workLogger.getClass();
                } finally {
                    // Runs on every path, so the runner is told the work finished whatever the
                    // outcome.
                    workRunner.onWorkFinished();
                }
                return;
            }
            // Kind 17 executes the background job on whichever thread calls `run()`.
            case 17: {
                Thread.currentThread();
                BackgroundJob backgroundJob = (BackgroundJob) this.target;
                backgroundJob.getClass();
                backgroundJob.execute();
                return;
            }
            case 18: {
                ContentFetcher contentFetcher = (ContentFetcher) this.target;
                // Fetching starts only when the fetcher is enabled, is not both fetching and done,
                // and the boolean read from `s8_2.b` is true.
                if (contentFetcher.enabled && (!contentFetcher.isFetching() || !contentFetcher.isDone())
                        && ((Boolean) s8_2.b.p()).booleanValue()) {
                    synchronized (contentFetcher.lock) {
                        // Skipped when no main looper exists. The hash thread object is created
                        // lazily on first use and reused afterwards, all under the fetcher's lock.
                        if (Looper.getMainLooper() != null) {
                            if (contentFetcher.hashThread == null) {
                                contentFetcher.hashThread = new p6_2();
                            }
                            p6_2 hashThread = contentFetcher.hashThread;
                            boolean alreadyStarted = false;
                            // The started flag is checked and set under the hash thread's own
                            // lock, so a second fetch logs and skips `start()` instead of calling
                            // it again. The "start fetching" message is logged either way.
                            synchronized (hashThread.B) {
                                if (hashThread.z) {
                                    AdLogger.debug("Content hash thread already started, quitting...");
                                    alreadyStarted = true;
                                } else {
                                    hashThread.z = true;
                                }
                            }
                            if (!alreadyStarted) {
                                hashThread.start();
                            }
                            AdLogger.info("start fetching content...");
                        }
                    }
                }
                return;
            }
            // Kind 19 is one auto-scroll frame. While scrolling continues, it reposts itself for
            // the next animation frame.
            case 19: {
                AutoScroller autoScroller = (AutoScroller) this.target;
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    ScrollAnimator animator = autoScroller.animator;
                    // A reset restarts the ramp: `startTime` and `lastTime` become now, `stopTime`
                    // becomes -1 to mean not stopping, and `stopValue` becomes 0.5.
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        long startTime = animator.startTime = AnimationUtils.currentAnimationTimeMillis();
                        animator.stopTime = -1L;
                        animator.lastTime = startTime;
                        animator.stopValue = 0.5f;
                    }
                    // Scrolling stops once a ramp-down has fully elapsed past `stopTime`, or when
                    // `shouldAnimate` says no. No repost follows, so the frame loop ends there.
                    if (animator.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration
                            || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        boolean needsCancel = autoScroller.needsCancel;
                        View view = autoScroller.target;
                        // Sends the view a one-off ACTION_CANCEL (action 3) touch event stamped
                        // with the current uptime. The event is recycled right after use.
                        if (needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(event);
                            event.recycle();
                        }
                        // A `lastTime` of zero means the animator was never started, so no elapsed
                        // time can be measured.
                        if (animator.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = animator.valueAt(now);
                        long elapsed = now - animator.lastTime;
                        animator.lastTime = now;
                        // The delta is elapsed × (4v − 4v²) × velocityY, truncated to int. The
                        // factor is 0 at v = 0 and v = 1 and peaks at 1 at v = 0.5. For example,
                        // 16 ms at v = 0.5 with velocityY 2 gives 32.
                        int scrollDelta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * animator.velocityY);
                        autoScroller.listView.scrollListBy(scrollDelta);
                        WeakHashMap viewMap = ViewHelpers.viewMap;
                        // Reposting this same instance keeps the loop going until the stop
                        // condition above ends it.
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
            // Kind 20 is one fling frame. While the scroller still moves, it turns the horizontal
            // offset into a time and asks the activity to load the phase for it.
            case 20: {
                MoonBlackTouchViewImpl moonBlackTouchViewImpl = (MoonBlackTouchViewImpl) this.target;
                if (moonBlackTouchViewImpl.scroller.computeScrollOffset()) {
                    int width = moonBlackTouchViewImpl.getWidth();
                    // With zero width nothing is loaded and `flingTask` is not reposted, so the
                    // fling stops for this frame loop.
                    if (width > 0) {
                        float deltaX = moonBlackTouchViewImpl.deltaX = moonBlackTouchViewImpl.currentX
                                + moonBlackTouchViewImpl.scroller.getCurrX() * 2 - moonBlackTouchViewImpl.downX;
                        // Float division: the offset is scaled by twice the width, then by
                        // 1.296E9. Width 500 and `deltaX` 1000 give 1000 / 1000 = 1, so time is
                        // `baseTime` − 1.296E9. A negative `deltaX` moves time forward.
                        long time = (long) (moonBlackTouchViewImpl.baseTime - deltaX / (width * 2L) * 1.296E09F);
                        MoonPhaseActivity activity = (MoonPhaseActivity) ((MultiTypeHolder) moonBlackTouchViewImpl.scrollListener).payload;
                        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.P_2.b(activity);
                        CityInfo cityInfo = activity.cityInfo;
                        // A null `cityInfo` ends in an exception, not a load.
                        if (cityInfo == null) {
                            C6.j.k("cityInfo");
                            throw null;
                        }
                        activity.phaseLoader.load(scope, cityInfo, time);
                        // Posts the separate `flingTask`, not `this`, for the next animation
                        // frame.
                        moonBlackTouchViewImpl.postOnAnimation(moonBlackTouchViewImpl.flingTask);
                    }
                } else {
                    moonBlackTouchViewImpl.scrollListener.getClass();
                }
                return;
            }
            // Kind 21 puts the drag helper's state back to 0.
            case 21:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 22: {
                Object pending;
                // `f` is taken and replaced by the shared `k` value while holding `a`'s monitor. A
                // value set concurrently is either taken by this call or left for a later one. `h`
                // then runs outside the lock.
                synchronized (((androidx.lifecycle.C_2) this.target).a) {
                    pending = ((androidx.lifecycle.C_2) this.target).f;
                    ((androidx.lifecycle.C_2) this.target).f = androidx.lifecycle.C_2.k;
                }
                ((androidx.lifecycle.C_2) this.target).h(pending);
                return;
            }
            // Kind 23 runs back handling and ignores exactly two exceptions, matched by their full
            // message text. An IllegalStateException with any other message, or any other
            // NullPointerException, is rethrown.
            case 23:
                try {
                    BackPressListener.handleBackPressed((BackPressListener) this.target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            case 24: {
                com.bumptech.glide.l_2 requestManager = (com.bumptech.glide.l_2) this.target;
                requestManager.B.g(requestManager);
                return;
            }
            // Kind 25 rebuilds the media view's API. It removes child views, drops the old
            // component API, creates a new API from the constructor context, attaches it, and only
            // then initializes it with the constructor params.
            case 25: {
                MediaView mediaView = (MediaView) this.target;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }
            // Kind 26 rebuilds the action bar's panel menu. When the menu is an `m.l_2`, `w()` is
            // called before the rebuild and `v()` in finally, so `v` runs even if the callback
            // throws.
            case 26: {
                app.core2.E_2 actionBar = (app.core2.E_2) this.target;
                PanelMenuCallback callback = actionBar.b;
                Menu menu = actionBar.P();
                m.l_2 menuBuilder = null;
                if (menu instanceof m.l_2) {
                    menuBuilder = (m.l_2) menu;
                }
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    // The menu is cleared, then filled by the callback. If either create or
                    // prepare returns false it is cleared again, so a partly built menu is never
                    // left shown.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
                return;
            }
            case 27: {
                // Clicks the view, then jumps its drawables to their current state so the change
                // appears without a drawable transition.
                View view = ((TextInputLayout) this.target).B.F;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            // Kind 28 has the connection process its work.
            case 28:
                ((ApiConnection) this.target).process();
                return;
            // Reached for every unlisted kind. It disconnects the sign-out notice's client with a
            // message made from the client's class name.
            default: {
                ApiClient client = (ApiClient) ((ApiConnection) ((SignOutNotice) this.target).connection).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
        }
    }

    /**
     * Fixes kind 1, so `run()` schedules uploads through this handler's controller.
     */
    public TaskRunner(UploadHandler uploadHandler, boolean flag) {
        this.kind = 1;
        this.target = uploadHandler;
    }

    /**
     * Fixes kind 2. A null link throws NullPointerException here, not later in `run()`.
     */
    public TaskRunner(ServiceLink serviceLink) {
        this.kind = 2;
        Objects.requireNonNull(serviceLink);
        this.target = serviceLink;
    }

    /**
     * Fixes kind 5 for the controller's one-time setup in `run()`. A null controller throws
     * NullPointerException at construction.
     */
    public TaskRunner(UploadController controller, UploadContext uploadContext) {
        this.kind = 5;
        Objects.requireNonNull(controller);
        this.target = controller;
    }

    /**
     * Fixes kind 16, so `run()` waits on this runner's result future and then reports completion.
     */
    public TaskRunner(WorkRunner workRunner, String name) {
        this.kind = 16;
        this.target = workRunner;
    }

}
