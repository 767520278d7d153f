/*
 * Holds, in one class, several unrelated jobs: binding seven option views, showing a services
 * error, deferring map operations until a map delegate exists, handling consent form actions,
 * posting a consent request as JSON and gathering ad signals into a map. Every constructor fills
 * the same untyped fields with different objects, and each instance method casts those fields to
 * the types it needs. A method therefore only works on an instance built by the constructor that
 * stored matching objects. The Application constructor wires the consent objects, and getInstance
 * keeps one such instance per process.
 */
package app.consent;

import com.fenvaro.lib_ui_astronomy.R;
import app.adinfo.AdRequestInfo;
import app.ads.AdsRuntime;
import app.base.CallbackList;
import app.base.ScreenInfo;
import app.base.TaskSource;
import app.base.ViewConfig;
import app.base.WorkItem;
import app.binding.OptionBinding;
import app.callbacks.DismissCallback;
import app.common.DelegateCreator;
import app.common.ViewDelegate;
import app.config.WorkConfig;
import app.core.TaskRunner;
import app.core2.DispatchHelper;
import app.defaults.DefaultProvider;
import app.device.DeviceInfo;
import app.foreground.ForegroundHandler;
import app.future.ResultFuture;
import app.info.ErrorMessages;
import app.info.InfoProvider;
import app.layout.SizeSpec;
import app.lifecycle.PendingOperation;
import app.lifecycle.WrappedObject;
import app.mapview.MapDelegate;
import app.moon.MoonTimeBinding;
import app.preload.holder.ClickHandler;
import app.providers.ProviderFactory;
import app.request.ConsentRequest;
import app.sdk.SdkInfo;
import app.services.AvailabilityChecker;
import app.services.ServicesAvailability;
import app.services.ServicesUnavailableException;
import app.support.ChainedProvider;
import app.support.HandlerExecutor;
import app.support.SuspendException;
import app.tasks.AsyncResult;
import app.ui.util.MapHostView;
import app.ui.util.MapReadyCallback;
import app.ui.util.RendererSetup;
import app.views.ViewLookup;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.i0_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.F5_2;
import com.google.android.gms.internal.ads.Jw;
import com.google.android.gms.internal.ads.K4_2;
import com.google.android.gms.internal.ads.O6_2;
import com.google.android.gms.internal.ads.P_2;
import com.google.android.gms.internal.ads.S6_2;
import com.google.android.gms.internal.ads.Vq;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.hf;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.v5_2;
import com.google.android.gms.maps.GoogleMapOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Shared holder for the consent form flow, option view bindings, map view setup and ad signal collection.
 */
public final class ConsentFormController implements Jw, WeatherbitHourlyNcContinuation {

    /**
     * Process-wide instance created lazily by getInstance; reads and writes go through the class
     * lock there.
     */
    public static ConsentFormController instance;

    /**
     * Untyped slot. getExecutor reads it as a Handler, enqueue as a DispatchHelper and the
     * view-factory call in a() as request info, depending on the constructor used.
     */
    public final Object handler;

    /**
     * Untyped slot. The map constructor stores a list of ready callbacks waiting for a delegate,
     * the work constructor a MapDelegate, and a() reads it as the URL to load.
     */
    public Object pending;

    /**
     * Untyped slot. handleAction runs tasks on it as a BackgroundExecutor, while enqueue treats it
     * as the map host view.
     */
    public final Object executor;

    /**
     * Untyped slot. receiveConsentAction reads it as an ActionDispatcher, enqueue as a Context and
     * collectSignals as the object whose network capabilities give the "nt" value.
     */
    public final Object context;

    /**
     * Untyped slot. handleAction casts it to ConsentManager, enqueue to map options and
     * collectSignals to the object supplying the "tc*"/"tp*" values; a null value there skips the
     * network and timing keys.
     */
    public final Object options;

    /**
     * Non-final slots. enqueue reads application to decide between running an operation now and
     * queuing it, and creates queue on first use, so both can change after construction.
     */
    public Object application;
    public Object queue;
    public Object listener;
    /**
     * The four provider fields are not assigned in any constructor here, so they stay null unless
     * set from outside.
     */
    public Object primaryProvider, configProvider, valueProvider, secondaryProvider;

