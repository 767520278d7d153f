/*
 * Carries many unrelated callback and adapter roles on one object. The int type chosen at
 * construction decides what payload holds, and each interface method casts payload to the one type
 * it needs. A holder therefore works only for the methods that match its payload and throws
 * ClassCastException for the rest. Roles include measurement session tracking, reflective property
 * and function objects built from descriptors, WebView messages that drive ad sessions, resource
 * and content loaders, swipe dismissal, window insets and hashing an integer into a cache key.
 * Several constructors fill payload for fixed type codes, and build switches on the same code to
 * pick a loader.
 */
package app.delegate;

import R.ViewDismisser;
import app.ads.OpenWeatherHourlyNcContinuation;
import app.ads.StringJoins;
import app.banner.BannerHolder;
import app.clock.TimeSource;
import app.core.EventRecorder;
import app.core.MeasurementLogger;
import app.core.MeasurementService;
import app.core.MeasurementStore;
import app.core.SessionTracker;
import app.core.StatusCode;
import app.core.StatusCodes;
import app.core.TaggedCallable;
import app.core2.WeatherbitHourlyNcContinuation;
import app.declaration.ClassDeclaration;
import app.declaration.DerivedFunction;
import app.declaration.FunctionLikeDeclaration;
import app.declaration.GeoConstants;
import app.declaration.ModuleDeclaration;
import app.declaration.PackageDeclaration;
import app.declaration.ReflectTypeHolder;
import app.declaration.TypeParameterDeclaration;
import app.declaration.ValueParameterBase;
import app.declaration.VariableDeclaration;
import app.declaration.WorldWeatherOnlineAioNcContinuation;
import app.descriptor.DescriptorVisitor;
import app.descriptor.FunctionDeclaration;
import app.descriptor.ModuleScope;
import app.descriptor.PackageFragment;
import app.descriptor.PackageLookup;
import app.dismiss.DismissCallback;
import app.dispatch.PagerUtils;
import app.error.ReflectionError;
import app.fetch.CachedModelLoader;
import app.finder.AccuSearchContinuation;
import app.finder.ClassData;
import app.flow.CallFuture;
import app.flow.RemoteCall;
import app.flow.ResponseAdapter;
import app.gesture.GestureHandler;
import app.layout.ChildLayoutParams;
import app.media.OpenWeatherHourlyContinuation;
import app.message.DayHelper;
import app.model.BoundedCache;
import app.model.ContentUriLoader;
import app.model.LoaderRegistry;
import app.model.PanelState;
import app.model.RawResourceSource;
import app.model.ResourceDefaults;
import app.model.ResourceModelLoader;
import app.model.UriFetcherFactory;
import app.model.WeatherDetailHolder;
import app.name.ClassReference;
import app.name.QualifiedName;
import app.nativead.NativeAdHolder;
import app.os.AsyncHandlers;
import app.property.FunctionReference;
import app.property.MutablePropertyNoReceiver;
import app.property.MutablePropertyOneReceiver;
import app.property.MutablePropertyTwoReceivers;
import app.property.PropertyContainer;
import app.property.PropertyNoReceiver;
import app.property.PropertyOneReceiver;
import app.property.StyleDefault;
import app.reflection.ConstructorInfo;
import app.runtime.RuntimePackagePart;
import app.session.AdSessionService;
import app.support.TaggedValue;
import app.tracking.ScrollEventListener;
import app.types.TypeDeclaration;
import kotlin.Unit;
import app.view.InsetsImpl;
import app.view.OpenWeatherDailyNcContinuation;
import app.view.ViewState;
import app.view.WindowInsetsWrapper;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import app.layout.CoordinatorLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.internal.ads.Dr;
import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.Ix;
import com.google.android.gms.internal.ads.Tw;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.measurement.A1_2;
import app.dismiss.SwipeDismissBehavior;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;

