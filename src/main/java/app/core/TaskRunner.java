/*
 * Runs one of many unrelated background tasks from a single Runnable. Each constructor stores a
 * kind code and up to three untyped slots (subject, argument, owner), and run() switches on the
 * kind and casts those slots to the types that case expects. Several kinds do measurement work:
 * routing an event through a per-app evaluator, updating a queued upload batch after a client
 * upload, or fetching an app instance id when analytics storage consent allows it. Other kinds
 * toggle androidx.work constraint proxy receivers, serve cookie-dependent requests from a cache,
 * post an async call result to a Handler, start an animation, or build a consent manager. The
 * constructors never check the slot types against the kind, so a wrong pairing only shows up as a
 * ClassCastException or NullPointerException when run() executes.
 */
package app.core;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.wl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.offload.OffloadRequest;
import app.ads.request.AdRequestBuilder;
import app.list.ListItem;
import app.list.ItemList;
import callbacks.ResultCallback;
import app.core2.ViewUtils;
import app.core2.DispatchHelper;
import app.consent.WeatherbitHourlyNcContinuation;
import app.consent.ConsentFormController;
import app.consent.ConsentSupplier;
import app.consent.ConsentSession;
import app.consent.DispatchStateCopy;
import app.consent.ConsentProvider;
import app.consent.ConsentStepFactory;
import app.consent.ConsentManager;
import app.consent.MainThread;
import app.cookie.CookieTask;
import app.cookie.CookieRequest;
import app.cookie.CookieCache;
import app.cookie.CookieCacheEntry;
import app.weather.ui.WeatherModule;
import app.loader.TaggedDelegate;
import app.loader.DelegatingHolder;
import app.receiver.ComponentToggler;
import androidx.work.Logger;
import app.job.JobHolder;
import app.async.AsyncCall;
import app.async.AsyncResult;
import app.async.ResultReceiver;
import app.view.ViewHelper;
import app.view.ViewOwner;
import app.animation.AnimationState;
import app.animation.CombinedProvider;
import app.bridge.AdBridge;
import app.tasks.TaskRequest;
import app.tasks.TaskProcessor;
import appset.client.EventOutcome;
import app.util.Checks;
import app.util.ValueProvider;
import app.builder.ConsentBuilder;
import app.time.TimeSource;
import app.update.UpdateInfo;
import app.runnable.DispatchRunnable;
import net.fenvaro.android.xmlparser.update.UpdateCallback;

// Runnable that performs one of several tasks, chosen by kind.
public final class TaskRunner implements Runnable {
  /**
   * Picks the branch of run(). It is final and set once by every constructor, so a runner cannot
   * be retargeted after it is built.
   */
  public final int kind;
  /**
   * What the three slots hold depends on the kind. For kinds 0 to 3, owner is the
   * MeasurementHolder, subject is the event or continuation, and argument is the AppRecord or app
   * id.
   */
  public Object subject;
  public Object argument;
  public Object owner;

  /**
   * Fixes kind 9 and leaves all three slots null. Before run() is called, the caller must set
   * subject to an AsyncCall, argument to a ResultReceiver and owner to a Handler, or case 9 fails
   * on null.
   */
  public TaskRunner() {
    this.kind = 9;
  }

  /**
   * The order differs from the generic constructor: target goes to owner and serviceBridge goes to
   * subject. This is the layout case 7 reads, with the bridge in subject and the upload status
   * object in owner.
   */
  public TaskRunner(Object target, AppRecord appRecord, Object serviceBridge, int kind) {
    this.kind = kind;
    this.owner = target;
    this.argument = appRecord;
    this.subject = serviceBridge;
  }

  /**
   * Stores the slots in parameter order. It serves any kind whose case reads subject, argument and
   * owner in exactly this arrangement, including the default branch for kinds outside 0 to 19.
   */
  public TaskRunner(Object subject, Object argument, Object owner, int kind) {
    this.kind = kind;
    this.subject = subject;
    this.argument = argument;
    this.owner = owner;
  }

  /**
   * Calling getClass on h makes a null holder fail here, at construction, instead of later inside
   * run(). The same pattern appears in the constructors below.
   */
  public TaskRunner(MeasurementHolder h, AccuSearchContinuation accuSearchContinuation, AppRecord appRecord) {
    this.kind = 0;
    this.subject = accuSearchContinuation;
    this.argument = appRecord;
    h.getClass();
    this.owner = h;
  }

  /**
   * Kind 1 routes this event through the app's evaluator, if one is loaded, before sending it.
   */
  public TaskRunner(MeasurementHolder h, WeatherDetailHolder weatherDetailHolder, AppRecord appRecord) {
    this.kind = 1;
    this.subject = weatherDetailHolder;
    this.argument = appRecord;
    h.getClass();
    this.owner = h;
  }

  /**
   * Kind 2 stores the holder under the given app id string, not under an AppRecord.
   */
  public TaskRunner(MeasurementHolder h, WeatherDetailHolder holder, String appId) {
    this.kind = 2;
    this.subject = holder;
    this.argument = appId;
    h.getClass();
    this.owner = h;
  }