    /**
     * Wires the consent object graph: a DispatchHelper around the Application feeds the provider
     * chain, and the providers built here are combined into the ConsentFormProvider wrapped in
     * options.
     */
    public ConsentFormController(Application application) {
        // The field holds this controller, not the Application argument; the argument only reaches
        // the objects built from contextProvider.
        this.application = this;
        final DispatchHelper contextProvider = new DispatchHelper(16, application);
        this.queue = contextProvider;
        // SingletonProvider.of wraps the provider so the handler, executor, context and options
        // slots each hold one shared provider rather than a fresh object per lookup.
        this.handler = SingletonProvider.of(new ModuleProvider(contextProvider, 0));
        this.executor = SingletonProvider.of(OpenWeatherHourlyContinuation.DEFAULT);
        final DispatchHelper consentClient = new DispatchHelper(14, this);
        this.context = SingletonProvider.of(new ProviderFactory(18, consentClient));
        // The retriever shares contextProvider and the handler provider, so it sees the same
        // context and handler instances as the rest of the graph.
        final CallbackList consentRetriever = new CallbackList(contextProvider, this.handler, 18, false);
        final SingletonProvider consentHandler = SingletonProvider.of(new DefaultProvider());
        this.listener = consentHandler;
        final SingletonProvider adConsentClientLazy = SingletonProvider.of(new ProviderFactory(17, contextProvider));
        final SingletonProvider consentInfoLazy = SingletonProvider.of(new ChainedProvider(contextProvider, 18, adConsentClientLazy));
        final InfoProvider interactionListener = new InfoProvider(contextProvider, this.handler, consentInfoLazy, 11);
        this.pending = interactionListener;
        final InfoProvider consentFormLoader = new InfoProvider(consentHandler, interactionListener, this.handler, 10);
        // Construction order matters: every argument must exist before this call, which is why the
        // retriever, loader and handler are built first.
        final ConsentFormProvider consentController = new ConsentFormProvider(contextProvider, (SingletonProvider) this.executor, (SingletonProvider) this.handler, (SingletonProvider) this.context, consentRetriever, consentFormLoader, consentHandler);
        this.options = SingletonProvider.of(new InfoProvider(this.handler, consentController, this.context, 13));
    }

    /**
     * Stores its arguments positionally. bind passes the root view as application and the seven
     * option bindings, in lookup order, as queue, handler, executor, context, listener, options
     * and pending.
     */
    public ConsentFormController(Object contextObj, Object availabilityObj, Object abTestDataProviderObj, Object placementObj, Object audioControllerObj, Object placeDataProviderObj, Object stickyDataProviderObj, Object sessionCachedLocationObjectObj) {
        this.application = contextObj;
        this.queue = availabilityObj;
        this.handler = abTestDataProviderObj;
        this.executor = placementObj;
        this.context = audioControllerObj;
        this.listener = placeDataProviderObj;
        this.options = stickyDataProviderObj;
        this.pending = sessionCachedLocationObjectObj;
    }

    /**
     * Map-host setup: application, queue and listener stay null, so enqueue queues operations and
     * tries to create the map delegate instead of running them at once.
     */
    public ConsentFormController(MapHostView mapView, Context context, GoogleMapOptions options) {
        this.handler = new DispatchHelper(11, this);
        // Collects ready callbacks registered before the delegate exists; enqueue hands them over
        // and clears the list once a delegate is created.
        this.pending = new ArrayList<>();
        this.executor = mapView;
        this.context = context;
        this.options = options;
    }

    /**
     * Work setup: stores the task source, foreground handler, config, database, work item and tags
     * in the shared slots for code that reads them by these casts.
     */
    public ConsentFormController(Context context, WorkConfig config, TaskSource taskSource, ForegroundHandler foregroundHandler, WorkDatabase database, WorkItem workItem, ArrayList tags) {
        this.pending = new MapDelegate(14);
        // Keeps the application context rather than the passed context, so the instance does not
        // hold a shorter-lived context.
        this.application = context.getApplicationContext();
        this.handler = taskSource;
        this.queue = foregroundHandler;
        this.executor = config;
        this.context = database;
        this.listener = workItem;
        this.options = tags;
    }