import m.x_2;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiTypeHolder implements
        WebMessageListenerBoundaryInterface,
        OpenWeatherDailyNcContinuation,
        WeatherDetailHolder,
        UriFetcherFactory,
        RawResourceSource,
        AccuSearchContinuation,
        ResponseAdapter,
        w1.f_2,
        MediaViewListener,
        DescriptorVisitor,
        ViewDismisser,
        wt,
        ScrollEventListener,
        Tw,
        com.google.gson.internal.k_2,
        x_2 {
    /**
     * Fixed role code; only build and the int-only constructor switch on it, while every other
     * method relies on the runtime type of payload.
     */
    public final int type;
    /**
     * Role-specific object, public and reassignable; it stays null when the holder is created
     * through the (int, boolean) constructor.
     */
    public Object payload;

    public MultiTypeHolder(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Type 13 session role; the null check rejects a missing tracker here rather than at the first
     * session callback.
     */
    public MultiTypeHolder(SessionTracker value) {
        type = 13;
        Objects.requireNonNull(value);
        payload = value;
    }

    /**
     * Builds a default payload for the given code; any code other than 5, 10, 11 and 20 gets an
     * empty ArrayDeque.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 5:
                payload = new BoundedCache(0, 500L);
                break;
            case 10:
                // Type 10 nests a fresh type-5 holder, so its payload in turn holds the
                // BoundedCache; build's default branch hands this nested holder to
                // CachedModelLoader.
                payload = new MultiTypeHolder(5);
                break;
            case 11:
                // Type 11 keeps one four-byte buffer that j reuses to encode an int on every
                // digest update.
                payload = ByteBuffer.allocate(4);
                break;
            case 20:
                Looper looper = Looper.getMainLooper();
                Handler handler;
                // Type 20 needs a Handler on the main looper that is created asynchronous; API 28
                // and later go through AsyncHandlers.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(looper);
                } else {
                    try {
                        // Older releases reach the hidden (Looper, Callback, boolean) constructor
                        // by reflection and pass true for the async flag.
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
                    } catch (NoSuchMethodException | IllegalAccessException | InstantiationException e) {
                        // If that constructor is missing or inaccessible, this falls back to an
                        // ordinary main-looper Handler, which does not get the async flag.
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        // A failure thrown by the constructor itself is rethrown unwrapped when it
                        // is unchecked, and wrapped in RuntimeException otherwise.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                payload = handler;
                break;
            default:
                payload = new ArrayDeque<>();
                break;
        }

    }

    public MultiTypeHolder(TaggedValue source) {
        type = 24;
        // Snapshots source.value, which must be a HashMap, into an unmodifiable copy, so later
        // changes to the source map are not seen here and writes through payload throw
        // UnsupportedOperationException.
        payload = Collections.unmodifiableMap(new HashMap<>((HashMap<Object, Object>) source.value));

    }

    /**
     * Leaves payload null; the boolean argument is not stored.
     */
    public MultiTypeHolder(int type, boolean sendChainMayThrow) {
        this.type = type;

    }

    /**
     * Type 15 property-container role, used by the descriptor visitor methods to create property
     * and function objects bound to this container.
     */
    public MultiTypeHolder(PropertyContainer state) {
        type = 15;
        C6.j.e(state, "container");
        payload = state;
    }

    public MultiTypeHolder(Context context, GestureHandler gestureDetectorCompat) {
        type = 18;
        // Type 18 wraps a GestureDetector that reports gestures to the given listener, with a null
        // Handler argument.
        payload = new GestureDetector(context, gestureDetectorCompat, null);

    }

    public static MultiTypeHolder ofChar(String value) {
        // Only a non-empty one-character string is mapped through StatusCodes.fromChar; null,
        // empty or longer input gives UNINITIALIZED, so "A" maps its char while "AB" does not.
        StatusCode status = (!TextUtils.isEmpty(value) && value.length() <= 1) ? StatusCodes.fromChar(value.charAt(0)) : StatusCode.UNINITIALIZED;

        return new MultiTypeHolder(12, status);
    }

    /**
     * Starts a session at once when the store says one is due and the process is in the
     * foreground. Otherwise it only raises the start flag, so a later onActivityResumed starts the
     * session.
     */
    public void checkForeground() {
        SessionTracker tracker = (SessionTracker) payload;
        tracker.checkThread();

        MeasurementService service = (MeasurementService) tracker.service;
        MeasurementStore store = service.storage;
        MeasurementService.ensureReady(store);
        TimeSource clock = service.clock;
        clock.getClass();
        if (store.shouldStartSession(System.currentTimeMillis())) {
            MeasurementStore currentStore = service.storage;
            MeasurementService.ensureReady(currentStore);
            currentStore.startFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; any other importance
            // leaves the session pending with the flag set.
            if (runningAppProcessInfo.importance == 100) {
                MeasurementLogger logger = service.logger;
                MeasurementService.ensureLoggerReady(logger);
                logger.debug.log("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Takes the resume time. A due session raises the start flag and resets the data store, and
     * only then is the last-activity time overwritten.
     */
    public void onActivityResumed(long currentTimeMillis) {
        SessionTracker tracker = (SessionTracker) payload;
        tracker.checkThread();
        tracker.checkInitialized();

        MeasurementService service = (MeasurementService) tracker.service;

        MeasurementStore store = service.storage;
        MeasurementService.ensureReady(store);
        boolean newSession = store.shouldStartSession(currentTimeMillis);
        MeasurementStore currentStore = service.storage;
        if (newSession) {

            MeasurementService.ensureReady(currentStore);
            currentStore.startFlag.set(true);
            service.getDataStore().reset();
        }
        MeasurementService.ensureReady(currentStore);
        currentStore.lastTime.set(currentTimeMillis);
        // The flag may also have been raised earlier by checkForeground while the app was in the
        // background, so a session can start here even when newSession is false.
        if (currentStore.startFlag.get()) {
            startSession(currentTimeMillis);
        }
    }

    /**
     * Does nothing unless the service is enabled. It records the time, derives the session id, and
     * publishes the id both as the _sid property and as an _s event.
     */
    public void startSession(long currentTimeMillis) {
        SessionTracker tracker = (SessionTracker) payload;
        tracker.checkThread();

        MeasurementService service = (MeasurementService) tracker.service;
        if (service.isEnabled()) {
            MeasurementStore store = service.storage;
            MeasurementService.ensureReady(store);
            store.lastTime.set(currentTimeMillis);
            service.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = service.logger;
            MeasurementService.ensureLoggerReady(logger);
            Long elapsed = elapsedRealtime;
            logger.debug.logValue(elapsed, "Session started, time");
            // The session id is the start time in whole seconds, for example 123456789 ms gives
            // 123456.
            long sessionId = currentTimeMillis / 1000L;
            Long boxedSessionId = sessionId;
            EventRecorder events = (EventRecorder) service.events;
            MeasurementService.ensureActive(events);
            events.setProperty(currentTimeMillis, boxedSessionId, "auto", "_sid");
            MeasurementService.ensureReady(store);
            store.sessionId.set(sessionId);
            // Clearing the flag here is what stops onActivityResumed from starting a second
            // session on the next resume.
            store.startFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementService.ensureActive(events);
            events.logEvent(currentTimeMillis, bundle, "auto", "_s");
            String referrer = store.referrer.get();
            // An _ssr event carrying the stored referrer under _ffr is logged only when a referrer
            // exists; TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                MeasurementService.ensureActive(events);
                events.logEvent(currentTimeMillis, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Chooses the property implementation by mutability and by how many of the two receiver slots
     * are set. For example, an immutable descriptor with only secondReceiver counts one receiver
     * and yields PropertyOneReceiver, while a mutable one with both yields
     * MutablePropertyTwoReceivers.
     */
    @Override
    public Object visitProperty(GeoConstants geoConstants, Object obj) {
        Unit unit = (Unit) obj;
        C6.j.e(geoConstants, "descriptor");
        int receivers = (geoConstants.firstReceiver != null ? 1 : 0) + (geoConstants.secondReceiver == null ? 0 : 1);
        PropertyContainer container = (PropertyContainer) payload;
        if (geoConstants.mutable) {
            if (receivers == 0) {
                return new MutablePropertyNoReceiver(container, geoConstants);
            }
            if (receivers == 1) {
                return new MutablePropertyOneReceiver(container, geoConstants);
            }
            if (receivers == 2) {
                return new MutablePropertyTwoReceivers(container, geoConstants);
            }
        } else {
            if (receivers == 0) {
                return new PropertyNoReceiver(container, geoConstants);
            }
            if (receivers == 1) {
                return new PropertyOneReceiver(container, geoConstants);
            }
            if (receivers == 2) {
                return new StyleDefault(container, geoConstants);
            }
        }
        throw new ReflectionError("Unsupported property: " + geoConstants, 1);
    }

    /**
     * The type-holder, continuation, type, class, type-parameter, package, module and variable
     * visits all return null, so those descriptors produce no object.
     */
    @Override
    public Object visitTypeHolder(ReflectTypeHolder reflectTypeHolder, Object obj) {
        return null;
    }

    @Override
    public Object visitContinuation(WorldWeatherOnlineAioNcContinuation worldWeatherOnlineAioNcContinuation, Object obj) {
        return null;
    }

    /**
     * Searches only the RuntimePackagePart fragments of the classId's package in the payload
     * ModuleScope. It returns the first non-null match, or null when no fragment qualifies or none
     * has the class.
     */
    @Override
    public ClassData findClass(ClassReference classId) {
        C6.j.e(classId, "classId");
        QualifiedName packageName = classId.packageName();
        C6.j.d(packageName, "classId.packageFqName");
        for (PackageFragment fragment : (ArrayList<PackageFragment>) PackageLookup.fragmentsOf((ModuleScope) this.payload, packageName)) {
            if (fragment instanceof RuntimePackagePart) {
                ClassData found = ((RuntimePackagePart) fragment).classFinder.findClass(classId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Creates an object through the no-argument Constructor held in payload, wrapping each
     * reflective failure in a RuntimeException that describes the constructor.
     */
    @Override
    public Object F() {
        Constructor constructor = (Constructor) this.payload;
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ConstructorInfo.describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {

            // Passes the constructor's own exception as the cause rather than the reflective
            // wrapper, so stack traces point at the failing constructor code.
            throw new RuntimeException("Failed to invoke constructor '" + ConstructorInfo.describe(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            A1_2 accessor = (A1_2) ConstructorInfo.accessor;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    @Override
    public Object visitTypeDeclaration(TypeDeclaration types, Object obj) {
        return null;
    }

    /**
     * Together with openResource and release, this serves raw resources as AssetFileDescriptor
     * objects. The theme argument is ignored, and each descriptor must be handed back to release,
     * which closes it.
     */
    @Override
    public Class dataType() {
        return AssetFileDescriptor.class;
    }

    /**
     * Ignores allMenusAreClosing and always asks the payload to close the given action menu.
     */
    @Override
    public void b(m.l_2 menuBuilder, boolean allMenusAreClosing) {
        ((WeatherbitHourlyNcContinuation) payload).closeActionMenu(menuBuilder);
    }

    /**
     * Casts the argument, then, while holding the payload's monitor, passes it to the payload's n1
     * wrapped in a new object built with code 18.
     */
    @Override
    public void c(final Object obj) {
        final OpenWeatherHourlyNcContinuation arguments = (OpenWeatherHourlyNcContinuation) obj;
        ej target = (ej) payload;
        synchronized (target) {
            target.n1(new qo(18, arguments));
        }
    }

    @Override
    public Object openResource(Resources resources, int resourceId, Resources.Theme theme) {
        return resources.openRawResourceFd(resourceId);
    }

    /**
     * Records the elapsed wall-clock milliseconds under the code; a start of 1000 read when the
     * clock shows 1250 records 250.
     */
    @Override
    public void reportTime(int code, long startTime) {
        ((BannerHolder) payload).timing.record(code, System.currentTimeMillis() - startTime);

    }

    @Override
    public Object visitClass(ClassDeclaration classDeclaration, Object obj) {
        return null;
    }

    /**
     * Function-like, derived-function and value-parameter visits all funnel here, producing a
     * FunctionReference bound to the payload PropertyContainer.
     */
    @Override
    public Object visitFunction(FunctionDeclaration function, Object obj) {
        Unit unit = (Unit) obj;
        return new FunctionReference((PropertyContainer) payload, function);
    }

    /**
     * Tells the WebView boundary layer which optional listener features this object handles.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * When behavior.r accepts the view, pushes the view one full width sideways, makes it
     * transparent and lets the behavior's listener finish the dismissal. Otherwise it returns
     * false and leaves the view untouched.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) payload;
        boolean canSwipe = behavior.r(view);
        int rtl = 0;
        if (canSwipe) {
            WeakHashMap tags = ViewState.registry;
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            // The offset is negative when e is 0 in a right-to-left layout or e is 1 in a
            // left-to-right layout, and positive otherwise; a 300-pixel view with e 0 in
            // left-to-right layout moves 300 pixels right.
            int direction = behavior.e;
            // slide the view fully out towards the swipe direction
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            // behavior.b is cast to MultiTypeHolder; when set, its hideView hides the view and
            // notifies that holder's DismissCallback payload.
            MultiTypeHolder listener = (MultiTypeHolder) behavior.b;
            if (listener != null) {
                listener.hideView(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Enqueues the call with a tagged callback carrying the future and returns the future at once,
     * so the result arrives asynchronously rather than by blocking here.
     */
    @Override
    public Object adapt(RemoteCall call) {
        CallFuture future = new CallFuture(call);
        call.enqueue(new TaggedValue(6, future));
        return future;
    }

    /**
     * Adds the key bytes and then the integer's four bytes to the digest; a null integer adds
     * nothing at all, not even the key bytes.
     */
    @Override
    public void j(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        // The shared type-11 buffer is locked so concurrent callers cannot overwrite each other's
        // bytes between putInt and array. The position is reset to 0 because putInt advances it
        // and a second call would otherwise overflow the four bytes. Byte order is ByteBuffer's
        // default big-endian, so 1 becomes 00 00 00 01.
        synchronized ((ByteBuffer) this.payload) {
            ByteBuffer byteBuffer = (ByteBuffer) this.payload;
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(byteBuffer.putInt(num.intValue()).array());
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        final ContentResolver resolver = (ContentResolver) payload;
        return new com.bumptech.glide.load.data.a_2(resolver, uri, 0);
    }

    /**
     * Same timing as reportTime, also passing the body text with two null detail arguments.
     */
    @Override
    public void reportTimeWithMessage(int code, long startTime, String body) {
        ((BannerHolder) payload).timing.recordWithDetails(code, System.currentTimeMillis() - startTime, null, null, body);

    }

    @Override
    public Object visitTypeParameter(TypeParameterDeclaration typeParameter, Object obj) {
        return null;
    }

    /**
     * Forwards the menu-open event, with feature id 108, to the callback of the payload's window
     * when one is set, and returns true either way.
     */
    @Override
    public boolean n(m.l_2 menuBuilder) {
        WeatherbitHourlyNcContinuation delegate = (WeatherbitHourlyNcContinuation) payload;
        Window.Callback callback = delegate.window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuBuilder);
        }
        return true;
    }

    @Override
    public Object visitPackage(PackageDeclaration packageDeclaration, Object obj2) {
        return null;
    }

    /**
     * Only completion is forwarded, to the holder's mediaListener when one is set; the other
     * MediaView callbacks do nothing.
     */
    @Override
    public void onComplete(MediaView mediaView) {
        NativeAdHolder holder = (NativeAdHolder) payload;
        final OpenWeatherHourlyContinuation openWeatherHourlyContinuation = holder.mediaListener;
        if (openWeatherHourlyContinuation != null) {
            openWeatherHourlyContinuation.onFinished();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {

    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {

    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {

    }

    @Override
    public void onPause(MediaView mediaView) {

    }

    @Override
    public void onPlay(MediaView mediaView) {

    }

    /**
     * Turns the WebView boundary handlers into typed proxies, extracts the message text and treats
     * it as a JSON command for the AdSessionService found in the payload. startSession opens a
     * session for data.adSessionId, and finishSession ends the stored session for that id and
     * removes it.
     */
    @Override
    public void onPostMessage(WebView webView,
                              InvocationHandler messageObject,
                              Uri sourceOrigin,
                              boolean isMainFrame,
                              InvocationHandler replyProxy) {
        DayHelper dataAccessor = null;
        WebMessageBoundaryInterface convertedMessage = (WebMessageBoundaryInterface) PagerUtils.newProxy(
                WebMessageBoundaryInterface.class, messageObject);
        // Each transferred port is wrapped in a TaggedValue that holds a port proxy.
        InvocationHandler[] invocationHandlerArr = convertedMessage.getPorts();
        TaggedValue[] webMessagePorts = new TaggedValue[invocationHandlerArr.length];
        for (int i = 0; i < invocationHandlerArr.length; i++) {
            InvocationHandler invocationHandler = invocationHandlerArr[i];
            TaggedValue port = new TaggedValue(16, false);
            port.value = (WebMessagePortBoundaryInterface) PagerUtils.newProxy(
                    WebMessagePortBoundaryInterface.class, invocationHandler);
            webMessagePorts[i] = port;
        }
        // With the newer payload feature, type 0 gives a string and type 1 an array buffer; any
        // other type leaves dataAccessor null and the message is dropped.
        if (FeatureRegistry.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface convertedPayload = (WebMessagePayloadBoundaryInterface) PagerUtils.newProxy(
                    WebMessagePayloadBoundaryInterface.class, convertedMessage.getMessagePayload());
            switch (convertedPayload.getType()) {
                case 0:
                    dataAccessor = new DayHelper(convertedPayload.getAsString());
                    break;
                case 1:
                    dataAccessor = new DayHelper(convertedPayload.getAsArrayBuffer());
                    break;
            }
        } else {
            // Without that feature, the text from the legacy getData call is used.
            dataAccessor = new DayHelper(convertedMessage.getData());
        }
        if (dataAccessor != null) {
            JsReplyProxyBoundaryInterface convertedReplyProxy = (JsReplyProxyBoundaryInterface) PagerUtils.newProxy(
                    JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyProxyPeer replyPeer = (ReplyProxyPeer) convertedReplyProxy.getOrCreatePeer(new TaggedCallable(3, convertedReplyProxy));
            Dr messageListener = (Dr) this.payload;
            int accessorType = dataAccessor.type;
            // Only string payloads get past this check; an array-buffer message throws
            // IllegalStateException instead of being ignored.
            if (accessorType != 0) {
                String message = StringJoins.join(new StringBuilder("Wrong data accessor type detected. "),
                        accessorType != 0 ? accessorType != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String");
                throw new IllegalStateException(message);
            }
            String data = (String) dataAccessor.data;

            boolean startRequested;
            try {
                // Expected shape is {"method": "startSession", "data": {"adSessionId": "x"}}; a
                // missing key throws JSONException and is handled like malformed text.
                JSONObject jSONObject = new JSONObject(data);
                String string = jSONObject.getString("method");
                String channel = jSONObject.getJSONObject("data").getString("adSessionId");
                startRequested = string.equals("startSession");
                AdSessionService adSessionService = (AdSessionService) messageListener.A;
                if (startRequested) {
                    AdSessionService.startSession(adSessionService, channel);
                } else if (string.equals("finishSession")) {
                    HashMap map = (HashMap) adSessionService.sessions;
                    Es es = (Es) map.get(channel);
                    if (es != null) {
                        es.a();
                        map.remove(channel);
                    }
                }
            } catch (JSONException e) {
                // malformed messages are ignored
            }
        }
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {

    }

    /**
     * The payload is the response Type supplied at construction.
     */
    @Override
    public Type responseType() {

        return (Type) payload;
    }

    /**
     * Acts only on insets that differ from those stored in M: it stores them, sets N when there is
     * a top inset, and requests layout. The insets are returned unchanged in every case.
     */
    @Override
    public WindowInsetsWrapper onApplyInsets(View topCard, final WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) payload;
        if (!Objects.equals(coordinatorLayout.M, insets)) {
            coordinatorLayout.M = insets;
            boolean drawBackground = false;
            if (insets.topInset() > 0) {
                drawBackground = true;
            }
            coordinatorLayout.N = drawBackground;
            // Drawing stays enabled while a top inset exists or a background is set; with zero top
            // inset and no background the layout skips drawing.
            coordinatorLayout.setWillNotDraw(!drawBackground && coordinatorLayout.getBackground() == null);
            final InsetsImpl insets2 = insets.impl;
            if (!insets2.isConsumed()) {
                final int childCount = coordinatorLayout.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    final View child = coordinatorLayout.getChildAt(i);
                    final WeakHashMap tags = ViewState.registry;
                    if (child.getFitsSystemWindows() && ((ChildLayoutParams) child.getLayoutParams()).attachedBehavior != null && insets2.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public Object visitFunctionLike(FunctionLikeDeclaration declaration, Object obj) {
        return visitFunction(declaration, obj);
    }

    /**
     * While holding the payload's monitor, passes the throwable's message, which may be null, to
     * n1 in a new object built with code 5.
     */
    @Override
    public void s(final Throwable t) {

        final ej target = (ej) payload;
        final String s = t.getMessage();
        synchronized (target) {
            final Ix ix = new Ix(s, 5);
            target.n1(ix);
            return;
        }
    }

    /**
     * Closes the descriptor opened by openResource; an IOException from close propagates to the
     * caller.
     */
    @Override
    public void release(final Object o) throws IOException {
        ((AssetFileDescriptor) o).close();
    }

    @Override
    public Object visitDerivedFunction(DerivedFunction obj, Object obj2) {
        return visitFunction(obj, obj2);
    }

    @Override
    public Object visitModule(final ModuleDeclaration module, final Object o) {
        return null;
    }

    @Override
    public Object visitValueParameter(final ValueParameterBase valueParameterBase, final Object obj) {
        return visitFunction(valueParameterBase, obj);
    }

    @Override
    public Object visitVariable(final VariableDeclaration variable, final Object obj) {
        return null;
    }

    /**
     * Picks the loader by role code. Code 4 uses the payload Context with this holder as its
     * source, 6 uses the payload Resources with ResourceDefaults, and 7 builds a ContentUriLoader
     * over this holder. Any other code builds a CachedModelLoader over the payload holder, such as
     * the type-5 holder inside a type-10 holder.
     */
    @Override
    public PanelState build(final LoaderRegistry registry) {
        switch (this.type) {
            case 4:
                final Context context = (Context) this.payload;
                return new ResourceModelLoader(context, this);
            case 6:
                final ResourceDefaults defaults = ResourceDefaults.INSTANCE;
                final Resources resources = (Resources) this.payload;
                return new ResourceModelLoader(resources, defaults);
            case 7:
                return new ContentUriLoader(this);
            default:
                return new CachedModelLoader((MultiTypeHolder) this.payload);
        }
    }

    /**
     * Sets the view to GONE (8) only if it is still attached to a parent, but notifies the
     * DismissCallback payload with 0 in either case.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        DismissCallback callback = (DismissCallback) payload;
        callback.onDismiss(0);
    }
}
