/*
 * Packs many unrelated deferred actions into one Runnable. A constructor records an integer kind
 * and two object slots, target and payload, and run() switches on the kind to cast those slots and
 * execute the matching body. The actions include draining a sequential executor's queue, chaining
 * task continuations, initializing a measurement service, applying consent, sending screen data
 * over a remote interface and loading ads. Each slot is typed Object, so each kind depends on its
 * creator storing the right types; a mismatch shows up as a ClassCastException only when run()
 * executes. Any throwable from a body leaves run() unchanged through rethrow, so checked
 * exceptions are not wrapped.
 */
package app.dispatch2;

import android.app.Application;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import app.activity.CompatCallback;
import app.activity.RecreateReflection;
import app.adrequest.AdRequestInfo;
import app.adrequest.AdRequestParcels;
import app.ads.AdLoaderClient;
import app.ads.AdRequestSpec;
import app.ads.AdViewBase;
import app.checks.VersionCheck;
import app.common.EventInterceptor;
import app.common.OpenWeatherHourlyNcContinuation;
import app.compat.ReceiverCompat26;
import app.compat.ReceiverCompat33;
import app.connection.ConfigRequest;
import app.continuation.LegacyContinuation;
import app.core.AppIdentity;
import app.core.BaseAppComponent;
import app.core.CityKeyResolver;
import app.core.ClientEvent;
import app.core.ClientSetup;
import app.core.ConfigReader;
import app.core.ConsentCheck;
import app.core.ConsentSettings;
import app.core.ConsentStatus;
import app.core.ConsentType;
import app.core.DelayedAction;
import app.core.DiagnosticsSink;
import app.core.EventBatch;
import app.core.EventCoordinator;
import app.core.EventProcessor;
import app.core.FeatureFlags;
import app.core.InstallerResolver;
import app.core.JobRunner;
import app.core.JobSchedulerHolder;
import app.core.LaunchParams;
import app.core.ListenerTask;
import app.core.ListenerTaskAction;
import app.core.LocalStore;
import app.core.LogSink;
import app.core.MeasurementLogger;
import app.core.MeasurementService;
import app.core.OpenWeatherDailyContinuation;
import app.core.PrefChangeListener;
import app.core.PrefsStore;
import app.core.ReferrerRequest;
import app.core.RemoteScreenService;
import app.core.ScreenInfo;
import app.core.ServiceConnectionHolder;
import app.core.ServiceConnector;
import app.core.SessionDispatcher;
import app.core.SessionState;
import app.core.StyleAccent;
import app.core.TaskAction;
import app.core.TriggerRecord;
import app.core.Utils;
import app.detail.WeatherDetailHolder;
import app.draw.FirstDrawListener;
import app.futures.FutureUtils;
import app.health.HealthMonitor;
import app.jobs.JobServiceHolder;
import app.mainthread.ThreadChecks;
import app.platform.PackageChecks;
import app.platform.PlatformInfo;
import app.result.ResultFactory;
import app.runner.AppSettings;
import app.runner.TaskRunner;
import app.tasks.CompletionListener;
import app.tasks.ContinuationRunner;
import app.tasks.ExceptionListener;
import app.tasks.FailureListener;
import app.tasks.ResultContinuation;
import app.tasks.SharedExecutors;
import app.tasks.TaskCallbackManager;
import app.tasks.TaskException;
import app.tasks.TaskExecutor;
import app.tasks.TaskHandle;
import app.tasks.TaskResult;
import app.threads.StrictModeGuard;
import app.trigger.TaskCompletion;
import app.util.Checks;
import app.util.DescriptionBuilder;
import app.widget.MultiActionReceiver;