    /**
     * Looks up seven option views in a fixed order and binds each one. The first id that is not
     * found is remembered in id and reported by the exception at the end. Example: if the daily
     * widget view is absent, the first two views bind, id still names the daily widget, and the
     * message shows that resource name.
     */
    public static ConsentFormController bind(View root) {
        int id = R.id.bottomsheet_ad_chooser_options;
        View view = ViewLookup.find(root, id);
        if (view != null) {
            OptionBinding opt1 = OptionBinding.bind(view);
            id = R.id.bottomsheet_ad_widget_options;
            View viewWheather = ViewLookup.find(root, id);
            if (viewWheather != null) {
                OptionBinding opt2 = OptionBinding.bind(viewWheather);
                id = R.id.bottomsheet_ad_widget_options_daily;
                View viewWheatherDaily = ViewLookup.find(root, id);
                if (viewWheatherDaily != null) {
                    OptionBinding opt3 = OptionBinding.bind(viewWheatherDaily);
                    id = R.id.bottomsheet_ad_widget_options_hourly;
                    View viewWheatherHourly = ViewLookup.find(root, id);
                    if (viewWheatherHourly != null) {
                        OptionBinding opt4 = OptionBinding.bind(viewWheatherHourly);
                        id = R.id.bottomsheet_condition_chooser_options;
                        View viewWheatherCondition = ViewLookup.find(root, id);
                        if (viewWheatherCondition != null) {
                            OptionBinding opt5 = OptionBinding.bind(viewWheatherCondition);
                            id = R.id.bottomsheet_condition_chooser_options_daily;
                            View viewWheatherCondition2 = ViewLookup.find(root, id);
                            if (viewWheatherCondition2 != null) {
                                OptionBinding opt6 = OptionBinding.bind(viewWheatherCondition2);
                                id = R.id.bottomsheet_condition_chooser_options_hourly;
                                View viewWheatherCondition3 = ViewLookup.find(root, id);
                                if (viewWheatherCondition3 != null) {
                                    OptionBinding opt7 = OptionBinding.bind(viewWheatherCondition3);
                                    // The root must be a LinearLayout; any other view type fails
                                    // here with a ClassCastException after all seven views were
                                    // found.
                                    LinearLayout elem = ((LinearLayout) root);
                                    return new ConsentFormController(elem, opt1, opt2, opt3, opt4, opt5, opt6, opt7);
                                }

                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last tried id into a
        // readable name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Fills the container with a vertical layout holding an error message and, when the
     * availability checker offers a resolution intent, a button that launches it.
     */
    public static void showPlayServicesError(MapHostView container) {
        final AvailabilityChecker googleApi = ServicesAvailability.INSTANCE;

        final Context context = container.getContext();
        // The error code comes from checking availability against CLIENT_VERSION, and both the
        // message and the button text are derived from that same code.
        final int errorCode = googleApi.checkAvailability(context, AvailabilityChecker.CLIENT_VERSION);
        final String errorCodeMessage = ErrorMessages.getMessage(context, errorCode);

        final String buttonText = ErrorMessages.getButtonText(context, errorCode);
        final LinearLayout content = new LinearLayout(container.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The content layout is attached first and its children are added afterwards; both use
        // wrap-content frame parameters.
        container.addView(content);
        final TextView message = new TextView(container.getContext());
        message.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        message.setText(errorCodeMessage);
        content.addView(message);

        final Intent intent = googleApi.getErrorIntent(context, null, errorCode);
        // When no resolution intent exists only the text is shown, so buttonText is computed but
        // not used in that case.
        if (intent != null) {
            final Button button = new Button(context);
            // Gives the button the platform id button1 so other code can find it by a standard id.
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            button.setText(buttonText);
            content.addView(button);
            // Clicks are handled by ClickHandler with kind 4 and the captured intent.
            button.setOnClickListener(new ClickHandler(context, 4, intent));
        }
    }

    /**
     * Lazily creates the shared instance under the class lock, so concurrent first calls build
     * only one controller.
     */
    public static ConsentFormController getInstance(ContextWrapper context) {
        synchronized (ConsentFormController.class) {
            if (ConsentFormController.instance == null) {
                // Assumes the application context is an Application; any other type makes this
                // cast fail.
                Application application = (Application) context.getApplicationContext();
                ConsentFormController.instance = new ConsentFormController(application);
            }
            return ConsentFormController.instance;
        }
    }

    /**
     * Wraps the handler slot in a new HandlerExecutor on each call. The slot must hold a Handler,
     * otherwise the cast fails, and requireNonNull rejects null.
     */
    @Override
    public Executor getExecutor() {
        final Handler handler = (Handler) this.handler;
        Objects.requireNonNull(handler);
        return new HandlerExecutor(handler);
    }

    /**
     * Handles one consent form action: "load_complete" is 0, "dismiss" 1, "browser" 2 and
     * "configure_app_assets" 3. Each of these returns true once handled, and any other action
     * returns false.
     */
    @Override
    public boolean handleAction(String action, JSONObject args) {
        int id = ("configure_app_assets".equals(action)) ?
                3 : ("dismiss".equals(action)) ?
                1 : ("browser".equals(action)) ?
                2 : ("load_complete".equals(action)) ?
                0 :
                -1;
        // Cast before the switch, so even an unknown action needs options to hold a ConsentManager
        // (or null).
        ConsentManager manager = (ConsentManager) options;

        switch (id) {
            case 0:
                // getAndSet(null) hands the load listener out exactly once, so a repeated
                // "load_complete" finds null and notifies nobody.
                final FormLoadListener consentCallback = (FormLoadListener) manager.loadListener
                        .getAndSet(null);
                if (consentCallback != null) {
                    consentCallback.onLoaded(manager);
                }
                return true;
            case 1:
                // Maps the "status" argument to a code. The four signal names give 1, 3, 4 and 5,
                // the two lowercase names give 0 and 2, and a missing or unknown value gives -1;
                // optString returns an empty string when the key is absent.
                int status = ("CONSENT_SIGNAL_PERSONALIZED_ADS".equals(args.optString("status")))
                        ? 1
                        : ("CONSENT_SIGNAL_NON_PERSONALIZED_ADS".equals(args.optString("status")))
                        ? 3
                        : ("CONSENT_SIGNAL_SUFFICIENT".equals(args.optString("status")))
                        ? 4
                        : ("CONSENT_SIGNAL_NOT_REQUIRED".equals(args.optString("status")))
                        ? 5
                        : ("personalized".equals(args.optString("status")))
                        ? 0
                        : ("non_personalized".equals(args.optString("status")))
                        ? 2 : -1;

                ConsentMessage consentException = null;
                // Example: "CONSENT_SIGNAL_NOT_REQUIRED" gives status 5, so consentStatus becomes
                // 1; an empty status gives -1 and creates the error message instead.
                int consentStatus = 3;
                // Known consent signals store status 3, "not required" stores 1, anything else is an error.
                if (status != 0 && status != 1 && status != 2 && status != 3 && status != 4) {
                    if (status == 5) {
                        consentStatus = 1;
                    } else {
                        consentException = new ConsentMessage(1,
                                "We are getting something wrong with the webview.");
                    }
                }

                // The dialog is dismissed and cleared before the callbacks, so a second "dismiss"
                // finds no dialog to close.
                if (manager.dialog != null) {
                    manager.dialog.dismiss();
                    manager.dialog = null;
                }
                // The form holder is cleared whatever the outcome, including the error path.
                manager.formHolder.current = null;

                // The activity tracker is taken once and unregistered from its owner's
                // application, so lifecycle callbacks stop after the form closes.
                final ActivityTracker callback = (ActivityTracker) manager.activityTracker.getAndSet(null);
                if (callback != null) {
                    callback.owner.application.unregisterActivityLifecycleCallbacks(callback);
                }
                final DismissCallback helper = (DismissCallback) manager.dismissCallback.getAndSet(null);
                // With no dismiss callback the method returns before writing anything, so the
                // consent status is stored only when someone is waiting for it.
                if (helper == null) {
                    return true;
                }
                // On the error path the callback is notified but no status is written to
                // preferences.
                if (consentException != null) {
                    consentException.toFormError();
                    helper.onDismissed();
                    return true;
                }
                // Store the consent status and notify the dismiss callback.
                manager.consentStore.preferences.edit()
                        .putInt("consent_status", consentStatus).commit();
                // commit() writes synchronously, so the stored status is in place before
                // onDismissed runs.
                helper.onDismissed();
                return true;
            case 2:
                // Launch an activity for the link rather than navigating to the URL in the webview.
                final String urlString = args.optString("url");
                // An empty url still reaches Uri.parse; malformedUrl is computed but not used
                // afterwards.
                final boolean malformedUrl = TextUtils.isEmpty(urlString);
                final Uri uri = Uri.parse(urlString);
                if (uri.getScheme() == null) {
                    "Action[browser]: empty scheme: ".concat(String.valueOf(urlString));
                }
                try {
                    // The ACTION_VIEW intent is started through the queue slot cast to FormHost; a
                    // missing handler activity is caught and the action still counts as handled.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ((FormHost) queue).startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    "Action[browser]: can not open url: ".concat(String.valueOf(urlString));
                }
                return true;
            // Runs ControllerTask kind 1 on the executor slot, so the work happens off the calling
            // thread.
            case 3:
                ((BackgroundExecutor) executor).execute(new ControllerTask(this, 1));
                return true;
        }

        // Client sent invalid request.
        return false;
    }

    /**
     * Removes operations from the tail while their rank is at least pending. Kind 0 ranks 1, kind
     * 1 ranks 4 and any other kind ranks 5. Example: tail kinds [0, 1, 2] with pending 4 drop kind
     * 2 (rank 5) and kind 1 (rank 4), then stop at kind 0 (rank 1).
     */
    public void trimQueue(int pending) {
        while (!((LinkedList) queue).isEmpty()) {
            final int lastPending = ((PendingOperation) ((LinkedList) this.queue)
                    .getLast()).kind;
            int lastTypePending;
            if (lastPending == 0) {
                lastTypePending = 1;
            } else {
                switch (lastPending) {
                    case 1:
                        lastTypePending = 4;
                        break;
                    default:
                        lastTypePending = 5;
                        break;
                }
            }

            // Stops at the first tail entry ranked below the threshold, so earlier entries stay
            // even if they rank higher.
            if (lastTypePending < pending) {
                return;
            }
            ((LinkedList) this.queue).removeLast();
        }
    }

    /**
     * Runs the operation at once when application is set. Otherwise it appends the operation to
     * the queue and tries to create the map delegate from the stored context and options.
     */
    public void enqueue(PendingOperation operation) {
        if (application != null) {
            operation.run();
            return;
        }
        // The queue list is created on first use, so a null queue is valid before the first call.
        if ((LinkedList) queue == null) {
            queue = new LinkedList<>();
        }
        ((LinkedList) queue).add(operation);

        // The handler slot must be the DispatchHelper created by the map constructor; the delegate
        // is later reported through it.
        listener = (DispatchHelper) handler;

        if (application == null) {
            try {
                final Context context = (Context) this.context;
                // Renderer setup is serialized on RendererSetup's class lock so concurrent callers
                // do not initialize it twice.
                synchronized (RendererSetup.class) {
                    RendererSetup.initRenderer(context);
                }
                final DelegateCreator creator = DelegateCreator
                        .C((Context) this.context);
                Context context2 = (Context) this.context;
                // The delegate is created from the stored context and map options; a null result
                // leaves the operation queued and the callbacks pending.
                final ViewDelegate impl = creator.createDelegate(
                        new WrappedObject(context2),
                        (GoogleMapOptions) this.options);
                if (impl == null) {
                    return;
                }
                ((DispatchHelper) listener).onCreated(new MapDelegate((MapHostView) executor, impl));
                // Callbacks registered before the delegate existed are forwarded, and the list is
                // cleared so none is added twice.
                for (final MapReadyCallback callback : (ArrayList<MapReadyCallback>) pending
                ) {
                    ((MapDelegate) application).addReadyCallback(callback);
                }
                ((ArrayList) pending).clear();
            } catch (final RemoteException e) {
                // A RemoteException becomes an unchecked SuspendException, while
                // ServicesUnavailableException is swallowed and leaves everything queued.
                throw new SuspendException(e);
            } catch (final ServicesUnavailableException ignored) {
            }
        }
    }

    /**
     * Sends a POST with a JSON body and parses the reply, taking it from a header when present and
     * from the body otherwise. Any IOException becomes a ConsentMessage thrown unchecked through
     * sneakyThrow.
     */
    public gn requestConsent(final ConsentRequest params) {

        HttpURLConnection connection;
        try {
            final Writer postBody;
            URL url = new URL("https://fundingchoicesmessages.google.com/a/consent");

            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty(
                    "User-Agent", WebSettings.getDefaultUserAgent((Application) application));
            // Timeouts are 10 seconds to connect and 30 seconds to read; reaching either raises
            // SocketTimeoutException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");

            // The body is written as UTF-8. The nested catch blocks close the writers on failure
            // and keep close errors as suppressed exceptions.
            postBody = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
            /* avoid forgetting to close on exception */
            try {
                JsonWriter jsonWriter = new JsonWriter(postBody);
                try {
                    jsonWriter.beginObject();
                    String applicationId = (String) params.appId;

                    // Optional fields are written only when non-null, so a null value leaves the
                    // key out of the JSON rather than sending null.
                    if (applicationId != null) {
                        jsonWriter.name("admob_app_id");
                        jsonWriter.value(applicationId);
                    }

                    DeviceInfo deviceInfo = (DeviceInfo) params.deviceInfo;
                    if (deviceInfo != null) {
                        jsonWriter.name("device_info");
                        jsonWriter.beginObject();

                        int osType = deviceInfo.osType;
                        // osType 1 writes no os_type at all. For other values the switch works on
                        // osType - 1: osType 2 writes "UNKNOWN" and osType 3 writes "ANDROID".
                        if (osType != 1) {
                            jsonWriter.name("os_type");
                            switch (osType - 1) {
                                case 1:
                                    jsonWriter.value("UNKNOWN");
                                    break;
                                case 2:
                                    jsonWriter.value("ANDROID");
                                    break;
                            }
                        }

                        String model = (String) deviceInfo.model;
                        if (model != null) {
                            jsonWriter.name("model");
                            jsonWriter.value(model);
                        }

                        Integer androidApiLevel = (Integer) deviceInfo.apiLevel;
                        if (androidApiLevel != null) {
                            jsonWriter.name("android_api_level");
                            jsonWriter.value(androidApiLevel);
                        }
                        jsonWriter.endObject();
                    }

                    String languageCode = (String) params.languageCode;
                    if (languageCode != null) {
                        jsonWriter.name("language_code");
                        jsonWriter.value(languageCode);
                    }

                    Boolean tagForUnderAgeOfConsent = (Boolean) params.underAgeOfConsent;
                    if (tagForUnderAgeOfConsent != null) {
                        jsonWriter.name("tag_for_under_age_of_consent");
                        jsonWriter.value(tagForUnderAgeOfConsent.booleanValue());
                    }

                    // Unlike the scalar fields, storedInfos must be non-null because isEmpty is
                    // called on it; an empty map omits the key.
                    Map storedInfos = (Map) params.storedInfos;
                    if (!storedInfos.isEmpty()) {
                        jsonWriter.name("stored_infos_map");
                        jsonWriter.beginObject();

                        Iterator iterator = storedInfos.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry kotlinTmpVar = (Map.Entry) iterator.next();
                            // Keys and values are cast to String, so the map must hold only
                            // strings or the cast fails.
                            jsonWriter.name((String) kotlinTmpVar.getKey());
                            jsonWriter.value((String) kotlinTmpVar.getValue());
                        }
                        jsonWriter.endObject();
                    }

                    ScreenInfo screenInfo = (ScreenInfo) params.screenInfo;
                    if (screenInfo != null) {
                        jsonWriter.name("screen_info");
                        jsonWriter.beginObject();

                        Integer width = (Integer) screenInfo.width;
                        if (width != null) {
                            jsonWriter.name("width");
                            jsonWriter.value(width);
                        }

                        Integer height = (Integer) screenInfo.height;
                        if (height != null) {
                            jsonWriter.name("height");
                            jsonWriter.value(height);
                        }

                        Double density = (Double) screenInfo.density;
                        if (density != null) {
                            jsonWriter.name("density");
                            jsonWriter.value(density);
                        }

                        List screenInsets = (List) screenInfo.insets;
                        // The insets list must also be non-null. Each inset becomes an object
                        // holding only its non-null sides.
                        if (!screenInsets.isEmpty()) {
                            jsonWriter.name("screen_insets");
                            jsonWriter.beginArray();

                            Iterator iterator = screenInsets.iterator();
                            while (iterator.hasNext()) {
                                ScreenInset kotlinTmpVar = (ScreenInset) iterator.next();
                                jsonWriter.beginObject();

                                Integer top = kotlinTmpVar.top;
                                if (top != null) {
                                    jsonWriter.name("top");
                                    jsonWriter.value(top);
                                }

                                Integer left = kotlinTmpVar.left;
                                if (left != null) {
                                    jsonWriter.name("left");
                                    jsonWriter.value(left);
                                }

                                Integer right = kotlinTmpVar.right;
                                if (right != null) {
                                    jsonWriter.name("right");
                                    jsonWriter.value(right);
                                }

                                Integer bottom = kotlinTmpVar.bottom;
                                if (bottom != null) {
                                    jsonWriter.name("bottom");
                                    jsonWriter.value(bottom);
                                }
                                jsonWriter.endObject();
                            }
                            jsonWriter.endArray();
                        }
                        jsonWriter.endObject();
                    }

                    InfoProvider appInfo = (InfoProvider) params.appInfo;
                    if (appInfo != null) {
                        jsonWriter.name("app_info");
                        jsonWriter.beginObject();

                        String packageName = (String) appInfo.packageName;
                        if (packageName != null) {
                            jsonWriter.name("package_name");
                            jsonWriter.value(packageName);
                        }

                        String publisherDisplayName = (String) appInfo.publisherName;
                        if (publisherDisplayName != null) {
                            jsonWriter.name("publisher_display_name");
                            jsonWriter.value(publisherDisplayName);
                        }

                        String version = (String) appInfo.version;
                        if (version != null) {
                            jsonWriter.name("version");
                            jsonWriter.value(version);
                        }
                        jsonWriter.endObject();
                    }

                    // Only the presence of sdkInfo matters: the version written is the fixed
                    // string "3.2.0" whatever the object holds.
                    SdkInfo v3SdkVersion = (SdkInfo) params.sdkInfo;
                    if (v3SdkVersion != null) {
                        jsonWriter.name("sdk_info");
                        jsonWriter.beginObject();

                        jsonWriter.name("version");
                        jsonWriter.value("3.2.0");
                        jsonWriter.endObject();
                    }

                    List debugParams = (List) params.debugParams;
                    if (!debugParams.isEmpty()) {
                        jsonWriter.name("debug_params");
                        jsonWriter.beginArray();

                        Iterator iterator = debugParams.iterator();
                        while (iterator.hasNext()) {
                            Object e = iterator.next();
                            // Each debug parameter is written by its enum ordinal, from 0
                            // "DEBUG_PARAM_UNKNOWN" to 6 "PREVIEWING_DEBUG_MESSAGES", so
                            // reordering the enum changes what is sent.
                            switch (((DebugParam) e).ordinal()) {
                                case 0:
                                    jsonWriter.value("DEBUG_PARAM_UNKNOWN");
                                    break;
                                case 1:
                                    jsonWriter.value("ALWAYS_SHOW");
                                    break;
                                case 2:
                                    jsonWriter.value("GEO_OVERRIDE_EEA");
                                    break;
                                case 3:
                                    jsonWriter.value("GEO_OVERRIDE_REGULATED_US_STATE");
                                    break;
                                case 4:
                                    jsonWriter.value("GEO_OVERRIDE_OTHER");
                                    break;
                                case 5:
                                    jsonWriter.value("GEO_OVERRIDE_NON_EEA");
                                    break;
                                case 6:
                                    jsonWriter.value("PREVIEWING_DEBUG_MESSAGES");
                                    break;
                            }
                        }
                        jsonWriter.endArray();
                    }
                    jsonWriter.endObject();
                } catch (Throwable res) {
                    try {
                        jsonWriter.close();
                    } catch (Throwable e) {
                        res.addSuppressed(e);
                    }

                    throw res;
                }
                jsonWriter.close();
            } catch (Throwable res) {
                try {
                    postBody.close();
                } catch (Throwable e) {
                    res.addSuppressed(e);
                }

                throw res;
            }

            postBody.close();
            int responseCode = connection.getResponseCode();
            // Any status other than 200 is read and thrown as an IOException, which the outer
            // catch turns into a ConsentMessage with code 2.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                final Scanner errorScanner = new Scanner(connection.getErrorStream());
                final String error;
                try {
                    // The "\\A" delimiter matches only the start of input, so next() returns the
                    // whole stream; an empty stream makes next() throw NoSuchElementException
                    // instead.
                    error = errorScanner.useDelimiter("\\A").next();
                } finally {
                    errorScanner.close();
                }
                throw new IOException(
                        "Http error code - " + responseCode + ".\n" + error
                );
            }

            String usingHeaderJsonStr = connection.getHeaderField("x-ump-using-header");

            // When the x-ump-using-header header is present, its JSON is parsed with gn.c and the
            // whole body is stored raw in the result's a field.
            if (usingHeaderJsonStr != null) {

                final gn usingHeader =
                        gn.c(new JsonReader(new StringReader(usingHeaderJsonStr)));

                final Scanner bodyScanner = new Scanner(connection.getInputStream());
                try {
                    usingHeader.a = bodyScanner.useDelimiter("\\A").next();
                } finally {
                    bodyScanner.close();
                }

                return usingHeader;
            }
            final BufferedReader responseReader =
                    new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            final gn response;
            /* avoid forgetting to close on exception */
            try {
                // The JSON body has to start on the second line, since the first line is discarded
                // before parsing.
                responseReader.readLine(); // Drop the first line.
                final JsonReader reader = new JsonReader(responseReader);
                try {
                    // The reader and the buffered reader are each closed on failure, with close
                    // errors attached as suppressed exceptions.
                    response = gn.c(reader);
                } catch (Throwable res) {
                    try {
                        reader.close();
                    } catch (Throwable e) {
                        res.addSuppressed(e);
                    }

                    throw res;
                }

                reader.close();
            } catch (Throwable res) {
                try {
                    responseReader.close();
                } catch (Throwable e) {
                    res.addSuppressed(e);
                }

                throw res;
            }

            responseReader.close();
            return response;
        } catch (final SocketTimeoutException e) {
            throw sneakyThrow(new ConsentMessage(4, e,
                    "The server timed out."));
        } catch (final IOException e) {
            throw sneakyThrow(new ConsentMessage(2, e,
                    "Error making request."));
        }
    }

    /**
     * Builds a map of string keys to values from the shared slots. The "tc*"/"tp*" values, "nt"
     * and "vs"/"vf" are added only when options is non-null.
     */
    public HashMap collectSignals() {

        final HashMap map = new HashMap();
        final kt buildApt = (kt) application;
        final K4_2 clientMetaData;
        final AsyncResult task = (AsyncResult) ((TaskSource) queue).pendingResult;
        K4_2 k4 = pt.a;
        // When the pending task has not succeeded, the default pt.a is used, so the "int" and
        // "att*" keys are always filled.
        if (task.isSuccessful()) {
            k4 = (K4_2) task.getResult();
        }
        clientMetaData = k4;

        map.put("v", buildApt.a);
        map.put("gms", buildApt.c);
        map.put("int", clientMetaData.n0());
        map.put("attts", clientMetaData.m0().w());
        map.put("att", clientMetaData.m0().y());
        map.put("attkid", clientMetaData.m0().z());
        map.put("up", ((v5_2) executor).a);
        // "t" holds a new Throwable, capturing the stack at the time of the call.
        map.put("t", new Throwable());

        final P_2 info = (P_2) options;
        if (info != null) {
            map.put("tcq", info.a);
            map.put("tpq", info.b);
            map.put("tcv", info.c);
            map.put("tpv", info.d);
            map.put("tchv", info.e);
            map.put("tphv", info.f);
            map.put("tcc", info.g);
            map.put("tpc", info.h);

            final q5_2 z5 = (q5_2) context;
            if (z5 != null) {
                long sh;
                synchronized (q5_2.class) {
                    NetworkCapabilities nc = (NetworkCapabilities) z5.A;
                    // Transport constants 4, 1 and 0 are VPN, Wi-Fi and cellular. VPN is checked
                    // first, so a VPN over Wi-Fi reports 2; no known transport or missing
                    // capabilities report -1.
                    sh = (nc != null) ? (nc.hasTransport(4)) ? 2 : (((NetworkCapabilities) z5.A).hasTransport(1)) ? 1 : (((NetworkCapabilities) z5.A).hasTransport(0)) ? 0 : -1 : -1;
                }

                map.put("nt", Long.valueOf(sh));
            }

            final F5_2 f52 = (F5_2) listener;
            if (f52 != null) {
                // "vs" is b minus a only when the d flag is set, otherwise -1.
                map.put("vs", Long.valueOf(f52.d ? f52.b - f52.a : -1L));
                long l = f52.c;
                // c is read and then reset to -1, so each value is reported once. Example: c = 250
                // gives vf 250 on this call and -1 on the next unless c is set again.
                f52.c = -1;
                map.put("vf", Long.valueOf(l));
            }
        }
        return map;
    }

    /**
     * Splits a consent action URL into its "action" and "args" query parameters and runs a
     * TaskRunner with kind 19 on the dispatcher's executor.
     */
    public void receiveConsentAction(final String action) {
        final Uri uri;
        "Receive consent action: ".concat(String.valueOf(action));

        uri = Uri.parse(action);
        // Example: "?action=dismiss&args=%7B%7D" gives function "dismiss" and jsonArgs "{}" once
        // decoded; a missing parameter gives null.
        final String function = uri.getQueryParameter("action");
        final String jsonArgs = uri.getQueryParameter("args");

        final WeatherbitHourlyNcContinuation weatherbitHourlyNcContinuation = (WeatherbitHourlyNcContinuation) this;

        final ActionDispatcher dispatcher = (ActionDispatcher) context;
        // The runner gets this controller and the listener slot, cast to MoonTimeBinding, as its
        // continuations.
        dispatcher.executor.execute(new TaskRunner(function, jsonArgs, new WeatherbitHourlyNcContinuation[]{
                weatherbitHourlyNcContinuation,
                (MoonTimeBinding) listener}, 19));
    }

    /**
     * Builds a view through the runtime's factory from the shared slots, wraps it, installs a
     * listener and starts loading the URL held in pending.
     */
    @Override
    public ResultFuture a() throws jf {
        final na constructor = AdsRuntime.current.webViewFactory;

        // The size spec passed to the factory is all zeros.
        final SizeSpec super_sizes = new SizeSpec(0, 0, 0);
        final S6_2 static_o_sizes = new S6_2();

        final ef ef = na.g((SizeSpec) super_sizes, (AdRequestInfo) handler, (Context) application, (ViewConfig) executor, (m5_2) queue, static_o_sizes, null, (tl) options, (cn) context, null, null, null, (Vq) listener, "", false, false);
        final O6_2 createdView = new O6_2(ef);
        // The listener is installed before loadUrl, so it is in place from the start of the load.
        ef.O().F = new hf(createdView, 0);
        ef.loadUrl((String) pending);
        return createdView;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the checked exception passes through
        // unchanged; callers write "throw sneakyThrow(...)" so the compiler sees the method never
        // returns normally.
        throw (T) thrown;
    }
}