  /**
   * Kind 3 picks the success or the failure path from whether the wrapper currently holds a value.
   */
  public TaskRunner(MeasurementHolder h, EventWrapper eventWrapper, AppRecord appRecord) {
    this.kind = 3;
    this.subject = eventWrapper;
    this.argument = appRecord;
    h.getClass();
    this.owner = h;
  }

  /**
   * Case 5 synchronizes on this AtomicReference and calls notify on it on every exit path. A
   * thread waiting on the reference is woken whether the id was fetched, consent was denied or the
   * remote call failed.
   */
  public TaskRunner(ServiceBridge bridge, AtomicReference atomicReference, AppRecord appRecord) {
    this.kind = 5;
    this.subject = atomicReference;
    this.argument = appRecord;
    bridge.getClass();
    this.owner = bridge;
  }

  /**
   * Kind 16 only forwards the request and the outcome to the processor's onTaskResult.
   */
  public TaskRunner(TaskProcessor processor, TaskRequest request, EventOutcome outcome) {
    this.kind = 16;
    C6.j.e(processor, "processor");
    this.subject = processor;
    this.argument = request;
    this.owner = outcome;
  }

  /**
   * Kind 18 removes listItem from list only if it is still present.
   */
  public TaskRunner(ItemList itemList, ArrayList list, ListItem listItem) {
    this.kind = 18;
    this.owner = itemList;
    this.subject = list;
    this.argument = listItem;
  }

  /**
   * Case 10 reads view from subject, animationState from argument and the animator from owner.
   */
  public TaskRunner(View view, ViewOwner target, AnimationState animationState, ValueAnimator animator) {
    this.kind = 10;
    this.subject = view;
    this.argument = animationState;
    this.owner = animator;
  }