import com.google.android.gms.internal.ads.W5_2;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.L;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import executor.SequentialExecutor;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DispatchRunnable implements Runnable {
    // Selects the action performed by run().
    public final int kind;
    /**
     * Second argument of the action chosen by kind; it is final, so it is fixed once the object is
     * built. Each case casts it to its own type, for example a SequentialExecutor for kind 1 or a
     * Callable for kind 26.
     */
    public final Object payload;
    /**
     * The one mutable slot. Most kinds read it as a fixed argument, but drainQueue reuses it to
     * hold the runnable currently executing and clears it afterwards, and toString for kind 1
     * reports that value.
     */
    public Object target;

    /**
     * General constructor: the caller picks any kind and must pass the target and payload types
     * that the matching case in run() casts to.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same as the general constructor but takes payload before target, so callers can build the
     * kinds whose natural argument order is reversed.
     */
    public DispatchRunnable(Object payload, Object target, int kind, boolean ignored) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 7 (flushOrPost): target is the component whose scheduler may repost this runnable, and
     * payload is the resolver whose pending count is flushed.
     */
    public DispatchRunnable(CityKeyResolver resolver, BaseAppComponent component) {
        this.kind = 7;
        this.target = component;
        Objects.requireNonNull(resolver);
        this.payload = resolver;
    }

    /**
     * Kind 8 (fetchInstallReferrer): target is the referrer service binder and payload is the
     * request that supplies the package name and the client service.
     */
    public DispatchRunnable(ReferrerRequest request, B_2 referrerService, ReferrerRequest ignored) {
        this.kind = 8;
        this.target = referrerService;
        this.payload = request;
    }

    /**
     * Kind 9 (initializeService): payload is the measurement service to build out and target
     * carries the launch timestamp and optional launch parameters.
     */
    public DispatchRunnable(MeasurementService service, LaunchParams launch) {
        this.kind = 9;
        this.target = launch;
        Objects.requireNonNull(service);
        this.payload = service;
    }

    /**
     * Kind 10 (dispatchEvent): the event in target is applied to or cleared from the dispatcher's
     * processor.
     */
    public DispatchRunnable(SessionDispatcher dispatcher, ClientEvent clientEvent) {
        this.kind = 10;
        this.target = clientEvent;
        Objects.requireNonNull(dispatcher);
        this.payload = dispatcher;
    }

    /**
     * Kind 13 (applyDmaConsent): target is the proposed DMA consent, which is stored only if its
     * source may override the stored one.
     */
    public DispatchRunnable(EventCoordinator coordinator, OpenWeatherDailyContinuation consent) {
        this.kind = 13;
        this.target = consent;
        Objects.requireNonNull(coordinator);
        this.payload = coordinator;
    }

    /**
     * Kind 11 (fetchSessionId): the session id, or null, is sent to the handler kept in target.
     */
    public DispatchRunnable(EventCoordinator coordinator, L eventHandler) {
        this.kind = 11;
        this.target = eventHandler;
        Objects.requireNonNull(coordinator);
        this.payload = coordinator;
    }

    /**
     * Kind 12 (setMeasurementEnabled): target holds the enabled flag passed to the coordinator.
     */
    public DispatchRunnable(EventCoordinator coordinator, Boolean value) {
        this.kind = 12;
        this.target = value;
        Objects.requireNonNull(coordinator);
        this.payload = coordinator;
    }

    /**
     * Kind 19 (retryServiceConnection): the request's code in target decides between a delayed
     * retry and an immediate reconnect.
     */
    public DispatchRunnable(ServiceConnectionHolder holder, ConfigRequest request) {
        this.kind = 19;
        this.target = request;
        Objects.requireNonNull(holder);
        this.payload = holder;
    }

    /**
     * Kind 17 (sendCurrentScreen): target may be null, in which case an empty screen is sent.
     */
    public DispatchRunnable(ServiceConnector connector, ScreenInfo screenInfo) {
        this.kind = 17;
        this.target = screenInfo;
        Objects.requireNonNull(connector);
        this.payload = connector;
    }

    /**
     * Kind 20 (queueRunnable): payload is the runnable to append to the processor's pending list
     * in target.
     */
    public DispatchRunnable(JobServiceHolder holder, EventProcessor processor, Runnable runnable) {
        this.kind = 20;
        this.target = processor;
        this.payload = runnable;
        Objects.requireNonNull(holder);
    }

    /**
     * Kind 14 (setEventInterceptor): the interceptor in target is installed on the coordinator
     * reached through the service in payload.
     */
    public DispatchRunnable(AppMeasurementDynamiteService service, EventInterceptor interceptor) {
        this.kind = 14;
        this.target = interceptor;
        Objects.requireNonNull(service);
        this.payload = service;
    }

    /**
     * Kind 1 (drainQueue): target starts null and is filled only while a queued runnable is
     * executing.
     */
    public DispatchRunnable(SequentialExecutor executor) {
        this.kind = 1;
        this.payload = executor;
    }

    // ---------- Runnable ----------

    @Override
    public final void run() {
        // Every body runs inside this try so that any Throwable, checked or not, is passed through
        // rethrow unchanged rather than wrapped.
        try {
            switch (kind) {
                case 0:
                    completeTriggerRegistration();
                    return;
                case 1:
                    // drainQueue's own finally only restores the interrupt flag and does not reset
                    // the executor state, so the catch below does that.
                    try {
                        drainQueue();
                        return;
                    } catch (Error error) {
                        // An Error escaping a task leaves state at 4 (running); resetting it to 1
                        // under the queue lock lets a later drain pass the state check in
                        // drainQueue instead of returning at once.
                        synchronized (((SequentialExecutor) payload).queue) {
                            ((SequentialExecutor) payload).state = 1;
                        }
                        throw error;
                    }
                case 2:
                    runWithStrictMode();
                    return;
                case 3:
                    // Kind 3 resumes the continuation through its intercepted wrapper, so it
                    // resumes on that wrapper's dispatcher, with a failure result carrying the
                    // exception from payload.
                    kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((OpenWeatherHourlyNcContinuation) target)
                            .resumeWith(ResultFactory.failure((Exception) payload));
                    return;
                case 4:
                    setCallbackActivity();
                    return;
                case 5:
                    ((Application) target).unregisterActivityLifecycleCallbacks((CompatCallback) payload);
                    return;
                case 6:
                    recreateActivity();
                    return;
                case 7:
                    flushOrPost();
                    return;
                case 8:
                    fetchInstallReferrer();
                    return;
                case 9:
                    initializeService();
                    return;
                case 10:
                    dispatchEvent();
                    return;
                case 11:
                    fetchSessionId();
                    return;
                case 12:
                    setMeasurementEnabled();
                    return;
                case 13:
                    applyDmaConsent();
                    return;
                case 14:
                    setEventInterceptor();
                    return;
                case 15:
                    registerTriggers();
                    return;
                case 16:
                    applyStringUpdate();
                    return;
                case 17:
                    sendCurrentScreen();
                    return;
                // Kind 18 forwards a disconnect for the component name in target to the holder's
                // connector.
                case 18:
                    ((ServiceConnectionHolder) payload).connector.onServiceDisconnected((ComponentName) target);
                    return;
                case 19:
                    retryServiceConnection();
                    return;
                case 20:
                    queueRunnable();
                    return;
                case 21:
                    startJob();
                    return;
                case 22:
                    runTask();
                    return;
                case 23:
                    chainContinuation();
                    return;
                case 24:
                    cancelTask();
                    return;
                case 25:
                    notifyTaskFailure();
                    return;
                case 26:
                    runCallable();
                    return;
                case 27:
                    deliverCallback();
                    return;
                case 28:
                    loadAd();
                    return;
                // Any kind not listed above, including values below 0 or above 28, falls through
                // to finishFirstDraw.
                default:
                    finishFirstDraw();
                    return;
            }
        } catch (Throwable t) {
            // rethrow always throws; writing throw here only tells the compiler that this path
            // ends.
            throw rethrow(t);
        }
    }

    // ---------- inlined bodies ----------

    private void completeTriggerRegistration() {
        // Kind 0: payload holds the registration bookkeeping and target holds the future whose
        // outcome is examined.
        TaskCompletion completion = (TaskCompletion) payload;
        java.util.concurrent.Future future = (java.util.concurrent.Future) target;
        try {
            // getDone reads the result without waiting, so the future must already be complete
            // when this runnable runs.
            FutureUtils.getDone(future);
        } catch (ExecutionException executionException) {
            completion.fail(executionException.getCause());
            return;
        } catch (RuntimeException runtimeException) {
            completion.fail(runtimeException);
            return;
        } catch (Error error) {
            completion.fail(error);
            return;
        }

        // Success path: the coordinator must be on its worker thread before its trigger flags
        // change.
        EventCoordinator coordinator = (EventCoordinator) completion.owner;
        coordinator.checkOnWorkerThread();
        completion.finish();
        // Clearing the in-progress flag and setting the backoff back to 1 lets processTriggers,
        // called at the end, start the next registration with no leftover delay.
        coordinator.registeringTrigger = false;
        coordinator.triggerBackoff = 1;

        MeasurementLogger logger = ((MeasurementService) coordinator.service).logger;
        MeasurementService.ensureStarted(logger);

        TriggerRecord trigger = (TriggerRecord) completion.record;
        logger.debug.log(trigger.uri, "Successfully registered trigger URI");
        // Calls processTriggers again so any triggers still pending are handled after this one.
        coordinator.processTriggers();
    }

    /**
     * Runs queued runnables one by one on the calling thread until the queue is empty, with the
     * state check keeping a second worker from draining at the same time.
     */
    public void drainQueue() {
        boolean markedRunning = false;
        boolean interrupted = false;
        try {
            // The lock is taken only to claim the executor and poll the next item; each task runs
            // outside it so other threads can keep enqueuing.
            for (;;) {
                ArrayDeque queue = ((SequentialExecutor) payload).queue;
                synchronized (queue) {
                    if (!markedRunning) {
                        SequentialExecutor executor = (SequentialExecutor) payload;
                        // state 4 = running: another worker already drains the queue
                        if (executor.state == 4) {
                            return;
                        }
                        // runCount grows once per drain that claims the executor, not once per
                        // task, because markedRunning stays true for the rest of the loop.
                        executor.runCount += 1L;
                        executor.state = 4;
                        markedRunning = true;
                    }
                    // Holding the task in target lets toString report it while it runs.
                    target = (Runnable) ((SequentialExecutor) payload).queue.poll();
                    if (target == null) {
                        // state 1 = idle
                        ((SequentialExecutor) payload).state = 1;
                        return;
                    }
                }
                // Thread.interrupted() reads and clears the flag before each task, so an interrupt
                // raised by one task does not carry into the next; the flags are ORed together and
                // restored once at exit.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) target).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the loop goes on with the
                    // next task; Errors are not caught here and reach run(), which resets the
                    // state.
                    SequentialExecutor.log.log(
                            Level.SEVERE,
                            "Exception while executing runnable " + (Runnable) target,
                            e);
                } finally {
                    // Cleared in finally so toString stops reporting a task that has finished or
                    // thrown.
                    target = null;
                }
            }
        } finally {
            // Re-asserts any interrupt seen during the drain so the thread's owner still observes
            // it after the loop returns.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Kind 2: runs the runnable in target, first installing a strict thread policy if the guard
     * asks for it.
     */
    private void runWithStrictMode() {
        StrictModeGuard guard = (StrictModeGuard) payload;
        // When strictNetwork is set, any network access on this thread afterwards kills the
        // process through penaltyDeath; the policy is set on the current thread and stays after
        // this method returns.
        if (guard.strictNetwork) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectNetwork()
                    .penaltyDeath()
                    .build());
        }
        try {
            ((Runnable) target).run();
        } catch (Throwable e) {
            guard.errorHandler.getClass();
        }
    }

    /**
     * Kind 4: stores payload as the callback's activity reference.
     */
    private void setCallbackActivity() {
        ((CompatCallback) target).activity = payload;
    }

    /**
     * Kind 6: stops the activity reflectively, using the variant that takes a reason string when
     * it was resolved and the plain variant otherwise.
     */
    private void recreateActivity() {
        try {
            Method method = RecreateReflection.stopWithReason;
            Object argument = payload;
            Object receiver = target;
            if (method != null) {
                // The arguments are the value from payload, a false flag and, for the
                // reason-taking variant, a fixed reason string; the receiver is target.
                method.invoke(receiver, argument, Boolean.FALSE, "AppCompat recreation");
            } else {
                RecreateReflection.stop.invoke(receiver, argument, Boolean.FALSE);
            }
        } catch (RuntimeException runtimeException) {
            // Only a plain RuntimeException, not a subclass, whose message begins with "Unable to
            // stop" is rethrown; all other throwables from the call are caught here and not
            // rethrown.
            if (runtimeException.getClass() == RuntimeException.class) {
                String msg = runtimeException.getMessage();
                if (msg != null && msg.startsWith("Unable to stop")) {
                    throw runtimeException;
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Kind 7: either hands this same runnable to the component's scheduler or flushes the resolver
     * if it has pending work.
     */
    private void flushOrPost() {
        BaseAppComponent component = (BaseAppComponent) target;
        component.prepare();
        // While the check is active the runnable reposts itself, so the flush is put off until a
        // later run finds the check inactive.
        if (VersionCheck.isActive()) {
            component.getScheduler().post(this);
        } else {
            CityKeyResolver resolver = (CityKeyResolver) payload;
            // Reads and zeroes the pending count in one pass, so one run flushes once; for example
            // a count of 3 gives one flush, and a second run then sees 0 and skips it.
            boolean changed = resolver.pendingCount != 0L;
            resolver.pendingCount = 0L;
            if (changed) {
                resolver.flush();
            }
        }
    }

    /**
     * Kind 8: asks the referrer service for a Bundle keyed by this app's package name, on the
     * diagnostics worker thread.
     */
    private void fetchInstallReferrer() {
        ReferrerRequest request = (ReferrerRequest) payload;
        MeasurementService service = request.client.service;
        DiagnosticsSink diagnostics = service.diagnostics;
        MeasurementService.ensureStarted(diagnostics);
        diagnostics.checkOnWorkerThread();

        Bundle bundle = new Bundle();
        // The request Bundle carries a single entry, the package name from the request.
        bundle.putString("package_name", request.packageName);

        B_2 referrerService = (B_2) target;
        try {
            // The call is a raw binder transaction: write the request Bundle into a parcel,
            // transact with code 1, then read a Bundle back from the reply.
            W5_2 binder = (com.google.android.gms.internal.measurement.z_2) referrerService;
            Parcel parcel = binder.M1();
            y_2.b(parcel, bundle);
            Parcel reply = binder.e0(parcel, 1);
            Bundle result = (Bundle) y_2.a(reply, Bundle.CREATOR);
            // The reply parcel is recycled right after the Bundle is read from it.
            reply.recycle();

            // A null reply is logged as an error but not thrown.
            if (result == null) {
                MeasurementLogger logger = service.logger;
                MeasurementService.ensureStarted(logger);
                logger.error.log("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            // Any exception from the transaction is logged with its message and not rethrown.
            MeasurementLogger logger = service.logger;
            MeasurementService.ensureStarted(logger);
            String message = e.getMessage();
            logger.error.log(message, "Exception occurred while retrieving the Install Referrer");
        }

        DiagnosticsSink diagnosticsAfter = service.diagnostics;
        MeasurementService.ensureStarted(diagnosticsAfter);
        diagnosticsAfter.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Kind 9: builds and initializes each measurement component in order, sets identity, consent
     * and collection state, and schedules trigger fetching; each component's initialized flag
     * makes a second run throw "Can't initialize twice".
     */
    private void initializeService() {
        MeasurementService service = (MeasurementService) payload;
        DiagnosticsSink diagnostics = service.diagnostics;
        MeasurementService.ensureStarted(diagnostics);
        diagnostics.checkOnWorkerThread();

        ConfigReader configReader = service.config;
        ((MeasurementService) configReader.service).getClass();

        // These four components are created, initialized and stored on the service before the
        // steps below, which read several of them through the service.
        ClientSetup clientSetup = new ClientSetup(service);
        clientSetup.initializeEarly();
        service.clientSetup = clientSetup;

        LaunchParams launch = (LaunchParams) target;
        U_2 launchParameters = launch.parameters;
        // With no launch parameters the creation timestamp is 0.
        long creationTimestamp = launchParameters == null ? 0L : launchParameters.z;
        long timestamp = launch.timestamp;
        SessionState session = new SessionState(service, timestamp, creationTimestamp);
        session.initialize();
        service.session = session;

        LocalStore localStore = new LocalStore(service);
        localStore.initialize();
        service.localStore = localStore;

        ServiceConnector connector = new ServiceConnector(service);
        connector.initialize();
        service.connector = connector;

        // Each component adds one to initializedComponents when it finishes; the total is compared
        // with componentCount further down.
        Utils utils = service.utils;
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.checkOnWorkerThread();

        // A zero draw gets a second SecureRandom draw; a warning is logged if that is also zero,
        // and the result is stored either way.
        SecureRandom random = new SecureRandom();
        long value = random.nextLong();
        if (value == 0L) {
            value = random.nextLong();
            if (value == 0L) {
                MeasurementLogger logger = ((MeasurementService) utils.service).logger;
                MeasurementService.ensureStarted(logger);
                logger.warning.log("Utils falling back to Random for random id");
            }
        }
        utils.randomId.set(value);
        MeasurementService utilsService = (MeasurementService) utils.service;
        utilsService.initializedComponents.incrementAndGet();
        utils.initialized = true;

        PrefsStore prefs = service.prefs;
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        prefs.preferences = ((MeasurementService) prefs.service).context
                .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // hasBeenOpened keeps the stored value, so on the first launch it is false even though
        // true is written straight after.
        prefs.hasBeenOpened = prefs.preferences.getBoolean("has_been_opened", false);
        if (!prefs.hasBeenOpened) {
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }

        // The flag value is clamped to at least 0, and checkArgument then requires it to be above
        // 0, so a flag of 0 or -5 (clamped to 0) fails here.
        long maxAge = Math.max(0L, ((Long) FeatureFlags.healthMonitorMaxAge.get(null)).longValue());
        HealthMonitor healthMonitor = new HealthMonitor();
        Objects.requireNonNull(prefs);
        healthMonitor.prefs = prefs;
        Checks.checkNotEmpty("health_monitor");
        Checks.checkArgument(maxAge > 0L);
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.maxAge = maxAge;
        prefs.healthMonitor = healthMonitor;
        ((MeasurementService) prefs.service).initializedComponents.incrementAndGet();
        prefs.initialized = true;

        // The session was created above and must still be uninitialized; its identity fields are
        // filled in below before its own flag is set.
        session = service.session;
        if (session.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        MeasurementService measurementService = (MeasurementService) session.service;
        {
            MeasurementLogger logger = measurementService.logger;
            MeasurementService.ensureStarted(logger);
            Long sdkVersion = session.sdkVersion;
            Long dynamiteVersion = session.dynamiteVersion;
            logger.verbose.log(sdkVersion, dynamiteVersion, "sdkVersion bundled with app, dynamiteVersion");
        }

        Context context = measurementService.context;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        MeasurementLogger outerLogger = measurementService.logger;
        String installerName = "unknown";
        String packageVersionName = "Unknown";
        String packageVersionLabel = "Unknown";
        // Integer.MIN_VALUE marks the version code as unknown and stays unless package info is
        // read; the name and label default to "Unknown".
        int packageVersionCode = Integer.MIN_VALUE;
        if (packageManager == null) {
            MeasurementService.ensureStarted(outerLogger);
            AppIdentity id = MeasurementLogger.wrapAppId(packageName);
            outerLogger.error.log(id,
                    "PackageManager is null, app identity information might be inaccurate. appId");
        } else {
            try {
                installerName = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException ignored) {
                MeasurementService.ensureStarted(outerLogger);
                AppIdentity id = MeasurementLogger.wrapAppId(packageName);
                outerLogger.error.log(id, "Error retrieving app installer package name. appId");
            }
            // A null installer becomes "manual_install", and the store package named here becomes
            // an empty string; any other installer name is kept as given.
            if (installerName == null) {
                installerName = "manual_install";
            } else if ("com.android.vending".equals(installerName)) {
                installerName = "";
            }
            try {
                PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (info != null) {
                    CharSequence label = packageManager.getApplicationLabel(info.applicationInfo);
                    packageVersionLabel = !TextUtils.isEmpty(label) ? label.toString() : "Unknown";
                    packageVersionName = info.versionName;
                    packageVersionCode = info.versionCode;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                MeasurementService.ensureStarted(outerLogger);
                AppIdentity id = MeasurementLogger.wrapAppId(packageName);
                outerLogger.error.log(id, packageVersionLabel, "Error retrieving package info. appId, appName");
                // A failed lookup also sets the version code back to the unknown marker; the name
                // and label keep their defaults, since the lookup threw before any assignment.
                packageVersionCode = Integer.MIN_VALUE;
            }
        }

        session.packageName = packageName;
        session.installerName = installerName;
        session.versionName = packageVersionName;
        session.versionCode = packageVersionCode;
        session.appName = packageVersionLabel;
        session.lastUpdateTime = 0L;

        // The state only picks a log message here; the value is used again below to decide whether
        // the app id is logged.
        int collectionState = measurementService.getCollectionState();
        switch (collectionState) {
            case 0:
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.verbose.log("App measurement collection enabled");
                break;
            case 1:
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.info.log("App measurement deactivated via the manifest");
                break;
            case 3:
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.info.log("App measurement disabled via the manifest");
                break;
            case 6:
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.info.log("App measurement disabled via the global data collection setting");
                break;
            case 8:
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.info.log("App measurement disabled due to denied storage consent");
                break;
            // States without a case, such as 2, 5, 9 or negative values, log both a disabled
            // message and a severe invalid-state message.
            default:
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.info.log("App measurement disabled");
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.severe.log("Invalid scion state in identity");
                break;
        }

        // Starts as an empty string so a failed resolve still leaves a non-null id; an empty
        // resolved value is also stored as empty.
        session.googleAppId = "";
        try {
            String googleAppId = InstallerResolver.resolveGoogleAppId(context, measurementService.configuredAppId);
            session.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
            if (collectionState == 0) {
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.verbose.log(session.packageName, session.googleAppId,
                        "App measurement enabled for app package, google app id");
            }
        } catch (IllegalStateException exception) {
            MeasurementService.ensureStarted(outerLogger);
            AppIdentity appId = MeasurementLogger.wrapAppId(packageName);
            outerLogger.error.log(appId, exception, "Fetching Google App Id failed with exception. appId");
        }

        // The metadata entry holds a resource id that points at a string array of event names, not
        // the names themselves.
        List<String> safelistedEvents = null;
        session.safelistedEvents = null;
        ConfigReader sessionConfig = measurementService.config;
        sessionConfig.getClass();
        Checks.checkNotEmpty("analytics.safelisted_events");
        BaseBundle appMetadata = sessionConfig.getMetadata();
        MeasurementService configService = (MeasurementService) sessionConfig.service;
        Integer safelistedEventsResId = null;
        // A missing metadata bundle is logged and leaves the resource id null, so no list is
        // loaded.
        if (appMetadata == null) {
            MeasurementLogger metaLogger = configService.logger;
            MeasurementService.ensureStarted(metaLogger);
            metaLogger.error.log("Failed to load metadata: Metadata bundle is null");
        } else if (appMetadata.containsKey("analytics.safelisted_events")) {
            safelistedEventsResId = Integer.valueOf(appMetadata.getInt("analytics.safelisted_events"));
        }

        if (safelistedEventsResId != null) {
            try {
                String[] events = configService.context.getResources()
                        .getStringArray(safelistedEventsResId.intValue());
                if (events != null) {
                    safelistedEvents = Arrays.asList(events);
                }
            } catch (Resources.NotFoundException exception) {
                MeasurementLogger metaLogger = configService.logger;
                MeasurementService.ensureStarted(metaLogger);
                metaLogger.error.log(exception,
                        "Failed to load string array from metadata: resource not found");
            }
        }

        // An empty array is logged and ignored, leaving safelistedEvents null.
        if (safelistedEvents != null) {
            if (safelistedEvents.isEmpty()) {
                MeasurementService.ensureStarted(outerLogger);
                outerLogger.notice.log("Safelisted event list is empty. Ignoring");
            } else {
                // The list is all or nothing: the first name that fails validation ends the loop,
                // and the whole list is dropped.
                boolean valid = true;
                Iterator<String> it = safelistedEvents.iterator();
                while (it.hasNext()) {
                    String eventName = it.next();
                    Utils eventUtils = measurementService.utils;
                    MeasurementService.ensureCreated(eventUtils);
                    if (!eventUtils.isValidName("safelisted event", eventName)) {
                        valid = false;
                        break;
                    }
                }
                if (valid) {
                    session.safelistedEvents = safelistedEvents;
                }
            }
        }

        // Without a PackageManager the platform check is skipped and the flag is 0.
        if (packageManager != null) {
            session.platformFlag = PackageChecks.isSupported(context) ? 1 : 0;
        } else {
            session.platformFlag = 0;
        }
        ((MeasurementService) session.service).initializedComponents.incrementAndGet();
        session.initialized = true;

        // The scheduler holder is built and initialized before its system JobScheduler is looked
        // up and its flag is set.
        JobSchedulerHolder jobScheduler = new JobSchedulerHolder(service);
        jobScheduler.initialize();
        service.jobScheduler = jobScheduler;
        if (jobScheduler.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        jobScheduler.scheduler = (JobScheduler)
                ((MeasurementService) jobScheduler.service).context.getSystemService("jobscheduler");
        ((MeasurementService) jobScheduler.service).initializedComponents.incrementAndGet();
        jobScheduler.initialized = true;

        MeasurementLogger logger = service.logger;
        MeasurementService.ensureStarted(logger);
        configReader.getSdkVersion();
        Long version = 133005L;
        LogSink info = logger.info;
        // The version logged is a constant, not the value read from configReader just above.
        info.log(version, "App measurement initialized, version");
        MeasurementService.ensureStarted(logger);
        info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = session.getAppPackage();
        if (utils.isDebugApp(appPackage, configReader.debugPackage)) {
            MeasurementService.ensureStarted(logger);
            info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
        } else {
            MeasurementService.ensureStarted(logger);
            info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                    .concat(String.valueOf(appPackage)));
        }
        MeasurementService.ensureStarted(logger);
        LogSink debug = logger.debug;
        debug.log("Debug-level message logging enabled");
        int componentCount = service.componentCount;
        AtomicInteger initializedComponents = service.initializedComponents;
        int initializedCount = initializedComponents.get();
        LogSink error = logger.error;
        // Logs the two counts when they differ; this does not stop initialization, and the service
        // is still marked initialized.
        if (componentCount != initializedCount) {
            MeasurementService.ensureStarted(logger);
            error.log(service.componentCount, initializedComponents.get(), "Not all components initialized");
        }
        service.initialized = true;

        DiagnosticsSink sink = service.diagnostics;
        MeasurementService.ensureStarted(sink);
        sink.checkOnWorkerThread();
        // Mode 2 from the scheduler holder means the job scheduler is used, which leads both to
        // receiver registration and to scheduling a job below.
        MeasurementService.ensureReady(service.jobScheduler);
        int schedulerMode = service.jobScheduler.getMode();
        L3_2.a();
        boolean triggerUrisEnabled = configReader.isEnabled(null, FeatureFlags.triggerUris);
        boolean usesJobScheduler = schedulerMode == 2;
        boolean shouldRegisterReceiver = false;
        if (triggerUrisEnabled) {
            utils.checkOnWorkerThread();
            if (utils.getTriggerApiState() == 1L) {
                shouldRegisterReceiver = true;
            }
        }
        // The receiver listens for both broadcast actions and is registered when the trigger
        // feature is on with API state 1, or when the job scheduler is in use.
        if (shouldRegisterReceiver || usesJobScheduler) {
            utils.checkOnWorkerThread();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            MultiActionReceiver receiver = new MultiActionReceiver(1, utilsService, false);
            Context receiverContext = utilsService.context;
            // Newer API levels go through compat helpers that take an extra flags argument; below
            // API 26 the plain four-argument registerReceiver is used.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 33) {
                ReceiverCompat33.register(receiverContext, receiver, intentFilter, null, null, 2);
            } else if (sdkInt >= 26) {
                ReceiverCompat26.register(receiverContext, receiver, intentFilter, null, null, 2);
            } else {
                receiverContext.registerReceiver(receiver, intentFilter, null, null);
            }
            MeasurementLogger receiverLogger = utilsService.logger;
            MeasurementService.ensureStarted(receiverLogger);
            receiverLogger.debug.log("Registered app receiver");
            // The job is scheduled only for the job-scheduler case, with the delay read from a
            // flag.
            if (usesJobScheduler) {
                MeasurementService.ensureReady(service.jobScheduler);
                service.jobScheduler.schedule((Long) FeatureFlags.jobDelay.get(null));
            }
        }

        // Manifest defaults for ad and analytics storage override the stored consent only when at
        // least one is set and source -10 may override the stored consent_source, which defaults
        // to 100 when absent.
        ConsentSettings storedConsent = prefs.getConsent();
        ConsentStatus adStorage = configReader.getConsentDefault("google_analytics_default_allow_ad_storage", false);
        ConsentStatus analyticsStorage =
                configReader.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
        ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
        ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
        EventCoordinator coordinator = service.coordinator;

        ConsentSettings manifestConsent;
        // When allowed, a settings map is built from both manifest values and applied below with
        // source -10.
        if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                && ConsentSettings.canOverride(-10, prefs.getPrefs().getInt("consent_source", 100))) {
            EnumMap<ConsentType, ConsentStatus> mainMap = new EnumMap<>(ConsentType.class);
            mainMap.put(ConsentType.AD_STORAGE, adStorage);
            mainMap.put(analyticsType, analyticsStorage);
            manifestConsent = new ConsentSettings(mainMap, -10);
        } else {
            // With no manifest override but with an app id present, a stored source of 0, 10, 30
            // or 40 is replaced by empty settings with source -10.
            if (!TextUtils.isEmpty(service.getSession().getGmpAppId())) {
                int consentSource = storedConsent.source;
                if (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40) {
                    MeasurementService.ensureInitialized(coordinator);
                    coordinator.setConsent(new ConsentSettings(-10), false);
                }
            }
            manifestConsent = null;
        }
        // A manifest override also becomes the consent applied below in place of the stored one.
        if (manifestConsent != null) {
            MeasurementService.ensureInitialized(coordinator);
            coordinator.setConsent(manifestConsent, true);
            storedConsent = manifestConsent;
        }
        MeasurementService.ensureInitialized(coordinator);
        coordinator.applyConsent(storedConsent);

        prefs.checkOnWorkerThread();
        // Only the source of the stored DMA settings is needed, to decide which of the branches
        // below may write new settings.
        String consentSourceFlag = prefs.getPrefs().getString("dma_consent_settings", null);
        int dmaConsentSource = OpenWeatherDailyContinuation.parse(consentSourceFlag).source;

        ConsentStatus explicitAdPersonalization =
                configReader.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
        LogSink verbose = logger.verbose;
        if (explicitAdPersonalization != uninitialized) {
            MeasurementService.ensureStarted(logger);
            verbose.log(explicitAdPersonalization, "Default ad personalization consent from Manifest");
        }

        ConsentStatus explicitAdUserData =
                configReader.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
        // The three branches are exclusive: a manifest ad_user_data value wins if its source may
        // override; otherwise, with an app id and a stored source of 0 or 30, empty settings are
        // written; otherwise, with no app id, consent from the launch intent's bundle is used.
        if (explicitAdUserData != uninitialized && ConsentSettings.canOverride(-10, dmaConsentSource)) {
            MeasurementService.ensureInitialized(coordinator);
            EnumMap<ConsentType, ConsentStatus> consentFromManifest = new EnumMap<>(ConsentType.class);
            consentFromManifest.put(ConsentType.AD_USER_DATA, explicitAdUserData);
            coordinator.setDmaConsent(new OpenWeatherDailyContinuation(consentFromManifest, -10, null, null), true);
        } else if (!TextUtils.isEmpty(service.getSession().getGmpAppId())
                && (dmaConsentSource == 0 || dmaConsentSource == 30)) {
            MeasurementService.ensureInitialized(coordinator);
            coordinator.setDmaConsent(
                    new OpenWeatherDailyContinuation((Boolean) null, -10, (Boolean) null, (String) null), true);
        } else if (TextUtils.isEmpty(service.getSession().getGmpAppId())) {
            U_2 intentParameters = launch.parameters;
            if (intentParameters != null) {
                Bundle bundle = intentParameters.C;
                // Intent consent carries source 30 and is applied only if that source may override
                // the stored one.
                if (bundle != null && ConsentSettings.canOverride(30, dmaConsentSource)) {
                    OpenWeatherDailyContinuation consentFromIntent =
                            OpenWeatherDailyContinuation.fromBundle(30, bundle);
                    // The intent settings are applied once if at least one of their values is set,
                    // and the loop stops after the first set value.
                    for (Object status : consentFromIntent.consents.values()) {
                        if (status != uninitialized) {
                            MeasurementService.ensureInitialized(coordinator);
                            coordinator.setDmaConsent(consentFromIntent, true);
                            break;
                        }
                    }
                }
            }
        }

        Boolean tcfEnabled = configReader.getBoolean("google_analytics_tcf_data_enabled");
        MeasurementService coordinatorService = (MeasurementService) coordinator.service;
        // A missing setting counts as enabled, so only an explicit false skips the TCF setup.
        if (tcfEnabled == null || tcfEnabled) {
            MeasurementService.ensureStarted(logger);
            debug.log("TCF client enabled.");
            MeasurementService.ensureInitialized(coordinator);
            coordinator.checkOnWorkerThread();
            MeasurementLogger coordinatorLogger = coordinatorService.logger;
            MeasurementService.ensureStarted(coordinatorLogger);
            coordinatorLogger.debug.log("Register tcfPrefChangeListener.");
            // The delayed action and the listener are created once per coordinator and reused;
            // registration and the refresh run on every pass through here.
            if (coordinator.tcfListener == null) {
                coordinator.tcfTask = new DelayedAction(coordinator, coordinatorService, 2);
                coordinator.tcfListener = new PrefChangeListener(coordinator);
            }
            PrefsStore coordinatorPrefs = coordinatorService.prefs;
            MeasurementService.ensureCreated(coordinatorPrefs);
            coordinatorPrefs.getDefaultPreferences().registerOnSharedPreferenceChangeListener(coordinator.tcfListener);
            MeasurementService.ensureInitialized(coordinator);
            coordinator.refreshTcfData();
        }

        StyleAccent firstOpen = prefs.firstOpenTime;
        long firstLaunchMs = firstOpen.get();
        long captureTimestampMs = service.creationTime;
        // A stored first-open time of 0 means none was saved yet, so the service's creation time
        // is saved.
        if (firstLaunchMs == 0L) {
            MeasurementService.ensureStarted(logger);
            verbose.log(captureTimestampMs, "Persisting first open");
            firstOpen.set(captureTimestampMs);
        }

        MeasurementService.ensureInitialized(coordinator);
        ConsentCheck consentCheck = coordinator.consentCheck;
        // Stored consent diagnostics are cleared only when the check is both pending and ready.
        if (consentCheck.isPending() && consentCheck.isReady()) {
            PrefsStore checkPrefs = consentCheck.service.prefs;
            MeasurementService.ensureCreated(checkPrefs);
            checkPrefs.consentDiagnostics.set(null);
        }

        // When uploads are impossible nothing further is set up; if collection is enabled, each
        // missing permission or component is logged before the final error.
        if (!service.isUploadPossible()) {
            if (service.isEnabled()) {
                if (!utils.hasPermission("android.permission.INTERNET")) {
                    MeasurementService.ensureStarted(logger);
                    error.log("App is missing INTERNET permission");
                }
                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    MeasurementService.ensureStarted(logger);
                    error.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context appContext = service.context;
                // The receiver and service checks are skipped when the platform info reports a
                // restricted environment or the config says to skip the component check.
                if (!PlatformInfo.of(appContext).isRestricted() && !configReader.skipComponentCheck()) {
                    if (!Utils.isReceiverEnabled(appContext)) {
                        MeasurementService.ensureStarted(logger);
                        error.log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!Utils.isServiceEnabled(appContext)) {
                        MeasurementService.ensureStarted(logger);
                        error.log("AppMeasurementService not registered/enabled");
                    }
                }
                MeasurementService.ensureStarted(logger);
                error.log("Uploading is not possible. App measurement disabled");
            }
        } else {
            // Upload path: reconcile the stored app id, the app instance id, rollouts, deferred
            // collection and listeners.
            boolean noGmpAppId = TextUtils.isEmpty(service.getSession().getGmpAppId());
            AppSettings appSettings = prefs.appInstanceId;
            if (!noGmpAppId) {
                String newGmpAppId = service.getSession().getGmpAppId();
                prefs.checkOnWorkerThread();
                String previousGmpAppId = prefs.getPrefs().getString("gmp_app_id", null);
                boolean newAppIdMissing = TextUtils.isEmpty(newGmpAppId);
                boolean previousMissing = TextUtils.isEmpty(previousGmpAppId);
                // The reset runs only when both ids are non-empty and differ; for example a stored
                // "a" with a new "b" wipes state, while an empty stored id only leads to the new
                // id being saved below.
                if (!newAppIdMissing && !previousMissing) {
                    Checks.checkNotNull(newGmpAppId);
                    if (!newGmpAppId.equals(previousGmpAppId)) {
                        MeasurementService.ensureStarted(logger);
                        info.log("Rechecking which service to use due to a GMP App Id change");
                        prefs.checkOnWorkerThread();
                        prefs.checkOnWorkerThread();
                        Boolean cachedMeasurementEnabled;
                        // The measurement_enabled value is read before the clear so it survives
                        // it; every other preference key is removed.
                        if (prefs.getPrefs().contains("measurement_enabled")) {
                            cachedMeasurementEnabled = prefs.getPrefs().getBoolean("measurement_enabled", true);
                        } else {
                            cachedMeasurementEnabled = null;
                        }
                        SharedPreferences.Editor prefsEditor = prefs.getPrefs().edit();
                        prefsEditor.clear();
                        prefsEditor.apply();
                        if (cachedMeasurementEnabled != null) {
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor newEditor = prefs.getPrefs().edit();
                            newEditor.putBoolean("measurement_enabled", cachedMeasurementEnabled);
                            newEditor.apply();
                        }
                        // After the wipe the local data is reset, the connector restarts, first
                        // open becomes the current capture time and the app instance id is
                        // cleared.
                        service.getLocalStore().resetData();
                        service.connector.disconnect();
                        service.connector.restart();
                        firstOpen.set(captureTimestampMs);
                        appSettings.set(null);
                    }
                }
                // The current app id is saved every time this path runs, so the next launch
                // compares against it.
                String fetchedGmpAppId = service.getSession().getGmpAppId();
                prefs.checkOnWorkerThread();
                SharedPreferences.Editor appValuesEditor = prefs.getPrefs().edit();
                appValuesEditor.putString("gmp_app_id", fetchedGmpAppId);
                appValuesEditor.apply();
            }
            // With analytics storage denied, the stored app instance id is cleared before being
            // copied into the coordinator, so the coordinator gets null.
            if (!prefs.getConsent().isGranted(analyticsType)) {
                appSettings.set(null);
            }
            MeasurementService.ensureInitialized(coordinator);
            String appInstanceId = appSettings.get();
            coordinator.appInstanceId.set(appInstanceId);

            // If the remote-config class cannot be loaded, any stored rollouts are logged and
            // cleared.
            try {
                utilsService.context.getClassLoader()
                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException unused) {
                AppSettings rollouts = prefs.rollouts;
                if (!TextUtils.isEmpty(rollouts.get())) {
                    MeasurementService.ensureStarted(logger);
                    logger.warning.log("Remote config removed with active feature rollouts");
                    rollouts.set(null);
                }
            }
            if (!TextUtils.isEmpty(service.getSession().getGmpAppId())) {
                boolean isAutoCollectionEnabled = service.isEnabled();
                SharedPreferences preferences = prefs.preferences;
                // A null preferences object counts as unset, the same as a missing key.
                boolean isUnset = preferences == null ? true : !preferences.contains("deferred_analytics_collection");
                // Deferred collection is written only when neither a stored value nor a config
                // default exists, as the opposite of the auto-collection flag.
                if (isUnset && !configReader.hasDeferredCollectionDefault()) {
                    prefs.setDeferredCollection(!isAutoCollectionEnabled);
                }
                if (isAutoCollectionEnabled) {
                    MeasurementService.ensureInitialized(coordinator);
                    coordinator.startCollection();
                }
                // The listener tracker is started and the app instance id and stored consent are
                // sent to the connector, whether or not auto collection is on.
                ListenerTask listenerTask = service.listenerTask;
                MeasurementService.ensureInitialized(listenerTask);
                listenerTask.tracker.start();
                service.getConnector().requestAppInstanceId(new AtomicReference<>());
                service.getConnector().applyStoredConsent(prefs.consentState.get());
            }
        }

        L3_2.a();
        // Checks the same feature flag and trigger API state as the receiver setup, this time to
        // schedule the first trigger fetch.
        if (configReader.isEnabled(null, FeatureFlags.triggerUris)) {
            utils.checkOnWorkerThread();
            if (utils.getTriggerApiState() == 1L) {
                // The delay is the flag's seconds times 1000 plus 0 to 4999 ms of random jitter,
                // less the time since boot, with a floor of 500 ms; for example a flag of 30 and
                // jitter 1200 give 31200, so 10000 ms after boot the wait is 21200, while 60000 ms
                // after boot it is 500.
                long configuredTriggerDelayMs =
                        ((Integer) FeatureFlags.triggerFetchDelay.get(null)).intValue() * 1000L
                                + new Random().nextInt(5000);
                service.clock.getClass();
                long triggerDelayMs = Math.max(500L, configuredTriggerDelayMs - SystemClock.elapsedRealtime());
                // Only a wait above the 500 ms floor is logged.
                if (triggerDelayMs > 500L) {
                    MeasurementService.ensureStarted(logger);
                    verbose.log(triggerDelayMs,
                            "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                MeasurementService.ensureInitialized(coordinator);
                coordinator.checkOnWorkerThread();
                // The fetch task is created once and reused, so a later run only reschedules it.
                if (coordinator.triggerFetchTask == null) {
                    coordinator.triggerFetchTask = new DelayedAction(coordinator, coordinatorService, 0);
                }
                coordinator.triggerFetchTask.schedule(triggerDelayMs);
            }
        }

        // Set last, after every step above has finished.
        prefs.startupFlag.set(true);
    }

    /**
     * Kind 10: looks up the batch for the event's app id, clears the event when its value is null
     * and applies it otherwise; an unknown app id does nothing.
     */
    private void dispatchEvent() {
        SessionDispatcher dispatcher = (SessionDispatcher) payload;
        dispatcher.processor.checkWorker();
        ClientEvent event = (ClientEvent) target;
        Object eventValue = event.value.get();
        EventProcessor eventsProcessor = dispatcher.processor;

        if (eventValue == null) {
            eventsProcessor.getClass();
            String eventAppId = event.appId;
            Checks.checkNotNull(eventAppId);
            EventBatch eventBatch = eventsProcessor.findApp(eventAppId);
            if (eventBatch != null) {
                eventsProcessor.clearEvent(event, eventBatch);
            }
        } else {
            eventsProcessor.getClass();
            String eventAppId = event.appId;
            Checks.checkNotNull(eventAppId);
            EventBatch eventBatch = eventsProcessor.findApp(eventAppId);
            if (eventBatch != null) {
                eventsProcessor.applyEvent(event, eventBatch);
            }
        }
    }

    private void fetchSessionId() {
        EventCoordinator coordinator = (EventCoordinator) payload;
        ListenerTask listenerTask = ((MeasurementService) coordinator.service).listenerTask;
        MeasurementService.ensureInitialized(listenerTask);
        MeasurementService service = (MeasurementService) listenerTask.service;
        PrefsStore prefs = service.prefs;
        MeasurementService.ensureCreated(prefs);

        Long sessionId = null;
        // A session id is produced only when analytics storage is granted, the session is not
        // expired at the current wall-clock time and the stored id is non-zero; every other case
        // leaves it null.
        if (!prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            MeasurementLogger logger = service.logger;
            MeasurementService.ensureStarted(logger);
            logger.notice.log("Analytics storage consent denied; will not get session id");
        } else {
            PrefsStore prefs1 = service.prefs;
            MeasurementService.ensureCreated(prefs1);
            service.clock.getClass();
            if (!prefs1.isSessionExpired(System.currentTimeMillis())) {
                StyleAccent storedSessionId = prefs1.sessionId;
                if (storedSessionId.get() != 0L) {
                    sessionId = storedSessionId.get();
                }
            }
        }

        MeasurementService service2 = (MeasurementService) coordinator.service;
        L eventHandler = (L) target;
        // A found id is sent through utils, while a null id goes straight to the handler as
        // R(null) so the caller still gets a reply.
        if (sessionId != null) {
            Utils utils = service2.utils;
            MeasurementService.ensureCreated(utils);
            utils.sendLong(eventHandler, sessionId);
        } else {
            try {
                // A RemoteException from the reply is logged and not rethrown.
                eventHandler.R(null);
            } catch (RemoteException e) {
                MeasurementLogger logger = service2.logger;
                MeasurementService.ensureStarted(logger);
                logger.error.log(e, "getSessionId failed with exception");
            }
        }
    }

    /**
     * Kind 12: passes the flag to the coordinator with the second argument set to true.
     */
    private void setMeasurementEnabled() {
        ((EventCoordinator) payload).setMeasurementEnabled((Boolean) target, true);
    }

    /**
     * Kind 13: compares the proposed DMA consent's source with the stored one and persists and
     * sends the proposal only if it may override.
     */
    private void applyDmaConsent() {
        EventCoordinator coordinator = (EventCoordinator) payload;
        MeasurementService service = (MeasurementService) coordinator.service;
        PrefsStore prefs = service.prefs;
        MeasurementService.ensureCreated(prefs);

        prefs.checkOnWorkerThread();
        prefs.checkOnWorkerThread();
        OpenWeatherDailyContinuation current =
                OpenWeatherDailyContinuation.parse(prefs.getPrefs().getString("dma_consent_settings", null));

        OpenWeatherDailyContinuation proposed = (OpenWeatherDailyContinuation) target;
        int currentSource = current.source;
        int proposedSource = proposed.source;
        // canOverride takes the proposed source first and the stored source second; if it returns
        // false the proposal is logged and dropped.
        boolean shouldKeep = ConsentSettings.canOverride(proposedSource, currentSource);
        MeasurementLogger logger = service.logger;
        if (shouldKeep) {
            SharedPreferences.Editor editor = prefs.getPrefs().edit();
            editor.putString("dma_consent_settings", proposed.serialized);
            editor.apply();
            MeasurementService.ensureStarted(logger);
            logger.verbose.log(proposed, "Setting DMA consent(FE)");

            MeasurementService service2 = (MeasurementService) coordinator.service;
            // An up-to-date connector queues a TaskAction of kind 1; otherwise fresh app info is
            // built and queued, provided the connector may send it.
            if (service2.getConnector().isUpToDate()) {
                ServiceConnector connector = service2.getConnector();
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                connector.runOrQueue(new TaskAction(connector, 1));
            } else {
                ServiceConnector connector = service2.getConnector();
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                if (connector.canSendAppInfo()) {
                    EventBatch appInfo = connector.buildAppInfo(false);
                    connector.runOrQueue(new ListenerTaskAction(connector, appInfo));
                }
            }
        } else {
            // The rejected proposal is not written, and only its source is logged.
            MeasurementService.ensureStarted(logger);
            Integer source = proposedSource;
            logger.info.log(source, "Lower precedence consent source ignored, proposed source");
        }
    }

    /**
     * Kind 14: installs the interceptor on the worker thread, refusing to replace a different one
     * that is already set.
     */
    private void setEventInterceptor() {
        AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) payload;
        EventCoordinator coordinator = service.z.coordinator;
        MeasurementService.ensureInitialized(coordinator);

        EventInterceptor interceptor = (EventInterceptor) target;
        coordinator.checkOnWorkerThread();
        coordinator.checkInitialized();
        EventInterceptor current = coordinator.eventInterceptor;
        // With no interceptor yet any value is accepted; setting the same instance again is
        // allowed; a different value, including null, while one is set fails checkState.
        if (interceptor != current) {
            Checks.checkState("EventInterceptor already set.", current == null);
        }
        coordinator.eventInterceptor = interceptor;
    }

    /**
     * Kind 15: queues the new trigger records and processes them, but only on API 30 and above; on
     * lower levels nothing is queued or processed.
     */
    private void registerTriggers() {
        EventCoordinator coordinator = (EventCoordinator) target;
        coordinator.checkOnWorkerThread();
        if (Build.VERSION.SDK_INT >= 30) {
            PrefsStore prefs = ((MeasurementService) coordinator.service).prefs;
            MeasurementService.ensureCreated(prefs);
            SparseArray timestamps = prefs.getTriggerTimestamps();
            // Example: with stored timestamp 100 for a key, a record at 150 is queued while
            // records at 100 or 90 are skipped; a key with no stored timestamp is always queued.
            Iterator it = ((List) payload).iterator();
            while (it.hasNext()) {
                TriggerRecord trigger = (TriggerRecord) it.next();
                int key = trigger.key;
                // skip triggers already stored with the same or a newer timestamp
                if (!timestamps.contains(key) || ((Long) timestamps.get(key)).longValue() < trigger.timestamp) {
                    coordinator.pendingTriggers().add(trigger);
                }
            }
            // Runs once after the whole list is filtered, even if nothing was added.
            coordinator.processTriggers();
        }
    }

    // ---------- per-kind implementation helpers ----------

    private void applyStringUpdate() {
        // Kind 16: target is the coordinator and payload is the new screen name string.
        MeasurementService service = (MeasurementService) ((EventCoordinator) target).service;
        SessionState session = service.getSession();
        String screenName = session.screenName;
        String newValue = (String) payload;
        // A change is signalled only when an earlier name existed and differs, so the first
        // assignment from null and a repeat of the same value do not notify; for example null to
        // "a" sets without notifying, and "a" to "b" notifies.
        boolean changed = screenName != null && !screenName.equals(newValue);
        session.screenName = newValue;
        if (changed) {
            service.getSession().notifyScreenChanged();
        }
    }

    /**
     * Kind 17: pushes the current screen to the remote service, with the app's package name as the
     * last argument.
     */
    private void sendCurrentScreen() {
        ServiceConnector connector = (ServiceConnector) payload;
        RemoteScreenService remoteService = connector.remote;
        MeasurementService measurementService = (MeasurementService) connector.service;
        // Without a bound remote the send is logged as failed and the pending screen is kept.
        if (remoteService == null) {
            MeasurementLogger logger = measurementService.logger;
            MeasurementService.ensureStarted(logger);
            logger.error.log("Failed to send current screen to service");
        } else {
            try {
                ScreenInfo screenInfo = (ScreenInfo) target;
                // A null screen is sent as timestamp 0 with null name and package.
                if (screenInfo == null) {
                    remoteService.sendScreen(0L, null, null, measurementService.context.getPackageName());
                } else {
                    remoteService.sendScreen(screenInfo.timestamp,
                            screenInfo.name,
                            screenInfo.packageName,
                            measurementService.context.getPackageName());
                }
                // The pending screen is cleared only after the remote call returns; a
                // RemoteException skips this line and leaves it pending.
                connector.clearPendingScreen();
            } catch (RemoteException e) {
                MeasurementLogger logger = measurementService.logger;
                MeasurementService.ensureStarted(logger);
                logger.error.log(e, "Failed to send current screen to the service");
            }
        }
    }

    /**
     * Kind 19: drops the remote reference, then retries the connection later or at once depending
     * on the request code.
     */
    private void retryServiceConnection() {
        ServiceConnector connector = ((ServiceConnectionHolder) payload).connector;
        connector.remote = null;
        // Code 7777 schedules a delayed retry, and any other code reconnects straight away.
        if (((ConfigRequest) target).code == 7777) {
            // The one-thread scheduler is created on first use and reused, so further retries
            // queue on the same thread.
            if (connector.retryExecutor == null) {
                connector.retryExecutor = Executors.newScheduledThreadPool(1);
            }
            // The retry wraps this same runnable in a TaskRunner of kind 3, with a delay in
            // milliseconds read from a flag.
            connector.retryExecutor.schedule(
                    new TaskRunner(3, this),
                    ((Long) FeatureFlags.serviceRetryDelay.get(null)).longValue(),
                    TimeUnit.MILLISECONDS);
        } else {
            connector.reconnect();
        }
    }

    /**
     * Kind 20: on the worker thread, appends the runnable to the processor's pending list and asks
     * it to drain.
     */
    private void queueRunnable() {
        EventProcessor processor = (EventProcessor) target;
        processor.checkWorker();
        processor.getScheduler().checkOnWorkerThread();
        // The list is created on first use, so the processor keeps a null list until something is
        // queued.
        if (processor.pendingTasks == null) {
            processor.pendingTasks = new ArrayList<>();
        }
        processor.pendingTasks.add((Runnable) payload);
        processor.drainPending();
    }

    /**
     * Kind 21: hands the job parameters to the service held by the holder, which must implement
     * JobRunner.
     */
    private void startJob() {
        ((JobRunner) (Service) ((JobServiceHolder) target).service).runJob((JobParameters) payload);
    }

    /**
     * Kind 22: runs a result continuation on the finished task and completes the runner's callback
     * with its value or error.
     */
    private void runTask() {
        ContinuationRunner runner = (ContinuationRunner) payload;
        // A canceled source task cancels the callback without calling the continuation.
        if (((TaskResult) (TaskHandle) target).canceled) {
            ((TaskResult) runner.callback).cancel();
            return;
        }
        Object result;
        try {
            ResultContinuation continuation = (ResultContinuation) runner.operation;
            result = continuation.then((TaskHandle) target);
        } catch (TaskException taskException) {
            // A TaskException whose cause is an Exception is unwrapped to that cause; a cause that
            // is an Error or absent keeps the TaskException itself as the failure.
            if (taskException.getCause() instanceof Exception) {
                ((TaskResult) runner.callback).setException((Exception) taskException.getCause());
            } else {
                ((TaskResult) runner.callback).setException(taskException);
            }
            return;
        } catch (Exception exception) {
            ((TaskResult) runner.callback).setException(exception);
            return;
        }

        ((TaskResult) runner.callback).setResult(result);
    }

    /**
     * Kind 23: runs a continuation that returns another task and ties the runner's listeners to
     * that task.
     */
    private void chainContinuation() {
        ContinuationRunner continuationRunner = (ContinuationRunner) payload;

        TaskHandle nextTask;
        try {
            // Failures thrown by the continuation are unwrapped the same way as in runTask and end
            // the chain here.
            nextTask = (TaskHandle) ((LegacyContinuation) continuationRunner.operation).then((TaskHandle) target);
        } catch (TaskException taskException) {
            if (taskException.getCause() instanceof Exception) {
                ((TaskResult) continuationRunner.callback).setException((Exception) taskException.getCause());
            } else {
                ((TaskResult) continuationRunner.callback).setException(taskException);
            }
            return;
        } catch (Exception exception) {
            ((TaskResult) continuationRunner.callback).setException(exception);
            return;
        }

        // A null task counts as a failure reported through the runner rather than an exception
        // thrown out of run().
        if (nextTask == null) {
            continuationRunner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The runner is attached to the returned task as failure, success and completion listener,
        // each on the shared executor; flushListeners follows each addition to the queue.
        TaskExecutor executor = SharedExecutors.executor;
        TaskResult nextTaskResult = (TaskResult) nextTask;
        ContinuationRunner failureRunner =
                new ContinuationRunner(executor, (FailureListener) continuationRunner);
        app.tasks.TaskListenerQueue listenerQueue = nextTaskResult.listeners;
        listenerQueue.h(failureRunner);
        nextTaskResult.flushListeners();
        nextTask.addSuccessListener(executor, continuationRunner);
        listenerQueue.h(new ContinuationRunner(executor, (CompletionListener) continuationRunner));
        nextTaskResult.flushListeners();
    }

    /**
     * Kind 24: passes the task to the callback's onComplete while holding the lock on the runner's
     * operation object.
     */
    private void cancelTask() {
        ContinuationRunner continuationRunner = (ContinuationRunner) payload;
        synchronized (continuationRunner.operation) {
            ((TaskCallbackManager) continuationRunner.callback).onComplete((TaskHandle) target);
        }
    }

    /**
     * Kind 25: under the same lock, passes the task's exception to the failure listener; a null
     * listener means nothing is delivered.
     */
    private void notifyTaskFailure() {
        ContinuationRunner continuationRunner = (ContinuationRunner) payload;
        synchronized (continuationRunner.operation) {
            ExceptionListener failListener = (ExceptionListener) continuationRunner.callback;
            if (failListener != null) {
                Exception exception = ((TaskHandle) target).getException();
                // The task must hold a non-null exception when this runs; checkNotNull fails
                // otherwise.
                Checks.checkNotNull(exception);
                failListener.onFailure(exception);
            }
        }
    }

    /**
     * Kind 26: runs the callable and completes target with its value or error.
     */
    private void runCallable() {
        TaskResult taskResult = (TaskResult) target;
        try {
            taskResult.setResult(((Callable) payload).call());
        } catch (Exception exception) {
            taskResult.setException(exception);
        } catch (Throwable unexpectedThrowable) {
            // setException takes an Exception, so any other Throwable, such as an Error, is
            // wrapped in a RuntimeException first.
            taskResult.setException(new RuntimeException(unexpectedThrowable));
        }
    }

    /**
     * Kind 27: builds the request parcel from the loader's context and the request info, then
     * calls the remote loader.
     */
    private void deliverCallback() {
        AdLoaderClient loader = (AdLoaderClient) target;
        AdRequestInfo request = (AdRequestInfo) payload;
        try {
            loader.remoteLoader.loadAd(AdRequestParcels.create(loader.context, request));
        } catch (RemoteException ignored) {
        }
    }

    /**
     * Kind 28: starts loading an ad through the view's controller with the request's data.
     */
    private void loadAd() {
        AdViewBase adView = (AdViewBase) target;
        AdRequestSpec request = (AdRequestSpec) payload;
        try {
            // An IllegalStateException from the controller is caught and reported through uc with
            // the "BaseAdView.loadAd" tag rather than thrown.
            adView.controller.loadAd(request.data);
        } catch (IllegalStateException e) {
            uc.a(adView.getContext()).b("BaseAdView.loadAd", e);
        }
    }

    /**
     * Default kind: on the main thread, marks the first draw as done, detaches the draw listener
     * and clears the pending list.
     */
    private void finishFirstDraw() {
        WeatherDetailHolder holder = WeatherDetailHolder.getInstance();
        holder.getClass();
        // checkMainThread runs before any flag changes, so a call from another thread changes
        // nothing.
        ThreadChecks.checkMainThread();
        holder.firstDrawDone.set(true);
        ((FirstDrawListener) payload).state.drawn = true;
        View view = ((FirstDrawListener) payload).view;
        FirstDrawListener drawListener = (FirstDrawListener) target;
        // payload supplies the view and shared state while target is the listener removed from
        // that view's tree observer.
        view.getViewTreeObserver().removeOnDrawListener(drawListener);
        ((FirstDrawListener) payload).state.pending.clear();
    }

    // ---------- helpers ----------

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler allows any
        // Throwable, checked or not, to be thrown without a throws clause or wrapping.
        throw (T) thrown;
    }

    /**
     * Only kinds 0 and 1 get a custom description; every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            // Kind 0 appends one holder with the completion from payload to the builder's chain
            // before rendering.
            case 0: {
                DescriptionBuilder helper = new DescriptionBuilder(DispatchRunnable.class.getSimpleName());
                EventInterceptor holder = new EventInterceptor(16, false);
                ((EventInterceptor) helper.tail).next = holder;
                helper.tail = holder;
                holder.value = (TaskCompletion) payload;
                return helper.toString();
            }
            case 1: {
                // While a task runs, drainQueue has stored it in target, so the description names
                // that task instead of the state.
                Runnable running = (Runnable) target;
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                int state = ((SequentialExecutor) payload).state;
                // States 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING; any other value prints
                // "null".
                String sequenceState = state == 1
                        ? "IDLE"
                        : state == 2
                                ? "QUEUING"
                                : state == 3
                                        ? "QUEUED"
                                        : state == 4
                                                ? "RUNNING"
                                                : "null";
                return "SequentialExecutorWorker{state=" + sequenceState + "}";
            }
            default:
                return super.toString();
        }
    }
}