  /**
   * Builds a fresh ConcurrentHashMap from the subject's a field, adds the action from argument and
   * the String pairs from owner, then passes the map to b with false. ConcurrentHashMap rejects
   * null keys and values, so the emptiness checks also keep a null from throwing on put. Later
   * puts win over earlier ones. For example, an argument of "open" with the pair
   * ("action","close") leaves "close" under "action".
   */
  private final void reportAction() {
    wl reporter = (wl) this.subject;
    reporter.getClass();
    ConcurrentHashMap params = new ConcurrentHashMap<>(reporter.a);
    String action = (String) this.argument;
    if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
      params.put("action", action);
    }
    // owner must be a Pair array of Strings. Any pair whose key or value is null or empty is
    // skipped, not added.
    int length = ((Pair[]) this.owner).length;
    for (int i = 0; i < length; i++) {
      Pair pair = ((Pair[]) this.owner)[i];
      String key = (String) pair.first;
      String value = (String) pair.second;
      if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
        params.put(key, value);
      }
    }
    reporter.b(params, false);
  }

  /**
   * Builds an rc from the subject Context, the value 0 and the ad unit of the OffloadRequest in
   * argument, then calls its u with the callback in owner.
   */
  private final void loadOffloadRequest() {
    OffloadRequest offloadRequest = (OffloadRequest) this.argument;
    new rc((Context) this.subject, 0, offloadRequest.adUnit).u((ResultCallback) this.owner);
  }

  /**
   * The contains guard makes a repeated run, or a run after the item is already gone, a no-op.
   * Only a successful removal applies the item's stored visibility to its entry's view. The
   * getClass call on owner only fails fast if it is null.
   */
  private final void removePendingItem() {
    ArrayList arrayList = (ArrayList) this.subject;
    ListItem listItem = (ListItem) this.argument;
    if (arrayList.contains(listItem)) {
      arrayList.remove(listItem);
      ((ItemList) this.owner).getClass();
      ViewUtils.applyVisibility(listItem.entry.view, listItem.visibility);
    }
  }

  /**
   * Sends a lowercased key and a JSON payload to each step in the owner array, in order. Each step
   * runs on its own executor, and this thread blocks on the result before trying the next step, so
   * the steps never run at the same time.
   */
  private final void dispatchToSteps() {
    String key = (String) this.subject;
    // A null or empty key ends dispatch before any JSON is parsed or any step is called.
    if (TextUtils.isEmpty(key)) {
      return;
    }
    String lowerKey = key.toLowerCase();
    String json = (String) this.argument;
    JSONObject payload;
    // A null or empty argument becomes an empty JSONObject, so the steps still run with a payload
    // of {}.
    if (TextUtils.isEmpty(json)) {
      payload = new JSONObject();
    } else {
      try {
        payload = new JSONObject(json);
      } catch (JSONException e) {
        // Malformed JSON ends dispatch silently, without calling any step.
        return;
      }
    }
    payload.toString();
    int count = ((WeatherbitHourlyNcContinuation[]) this.owner).length;
    for (int i = 0; i < count; i++) {
      WeatherbitHourlyNcContinuation consentStep = ((WeatherbitHourlyNcContinuation[]) this.owner)[i];
      // Each step gets its own CookieTask that carries the shared lowercased key and parsed
      // payload.
      CookieTask cookieTask = new CookieTask(consentStep, lowerKey, payload, 3);
      FutureTask futureTask = new FutureTask(cookieTask);
      // The FutureTask runs on the step's own executor, and the get below waits for it to finish.
      consentStep.getExecutor().execute(futureTask);
      try {
        // Stop at the first step that reports it handled the request.
        if (((Boolean) futureTask.get()).booleanValue()) {
          return;
        }
      } catch (ExecutionException e) {
        // A step that throws is skipped, and the next step is tried. An interrupt ends dispatch.
        e.getCause();
      } catch (InterruptedException e) {
        // Restoring the interrupt flag lets code above this runnable see that the thread was
        // interrupted.
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  @Override
  public final void run() {
    // These defaults feed later cases. The cookie flag stays false when no CookieManager is
    // available (cases 13 and 14), the id stays null when none is fetched (case 6), and callResult
    // stays null when the call throws (case 9).
    boolean thirdPartyCookiesAccepted = false;
    String appInstanceId = null;
    Object callResult = null;
    switch (this.kind) {
      // Opens the operation first, then chooses success or failure for the continuation by whether
      // its provider currently holds a value.
      case 0: {
        MeasurementHolder measurementHolder = (MeasurementHolder) this.owner;
        MeasurementCore measurementCore = measurementHolder.core;
        measurementCore.beginOperation();
        AccuSearchContinuation accuSearchContinuation = (AccuSearchContinuation) this.subject;
        if (accuSearchContinuation.provider.getValue() != null) {
          measurementCore.processSuccess(accuSearchContinuation, (AppRecord) this.argument);
          return;
        }
        measurementCore.processFailure(accuSearchContinuation, (AppRecord) this.argument);
        return;
      }
      case 1: {
        MeasurementHolder measurementHolder = (MeasurementHolder) this.owner;
        measurementHolder.getClass();
        WeatherDetailHolder weatherDetailHolder = (WeatherDetailHolder) this.subject;
        MeasurementCore measurementCore = measurementHolder.core;
        // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API" is
        // logged as filtered and rebuilt as "_cmpx", keeping its params, origin and timestamp. For
        // example, a _cmp event with _cis "referrer API" continues below as _cmpx.
        if ("_cmp".equals(weatherDetailHolder.name)) {
          PanelState panelState = weatherDetailHolder.params;
          if (panelState != null) {
            BaseBundle bundle = panelState.bundle;
            // An empty bundle skips the "_cis" lookup, so the event keeps its name.
            if (bundle.size() != 0) {
              String source = bundle.getString("_cis");
              if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                measurementCore.logger().verbose.logValue(weatherDetailHolder.toString(), "Event has been filtered ");
                weatherDetailHolder = new WeatherDetailHolder("_cmpx", panelState, weatherDetailHolder.origin, weatherDetailHolder.timestamp);
              }
            }
          }
        }
        String eventName = weatherDetailHolder.name;
        MeasurementConfigStore configStore = measurementCore.configStore;
        StyleDefault styleDefault = measurementCore.styleDefault;
        MeasurementCore.checkNotNull(configStore);
        AppRecord appRecord = (AppRecord) this.argument;
        String appId = appRecord.appId;
        // The evaluator is looked up by app id. An empty app id yields no evaluator, and the event
        // then goes out unchanged through the branch at the end of this case.
        com.google.android.gms.internal.measurement.D_2 evaluator = TextUtils.isEmpty(appId) ? null : (com.google.android.gms.internal.measurement.D_2) configStore.eesConfigs.get(appId);
        if (evaluator != null) {
          EventOutcome eventOutcome = evaluator.c;
          boolean applied = false;
          try {
            MeasurementCore.checkNotNull(styleDefault);
            HashMap params = StyleDefault.buildEventMap(weatherDetailHolder.params.toBundle(), true);
            // If the name has no mapping, the original name is used for evaluation.
            String mappedName = EventNames.translate(eventName, EventNames.SOURCE_NAMES, EventNames.TARGET_NAMES);
            String evaluatedName = mappedName == null ? eventName : mappedName;
            applied = evaluator.a(new com.google.android.gms.internal.measurement.b_2(evaluatedName, weatherDetailHolder.timestamp, params));
          } catch (com.google.android.gms.internal.measurement.P_2 e) {
            // An evaluation error is logged and leaves applied false, so the original event is
            // still sent below.
            measurementCore.logger().error.logValues(appRecord.loggedAppId, eventName, "EES error. appId, eventName");
          }
          // When evaluation is not applied, the event is sent once, as it is, and nothing else in
          // this case runs.
          if (!applied) {
            measurementCore.logger().info.logValue(eventName, "EES was not applied to event");
            measurementCore.beginOperation();
            measurementCore.sendEvent(weatherDetailHolder, appRecord);
            return;
          }
          // If the outcome's modified event differs from its original, the edited version is sent
          // in place of the input. Otherwise the input is sent unchanged. Either way exactly one
          // of the two goes out.
          if (!((com.google.android.gms.internal.measurement.b_2) eventOutcome.modified).equals((com.google.android.gms.internal.measurement.b_2) eventOutcome.original)) {
            measurementCore.logger().info.logValue(eventName, "EES edited event");
            MeasurementCore.checkNotNull(styleDefault);
            WeatherDetailHolder editedEvent = StyleDefault.toEvent((com.google.android.gms.internal.measurement.b_2) eventOutcome.modified);
            measurementCore.beginOperation();
            measurementCore.sendEvent(editedEvent, appRecord);
          } else {
            measurementCore.beginOperation();
            measurementCore.sendEvent(weatherDetailHolder, appRecord);
          }
          // Each extra event in the outcome is converted and sent after the main one. For example,
          // an unchanged event with two created events results in three sends.
          if (!((ArrayList) eventOutcome.additional).isEmpty()) {
            for (com.google.android.gms.internal.measurement.b_2 createdEvent : (ArrayList<com.google.android.gms.internal.measurement.b_2>) eventOutcome.additional) {
              measurementCore.logger().info.logValue(createdEvent.a, "EES logging created event");
              MeasurementCore.checkNotNull(styleDefault);
              WeatherDetailHolder convertedEvent = StyleDefault.toEvent(createdEvent);
              measurementCore.beginOperation();
              measurementCore.sendEvent(convertedEvent, appRecord);
            }
          }
        } else {
          measurementCore.logger().info.logValue(appRecord.appId, "EES not loaded for");
          measurementCore.beginOperation();
          measurementCore.sendEvent(weatherDetailHolder, appRecord);
        }
        return;
      }
      // Stores the event held in subject under the app id in argument, after opening the
      // operation.
      case 2: {
        MeasurementHolder measurementHolder = (MeasurementHolder) this.owner;
        measurementHolder.core.beginOperation();
        measurementHolder.core.storeRecord((WeatherDetailHolder) this.subject, (String) this.argument);
        return;
      }
      // A wrapper holding a value goes to handleSuccess. Otherwise only its inner event goes to
      // handleFailure.
      case 3: {
        MeasurementHolder measurementHolder = (MeasurementHolder) this.owner;
        measurementHolder.core.beginOperation();
        EventWrapper eventWrapper = (EventWrapper) this.subject;
        if (eventWrapper.getValue() != null) {
          measurementHolder.core.handleSuccess(eventWrapper, (AppRecord) this.argument);
          return;
        } else {
          measurementHolder.core.handleFailure(eventWrapper.event, (AppRecord) this.argument);
          return;
        }
      }
      // Applies a client upload result to one queued batch. The row is read by its rowId, and the
      // action code in the status object then chooses between deleting the batch and counting a
      // retry.
      case 4: {
        MeasurementCore measurementCore = ((MeasurementHolder) this.owner).core;
        measurementCore.beginOperation();
        String appId = ((AppRecord) this.argument).appId;
        // An empty app id fails here, before any database work starts.
        Checks.checkNotEmpty(appId);
        measurementCore.getDatabaseHelper().beginTransaction();
        measurementCore.checkServiceReady();
        MeasurementDatabase measurementDatabase = measurementCore.database;
        MeasurementCore.checkNotNull(measurementDatabase);
        AccuLatLonContinuation uploadStatus = (AccuLatLonContinuation) this.subject;
        long rowId = uploadStatus.rowId;
        measurementDatabase.beginTransaction();
        measurementDatabase.endTransaction();
        Cursor cursor = null;
        QueuedBatch queuedBatch = null;
        try {
          // The getString, getBlob, getInt and getLong indices below depend on this column order.
          // The query returns at most one row.
          cursor = measurementDatabase.getWritableDb().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
          if (cursor.moveToFirst()) {
            String batchAppId = cursor.getString(1);
            Checks.checkNotEmpty(batchAppId);
            byte[] blob = cursor.getBlob(2);
            String uploadUri = cursor.getString(3);
            String uploadHeaders = cursor.getString(4);
            int uploadType = cursor.getInt(5);
            int retryCount = cursor.getInt(6);
            long creationTimestamp = cursor.getLong(7);
            long associatedRowId = cursor.getLong(8);
            long lastUploadTimestamp = cursor.getLong(9);
            queuedBatch = measurementDatabase.createQueuedBatch(batchAppId, rowId, blob, uploadUri, uploadHeaders, uploadType, retryCount, creationTimestamp, associatedRowId, lastUploadTimestamp);
          }
        } catch (SQLiteException e) {
          MeasurementLogger databaseLogger = ((MeasurementService) measurementDatabase.service).logger;
          MeasurementService.checkLogger(databaseLogger);
          databaseLogger.error.logValues(rowId, e, "Error to querying MeasurementBatch from upload_queue. rowId");
        } finally {
          if (cursor != null) {
            cursor.close();
          }
        }
        // A missing batch is only logged. Neither the backoff map nor the retry count changes.
        if (queuedBatch == null) {
          measurementCore.logger().warning.logValues(appId, Long.valueOf(rowId), "[sgtm] Queued batch doesn't exist. appId, rowId");
          return;
        }
        HashMap backoffMap = measurementCore.backoffMap;
        String destination = queuedBatch.destination;
        int action = uploadStatus.action;
        // Action 1 is a successful upload. It clears any backoff for the destination and deletes
        // the batch row.
        if (action == 1) {
          if (backoffMap.containsKey(destination)) {
            backoffMap.remove(destination);
          }
          MeasurementDatabase deletingDatabase = measurementCore.database;
          MeasurementCore.checkNotNull(deletingDatabase);
          Long deletedRowId = rowId;
          deletingDatabase.deleteQueuedBatch(deletedRowId);
          measurementCore.logger().info.logValues(appId, deletedRowId, "[sgtm] queued batch deleted after successful client upload. appId, rowId");
          long signalRowId = uploadStatus.signalRowId;
          // A positive signalRowId also moves that pending row's upload_type from 4 to 1 and
          // stamps it with the current time. It then resets state for the app.
          if (signalRowId > 0L) {
            MeasurementDatabase signalDatabase = measurementCore.database;
            MeasurementCore.checkNotNull(signalDatabase);
            signalDatabase.beginTransaction();
            signalDatabase.endTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("upload_type", Integer.valueOf(1));
            MeasurementService databaseService = (MeasurementService) signalDatabase.service;
            TimeSource timeSource = databaseService.timeSource;
            MeasurementLogger serviceLogger = databaseService.logger;
            timeSource.getClass();
            contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
            try {
              // The WHERE clause matches only a row that still has upload_type 4 and the same app
              // id. A row that was already moved, or that belongs to another app, updates 0 rows
              // and triggers the warning.
              if (signalDatabase.getWritableDb().update("upload_queue", contentValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1) {
                MeasurementService.checkLogger(serviceLogger);
                serviceLogger.warning.logValues(appId, Long.valueOf(signalRowId), "Google Signal pending batch not updated. appId, rowId");
              }
            } catch (SQLiteException e) {
              MeasurementService.checkLogger(serviceLogger);
              serviceLogger.error.logFormatted("Failed to update google Signal pending batch. appid, rowId", appId, Long.valueOf(signalRowId), e);
              // The error is logged and then rethrown, so the logging and reset below are skipped.
              throw e;
            }
            measurementCore.logger().info.logValues(appId, Long.valueOf(signalRowId), "[sgtm] queued Google Signal batch updated. appId, signalRowId");
            measurementCore.resetFor(appId);
          }
        } else {
          // Action 3 also puts the destination into backoff. The first failure creates a new
          // BackoffState, and each later failure increments the count and recomputes
          // nextRetryTime.
          if (action == 3) {
            BackoffState backoffState = (BackoffState) backoffMap.get(destination);
            if (backoffState == null) {
              backoffState = new BackoffState(measurementCore);
              backoffMap.put(destination, backoffState);
            } else {
              backoffState.failures++;
              backoffState.nextRetryTime = backoffState.computeNextRetry();
            }
            measurementCore.getClock().getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // The logged delay uses integer division. For example, a retry 30,500 ms away is
            // logged as 30 seconds.
            long retryDelay = backoffState.nextRetryTime - currentTimeMillis;
            measurementCore.logger().info.logFormatted("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, Long.valueOf(retryDelay / 1000L));
          }
          // Any action other than 1, with or without backoff, increments the batch's retry count
          // and keeps the row.
          MeasurementDatabase retryDatabase = measurementCore.database;
          MeasurementCore.checkNotNull(retryDatabase);
          Long failedRowId = uploadStatus.rowId;
          retryDatabase.incrementRetryCount(failedRowId);
          measurementCore.logger().info.logValues(appId, failedRowId, "[sgtm] increased batch retry count after failed client upload. appId, rowId");
        }
        return;
      }
      // The whole body runs while holding the reference's lock, and every path ends with notify. A
      // waiting thread therefore wakes only after the reference holds its final value for this
      // run.
      case 5: {
        AtomicReference atomicReference = (AtomicReference) this.subject;
        synchronized (atomicReference) {
          try {
            try {
              ServiceBridge serviceBridge = (ServiceBridge) this.owner;
              MeasurementService measurementService = (MeasurementService) serviceBridge.service;
              ConsentStore consentStore = measurementService.consentStore;
              MeasurementService.checkReady(consentStore);
              // With consent granted and a service bound, the fetched id is written to the
              // reference. A non-null id is also copied into the app metadata and consent store
              // fields before markProcessed.
              if (consentStore.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                AppInstanceService appInstanceService = serviceBridge.appInstance;
                // With no bound service, the error is logged and the reference keeps its previous
                // value.
                if (appInstanceService == null) {
                  MeasurementLogger measurementLogger = measurementService.logger;
                  MeasurementService.checkLogger(measurementLogger);
                  measurementLogger.error.log("Failed to get app instance id");
                } else {
                  atomicReference.set(appInstanceService.getAppInstanceId((AppRecord) this.argument));
                  String fetchedId = (String) atomicReference.get();
                  if (fetchedId != null) {
                    AppMetadataStore appMetadataStore = ((MeasurementService) serviceBridge.service).appMetadata;
                    MeasurementService.checkInit(appMetadataStore);
                    appMetadataStore.appInstanceIdRef.set(fetchedId);
                    ConsentStore storeToUpdate = measurementService.consentStore;
                    MeasurementService.checkReady(storeToUpdate);
                    storeToUpdate.appInstanceIdField.set(fetchedId);
                  }
                  serviceBridge.markProcessed();
                }
              } else {
                // With consent denied, both stored ids and the reference are cleared to null, so a
                // waiter receives null.
                MeasurementLogger measurementLogger = measurementService.logger;
                MeasurementService.checkLogger(measurementLogger);
                measurementLogger.debug.log("Analytics storage consent denied; will not get app instance id");
                AppMetadataStore appMetadataStore = ((MeasurementService) serviceBridge.service).appMetadata;
                MeasurementService.checkInit(appMetadataStore);
                appMetadataStore.appInstanceIdRef.set(null);
                ConsentStore storeToClear = measurementService.consentStore;
                MeasurementService.checkReady(storeToClear);
                storeToClear.appInstanceIdField.set(null);
                atomicReference.set(null);
              }
              atomicReference.notify();
            } catch (RemoteException e) {
              MeasurementLogger measurementLogger = ((MeasurementService) ((ServiceBridge) this.owner).service).logger;
              MeasurementService.checkLogger(measurementLogger);
              measurementLogger.error.logValue(e, "Failed to get app instance id");
              atomicReference.notify();
            }
          } catch (Throwable th) {
            atomicReference.notify();
            throw th;
          }
        }
        return;
      }
      // Does the same consent-gated id fetch as case 5, but without a lock. The outcome is
      // reported to the uploader instead of a waiting thread.
      case 6: {
        com.google.android.gms.internal.measurement.L l = (com.google.android.gms.internal.measurement.L) this.subject;
        ServiceBridge serviceBridge = (ServiceBridge) this.owner;
        try {
          try {
            MeasurementService measurementService = (MeasurementService) serviceBridge.service;
            ConsentStore consentStore = measurementService.consentStore;
            MeasurementService.checkReady(consentStore);
            // With consent denied, appInstanceId stays null, which the uploader receives below.
            if (!consentStore.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
              MeasurementLogger measurementLogger = measurementService.logger;
              MeasurementService.checkLogger(measurementLogger);
              measurementLogger.debug.log("Analytics storage consent denied; will not get app instance id");
              AppMetadataStore appMetadataStore = ((MeasurementService) serviceBridge.service).appMetadata;
              MeasurementService.checkInit(appMetadataStore);
              appMetadataStore.appInstanceIdRef.set(null);
              MeasurementService.checkReady(consentStore);
              consentStore.appInstanceIdField.set(null);
            } else {
              AppInstanceService appInstanceService = serviceBridge.appInstance;
              if (appInstanceService != null) {
                appInstanceId = appInstanceService.getAppInstanceId((AppRecord) this.argument);
                if (appInstanceId != null) {
                  AppMetadataStore appMetadataStore = ((MeasurementService) serviceBridge.service).appMetadata;
                  MeasurementService.checkInit(appMetadataStore);
                  appMetadataStore.appInstanceIdRef.set(appInstanceId);
                  MeasurementService.checkReady(consentStore);
                  consentStore.appInstanceIdField.set(appInstanceId);
                }
                serviceBridge.markProcessed();
              } else {
                MeasurementLogger measurementLogger = measurementService.logger;
                MeasurementService.checkLogger(measurementLogger);
                measurementLogger.error.log("Failed to get app instance id");
              }
            }
          } catch (RemoteException e) {
            MeasurementLogger measurementLogger = ((MeasurementService) serviceBridge.service).logger;
            MeasurementService.checkLogger(measurementLogger);
            measurementLogger.error.logValue(e, "Failed to get app instance id");
          }
        } catch (Throwable th) {
          // Even when an unexpected throwable escapes, the uploader is still called before the
          // throwable propagates.
          BatchUploader batchUploader = ((MeasurementService) serviceBridge.service).uploader;
          MeasurementService.checkReady(batchUploader);
          batchUploader.onUploadComplete(appInstanceId, l);
          throw th;
        }
        // The uploader always gets the fetched id, or null when none could be fetched.
        BatchUploader batchUploader = ((MeasurementService) serviceBridge.service).uploader;
        MeasurementService.checkReady(batchUploader);
        batchUploader.onUploadComplete(appInstanceId, l);
        return;
      }
      // Sends one batch's upload status to the bound service. On failure the status is dropped
      // after logging, and nothing is retried.
      case 7: {
        AppRecord appRecord = (AppRecord) this.argument;
        AccuLatLonContinuation accuLatLonContinuation = (AccuLatLonContinuation) this.owner;
        ServiceBridge serviceBridge = (ServiceBridge) this.subject;
        AppInstanceService appInstanceService = serviceBridge.appInstance;
        MeasurementService measurementService = (MeasurementService) serviceBridge.service;
        // With no bound service, the data is discarded and markProcessed is not called.
        if (appInstanceService == null) {
          MeasurementLogger measurementLogger = measurementService.logger;
          MeasurementService.checkLogger(measurementLogger);
          measurementLogger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
          return;
        }
        try {
          appInstanceService.updateBatchStatus(appRecord, accuLatLonContinuation);
          serviceBridge.markProcessed();
          return;
        } catch (RemoteException e) {
          MeasurementLogger measurementLogger = measurementService.logger;
          MeasurementService.checkLogger(measurementLogger);
          measurementLogger.error.logValues(Long.valueOf(accuLatLonContinuation.rowId), e, "[sgtm] Failed to update batch upload status, rowId, exception");
          return;
        }
      }
      // Logs that the last upload request was handled, then reports the job parameters in owner as
      // finished to the service holding the job.
      case 8: {
        JobHolder jobHolder = (JobHolder) this.subject;
        ((MeasurementLogger) this.argument).info.log("AppMeasurementJobService processed last upload request.");
        ((JobFinishedCallback) (Service) jobHolder.service).onJobFinished((JobParameters) this.owner);
        return;
      }
      // Any Exception from the call is swallowed, and null is posted as the result. An Error
      // propagates and posts nothing. The receiver gets the result, with code 1, on the Handler's
      // thread.
      case 9: {
        try {
          callResult = ((AsyncCall) this.subject).call();
        } catch (Exception ignored) {
        }
        ((Handler) this.owner).post(new AsyncResult((ResultReceiver) this.argument, 1, callResult));
        return;
      }
      // The animation state is attached to the view before the animator starts, so it is in place
      // for the first frame.
      case 10: {
        AnimationState animationState = (AnimationState) this.argument;
        ViewHelper.attach((View) this.subject, animationState);
        ((ValueAnimator) this.owner).start();
        return;
      }
      // argument and owner are passed on only when the bridge has a delegate. Otherwise they are
      // dropped without any report.
      case 11: {
        AdBridge adBridge = (AdBridge) this.subject;
        va adListener = (ef) adBridge.delegate;
        if (adListener != null) {
          adListener.a((String) this.argument, (HashMap) this.owner);
          return;
        }
        return;
      }
      // Each of the four androidx.work constraint proxy receivers is enabled or disabled from its
      // intent extra. A missing extra defaults to false and disables that receiver.
      case 12: {
        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.owner;
        Context context = (Context) this.argument;
        Intent intent = (Intent) this.subject;
        try {
          boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
          boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
          boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
          boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
          Logger workInitializer = Logger.get();
          String receiverTag = Logger.tagWithPrefix("ConstrntProxyUpdtRecvr");
          workInitializer.getClass();
          ComponentToggler.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy", batteryNotLow);
          ComponentToggler.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy", batteryCharging);
          ComponentToggler.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy", storageNotLow);
          ComponentToggler.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", networkState);
          return;
        } finally {
          // A PendingResult from goAsync must be finished. The finally block does this even when
          // toggling a component throws.
          pendingResult.finish();
        }
      }
      // Records in the bundle, as "accept_3p_cookie", whether the request's WebView accepts
      // third-party cookies, using false when no CookieManager exists. It then wraps the bundle in
      // an OffloadRequest and loads it with the callback in owner.
      case 13: {
        WeatherModule weatherModule = WeatherModule.services;
        MiscFactory miscFactory = weatherModule.miscFactory;
        CookieRequest cookieRequest = (CookieRequest) this.subject;
        miscFactory.getClass();
        CookieManager cookieManager = MiscFactory.getCookieManager();
        boolean acceptThirdPartyCookies = cookieManager != null ? cookieManager.acceptThirdPartyCookies(cookieRequest.webView) : thirdPartyCookiesAccepted;
        Bundle bundle = (Bundle) this.argument;
        bundle.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);
        TaggedDelegate taggedDelegate = new TaggedDelegate(11);
        taggedDelegate.putAdMobBundle(bundle);
        OffloadRequest offloadRequest = new OffloadRequest(taggedDelegate);
        DelegatingHolder.loadAd(cookieRequest.context, offloadRequest, (ResultCallback) this.owner);
        return;
      }
      // Serves the pair in owner from a cache keyed by the third-party-cookie flag. A non-WebView
      // argument or a missing CookieManager both use the false key.
      case 14: {
        Object webViewCandidate = this.argument;
        boolean isWebView = webViewCandidate instanceof WebView;
        CookieCache cookieCache = (CookieCache) this.subject;
        if (isWebView) {
          Context appContext = cookieCache.appContext;
          WeatherModule.services.miscFactory.getClass();
          CookieManager cookieManager = MiscFactory.getCookieManager();
          if (cookieManager != null) {
            thirdPartyCookiesAccepted = cookieManager.acceptThirdPartyCookies((WebView) webViewCandidate);
          }
        }
        HashMap cacheByKey = cookieCache.cacheByKey;
        Boolean cacheKey = Boolean.valueOf(thirdPartyCookiesAccepted);
        CookieCacheEntry cookieCacheEntry = (CookieCacheEntry) cacheByKey.get(cacheKey);
        Pair pair = (Pair) this.owner;
        if (cookieCacheEntry != null) {
          WeatherModule.services.clock.getClass();
          long currentTimeMillis = System.currentTimeMillis();
          // An entry counts only while expiresAt is strictly later than now. An entry expiring
          // exactly now is treated as stale, and the pair is queued instead. A stale entry is not
          // removed here.
          if (cookieCacheEntry.expiresAt > currentTimeMillis) {
            cookieCache.deliverCached(cookieCacheEntry, pair, true);
            return;
          }
        }
        HashMap pendingByKey = cookieCache.pendingByKey;
        List pending = (List) pendingByKey.get(cacheKey);
        // The pending list for a key is created the first time that key is needed, and every later
        // miss appends to it.
        if (pending == null) {
          pending = new ArrayList();
          pendingByKey.put(cacheKey, pending);
        }
        pending.add(pair);
        return;
      }
      // Kinds 15 to 19 pass straight to their private helpers, which read the same slots.
      case 15:
        reportAction();
        return;
      case 16: {
        TaskRequest taskRequest = (TaskRequest) this.argument;
        EventOutcome outcome = (EventOutcome) this.owner;
        ((TaskProcessor) this.subject).onTaskResult(taskRequest, outcome);
        return;
      }
      case 17:
        loadOffloadRequest();
        return;
      case 18:
        removePendingItem();
        return;
      case 19:
        dispatchToSteps();
        return;
      // Every kind not matched above lands here. The update callback's DispatchRunnable is always
      // posted to the controller's queue first. A consent manager is built only when the update
      // status is not 2 and the session reference is still set.
      default: {
        UpdateCallback updateCallback = (UpdateCallback) this.argument;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(11, updateCallback);
        ConsentFormController consentFormController = (ConsentFormController) this.subject;
        ((Handler) consentFormController.queue).post(dispatchRunnable);
        if (((UpdateInfo) this.owner).status != 2) {
          ConsentSupplier consentSupplier = (ConsentSupplier) consentFormController.context;
          ConsentSession consentSession = (ConsentSession) consentSupplier.sessionRef.get();
          // A cleared session reference skips building entirely, and only the post above takes
          // effect.
          if (consentSession != null) {
            DispatchStateCopy dispatchStateCopy = (DispatchStateCopy) consentSupplier.factory.create();
            dispatchStateCopy.getClass();
            ConsentFormController stateController = (ConsentFormController) dispatchStateCopy.controller;
            DispatchHelper stepHelper = (DispatchHelper) stateController.queue;
            ConsentProvider stepProvider = ConsentProvider.of(new ConsentStepFactory(stepHelper, 1));
            DispatchHelper sessionHelper = new DispatchHelper(16, consentSession);
            ConsentBuilder consentBuilder = new ConsentBuilder(12);
            DispatchHelper requestHelper = (DispatchHelper) stateController.queue;
            ConsentProvider primaryProvider = (ConsentProvider) stateController.primaryProvider;
            AdRequestBuilder requestBuilder = new AdRequestBuilder(requestHelper, stepProvider, (ConsentProvider) stateController.configProvider, (ValueProvider) stateController.valueProvider, consentBuilder, primaryProvider, 9);
            CombinedProvider combinedProvider = new CombinedProvider(stepProvider, requestBuilder);
            ConsentProvider managerProvider = ConsentProvider.of(new AdRequestBuilder(requestHelper, (ConsentProvider) stateController.secondaryProvider, stepProvider, primaryProvider, sessionHelper, combinedProvider, 8));
            // The builder's value may be assigned only while it is unset. Otherwise this throws
            // IllegalStateException before build.
            if ((ConsentProvider) consentBuilder.value != null) {
              throw new IllegalStateException();
            }
            consentBuilder.value = managerProvider;
            ConsentManager consentManager = (ConsentManager) consentBuilder.build();
            // The manager is marked initialized before it is posted, so the main-thread receiver
            // gets it ready to use.
            consentManager.initialized = true;
            MainThread.handler.post(new AsyncResult(consentSupplier, 25, consentManager));
          }
        }
        return;
      }
    }
  }
}
