/*
 * Builds a process-wide registry of ad slots and uses it to load, show and tear down banner,
 * interstitial, native and app-open ads, gated by consent state. The constructor fills adProviders
 * with a provider whose group 0 holds banners, 1 interstitials, 2 natives and 3 an app-open
 * registry, each keyed by an integer slot id. Each load method takes a ListIterator over
 * adProviders and consumes one provider per call. It hands the iterator and that provider's index
 * to a callback object, so the callback holds the position the chain reached. A lifecycle observer
 * reads the stored app-open time on create and posts a delayed action on start, while initialize
 * does its work at most once.
 */
package ads2;

import runner.AppOpenCallback;

import app.arrays.Intrinsics;

import core.ActivityObserver;
import app.core.MiscFactory;

import binder.AdRequestBridge;

import async.CoroutineLauncher;
import async.DispatcherProvider;
import async.ScopeHolder;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.channels.BufferOverflow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.E_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenvaro.promotion.ads.helper.AppOpenAdsActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.aE;
import com.google.android.gms.internal.ads.w6_2;

import app.ui.IdleLayoutHandler;

import app.ads.AdAdapterProvider;

import results.ResultCallback;

import setup.HelperConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatActivity;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

import app.startup.StartupHelper;

import arrays.ClassUtils;

import consent.ConsentConfig;
import app.consent.ConsentFormController;
import consent.ConsentOptions;

import app.ads2.AdLoader;
import appopen.AdRegistry;
import appopen.AdShowCallback;

import app.ads3.BannerAdHelper;
import banner.BannerAdVariant;
import banner.BannerGroup;

import adview.AdView;
import adview.AdViewImpl;

import app.ads4.AdViewWrapper;

import ads.AdManager;
import interstitial.ExtraInterstitial;
import interstitial.FallbackInterstitial;
import interstitial.InterstitialGroup;
import interstitial.PrimaryInterstitial;

import nativead.NativeAdGroup;
import app.ads5.NativeAdLayoutAdapter;
import app.ads5.NativeAdPreloader;

import ads.banner.BannerManager;
import ads.banner.ConfigAction;
import ads.banner.ContextAction;
import ads.banner.ViewAction;

import cache.SparseCache;

import model.AdEntry;

import strategy.AdStrategy;

import appconfig.AppConfigProvider;
import listeners.ErrorCallback;

import hooks.BannerCallback;

import callbacks.AdLoadCallback;

import listeners.InterstitialCallback;

import slots.AdSlot;

import warmup.WebViewWarmup;

import tasks.DelayedAction;

import base.InitRequest;
import base.AdSession;

import kotlin.Pair;

import checks.Results;

/**
 * One instance per process is expected through getInstance, which builds it with
 * HelperConstructor; every direct construction registers its own activity observer as well.
 */
public final class AdsHelper implements LifecycleEventObserver {

    public final Application application;
    public final SharedPreferences preferences;
    public AdStrategy adStrategy;
    public WeakReference activityRef;
    /**
     * Ad providers walked, in insertion order, by every load and destroy method. The constructor
     * adds exactly one when the application is an AppConfigProvider and none otherwise, in which
     * case loadBanner and loadInterstitial return at once.
     */
    public final ArrayList adProviders;
    /**
     * Filled only in the AppConfigProvider branch: AppOpenAdsActivity first, then AdActivity once
     * per provider, then whatever the application's activityClasses returns.
     */
    public final ArrayList activityClasses;
    public final boolean adsEnabled;
    /**
     * 2 when the application is an AppConfigProvider, else 4; it seeds AdStrategy unless the
     * application is an AdsApplication.
     */
    public final int adMode;
    public boolean appOpenShown;
    /**
     * Loaded from the preferences key app_open_time on ON_CREATE, defaulting to 0.
     */
    public int appOpenTime;
    public final ConsentConfig config;
    /**
     * Flipped by getAndSet in initialize, so only the first call, even among concurrent threads,
     * does the work.
     */
    public final AtomicBoolean initStarted;
    /**
     * Set only after the WebView constructor and the warmup launches finish without throwing; a
     * throw leaves it false.
     */
    public boolean webViewInitialized;
    /**
     * No replay and no extra buffer with SUSPEND, so an emit suspends until a collector takes the
     * value.
     */
    public final MutableSharedFlow scope;
    public AdViewWrapper nativeAdHolder;
    public FrameLayout bannerContainer;
    public boolean sdkInitialized;
    /**
     * Set true by loadAppOpenAd just before it asks for an app-open ad.
     */
    public boolean appOpenPending;
    public final E_2 lifecycleObserver;
    /** Set once the consent info update was asked for (StartupHelper.initializeApp). */
    public boolean consentRequested;
    /** Frequency cap of StartupHelper.showPromotionInterstitial. */
    public final InterstitialCounter interstitialCounter = new InterstitialCounter();

    /**
     * Holds HelperConstructor.CONSTRUCTOR as its constructor; getInstance asks it for the helper
     * and passes the Application on to it.
     */
    public static final HelperConfig settings;
    public static final int VERSION = 1;

    static {
        HelperConstructor factory = HelperConstructor.CONSTRUCTOR;
        HelperConfig config = new HelperConfig();
        config.constructor = factory;
        settings = config;
    }

    /**
     * The lists and flags are set first, then the consent config, the providers and the strategy.
     * The lifecycle registrations come last, once every field holds its value.
     */
    public AdsHelper(Application application) {
        adProviders = new ArrayList();
        activityClasses = new ArrayList();
        initStarted = new AtomicBoolean(false);
        adsEnabled = true;

        scope = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        lifecycleObserver = new E_2(1);
        this.application = application;
        // Mode 0 is MODE_PRIVATE; app_open_time is read from this file on ON_CREATE.
        SharedPreferences sp = application.getSharedPreferences("ads_helper_config", 0);
        Intrinsics.d(sp, "getSharedPreferences(...)");
        preferences = sp;
        ConsentFormController param = ConsentFormController.getInstance(application);
        // Built from the ConsentFormController singleton's options; shouldShowAds, canRequestAds
        // and AdsLoadTask all read it.
        config = (ConsentConfig) ((ConsentOptions) param.options).build();
        if (application instanceof AppConfigProvider) {
            adProviders.clear();
            AppConfigProvider provider = (AppConfigProvider) application;
            adMode = 2;
            String s = Locale.getDefault().getCountry();
            Intrinsics.d(s, "getCountry(...)");
            Locale defaultLocale = Locale.getDefault();
            Intrinsics.d(defaultLocale, "getDefault(...)");
            String country = s.toUpperCase(defaultLocale);
            Intrinsics.d(country, "toUpperCase(...)");
            if (TextUtils.isEmpty(country) || TextUtils.equals("RU", country)) {
            }
            // A single AdAdapterProvider is built. The group indices put into its entries are the
            // ones the load methods pass to get: 0 for banners, 1 for interstitials, 2 for
            // natives.
            ArrayList res = new ArrayList();
            AdAdapterProvider cache = new AdAdapterProvider();
            SparseArray groups = cache.entries;
            BannerGroup bannerGroup = new BannerGroup();
            SparseArray entries = bannerGroup.entries;
            // Banner slot ids run from 200 to 206; loadBanner always asks for 200, and
            // destroyBanner looks up the caller's id here.
            entries.put(200, new BannerAdHelper(0));
            entries.put(201, new BannerAdHelper(5));
            entries.put(202, new BannerAdHelper(4));
            entries.put(203, new BannerAdHelper(2));
            entries.put(204, new BannerAdHelper(3));
            entries.put(205, new BannerAdHelper(1));
            entries.put(206, new BannerAdVariant(1));
            groups.put(0, bannerGroup);
            InterstitialGroup interstitialGroup = new InterstitialGroup();
            SparseArray intEntries = interstitialGroup.entries;
            // Interstitial ids 100, 102 and 103; loadInterstitialAd and isInterstitialReady only
            // ever read id 100.
            intEntries.put(100, new PrimaryInterstitial());
            intEntries.put(102, new FallbackInterstitial());
            intEntries.put(103, new ExtraInterstitial());
            groups.put(1, interstitialGroup);
            NativeAdGroup nativeGroup = new NativeAdGroup();
            SparseArray nativeEntries = nativeGroup.entries;
            // Native ids 300 to 309 with no 307; loadNativeAd looks up the caller's groupId here,
            // and an absent id goes to holder.o with a not-found message.
            nativeEntries.put(301, new NativeAdLayoutAdapter(5));
            nativeEntries.put(302, new NativeAdLayoutAdapter(6));
            nativeEntries.put(309, new NativeAdLayoutAdapter(4));
            nativeEntries.put(303, new NativeAdLayoutAdapter(1));
            nativeEntries.put(300, new NativeAdLayoutAdapter(7));
            nativeEntries.put(304, new NativeAdLayoutAdapter(0));
            nativeEntries.put(308, new NativeAdLayoutAdapter(2));
            nativeEntries.put(305, new NativeAdPreloader());
            nativeEntries.put(306, new NativeAdLayoutAdapter(3));
            groups.put(2, nativeGroup);
            // The app-open registry is stored as group 3 with slot 400, while the app-open methods
            // below read the static AdAdapterProvider.registry at key 500.
            AdRegistry registry = new AdRegistry(1);
            SparseArray openEntries = registry.entries;
            openEntries.put(400, new AdSlot());
            groups.put(3, registry);
            res.add(cache);
            activityClasses.clear();
            activityClasses.add(AppOpenAdsActivity.class);
            // Each provider is appended to adProviders and brings AdActivity into activityClasses,
            // so n providers add AdActivity n times; here n is 1.
            for (SparseCache cache1 : (ArrayList<SparseCache>) res) {
                cache1.getClass();
                adProviders.add(cache1);
                Class[] adClasses = new Class[]{AdActivity.class};
                List adClassList = ClassUtils.toList(adClasses);
                activityClasses.addAll(adClassList);
            }

            // The application must also be an AbstractApplication, or this cast throws
            // ClassCastException and construction fails.
            activityClasses.addAll(((AbstractApplication) this.application).activityClasses());
        } else {
            adMode = 4;
        }

        AdStrategy adStrategy;
        Application app = this.application;
        // AdsApplication extends AppConfigProvider, so adMode is already 2 there and the strategy
        // comes out as 2 either way; other applications get 2 or 4 from adMode.
        if (app instanceof AdsApplication) {
            adStrategy = new AdStrategy(2);
        }

        else {
            adStrategy = new AdStrategy(adMode);
        }
        this.adStrategy = adStrategy;
        // Activity lifecycle callbacks go to an ActivityObserver that holds this helper.
        this.application.registerActivityLifecycleCallbacks(
                new ActivityObserver(1, this));
        K_2.H.E.a(this);
    }

    /** The one helper of the process, built on first use by settings' constructor. */
    public static AdsHelper getInstance(Application application) {
        return (AdsHelper) settings.getInstance(application);
    }

    /** The UMP consent information that shouldShowAds asks. */
    public final ConsentConfig getConsentInformation() {
        return config;
    }

    /**
     * Delegates to the consent configuration; unlike shouldShowAds, it ignores Results.isReady.
     */
    public final boolean canRequestAds() {
        return config.canRequestAds();
    }

    /**
     * Starts a banner chain at the first provider for slot 200, with an empty item id, priority -1
     * and no callback; with no providers nothing happens.
     */
    public static void loadBanner(AdsHelper helper, Context context, ViewGroup viewGroup) {
        Intrinsics.e(viewGroup, "viewGroup");
        ArrayList cache = helper.adProviders;

        if (cache.isEmpty()) {
        } else {
            ListIterator iter = cache.listIterator();
            helper.loadBannerAd(
                    context,
                    iter,
                    viewGroup,
                    200,
                    "",
                    -1,
                    null);
        }
    }

    /**
     * Starts an interstitial chain at the first provider; with no providers nothing happens.
     */
    public static void loadInterstitial(AdsHelper helper, AppCompatActivity context) {
        Intrinsics.e(context, "context");
        ArrayList cache = helper.adProviders;

        if (cache.isEmpty()) {
        } else {
            ListIterator iter = cache.listIterator();
            helper.loadInterstitialAd(context, iter);
        }
    }

    /**
     * Requires shouldShowAds. adsEnabled is always true, because the constructor sets this final
     * field to true. Marks appOpenPending and loads into the application context with no callback;
     * an empty provider list makes the loader return at once.
     */
    public static void loadAppOpenAd(AdsHelper helper) {
        if (!helper.shouldShowAds()) {
        } else if (!helper.adsEnabled) {
        } else {
            helper.appOpenPending = true;
            ListIterator iter = helper.adProviders.listIterator();
            helper.loadAppOpenAdWithCallback(
                    helper.application,
                    iter,
                    null);
        }
    }

    /**
     * Only when shouldShowAds holds, asks the static registry's loader at 500, once per provider,
     * whether an ad is ready for this activity. If one is, it goes to preloadAppOpenAd with no
     * result callback.
     */
    public static void showAppOpenAdForActivity(AdsHelper helper, Activity activity) {
        Intrinsics.e(activity, "activity");
        if (helper.shouldShowAds()) {
            for (SparseCache cache2 : (ArrayList<SparseCache>) helper.adProviders) {
                cache2.getClass();
                AdRegistry groups = AdAdapterProvider.registry;
                if (groups != null) {
                    AdLoader loader = (AdLoader) groups.entries.get(500, null);
                    if (loader != null
                            && loader.isAdAvailable(activity)) {
                        if ((AdLoader) groups.entries.get(500, null) != null) {
                            FrameLayout container = new FrameLayout(activity);
                            helper.preloadAppOpenAd(activity, null);
                        } else {
                            int activityCode = AppOpenAdsActivity.U;
                            Intent intent = new Intent(activity, AppOpenAdsActivity.class);
                            activity.startActivityForResult(intent, 4369);
                        }
                    }
                }
            }
        }
    }

    /**
     * Results.isReady wins outright; otherwise the consent configuration decides, so ads stay off
     * until it reports enabled.
     */
    public final boolean shouldShowAds() {
        if (Results.isReady(application)) {
            return true;
        }
        return config.isEnabled();
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_CREATE reloads the persisted app_open_time. ON_START posts DelayedAction 18 with this
        // helper to the main looper 100 ms later. Other events are ignored.
        if (event == Lifecycle.Event.ON_CREATE) {
            appOpenTime = preferences.getInt("app_open_time", 0);
        } else if (event == Lifecycle.Event.ON_START) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DelayedAction(
                            18,
                            this),
                    /* delayMs = */ 100);
        }
    }

    /**
     * Tries one provider per call: gate on shouldShowAds, take the next provider, read its banner
     * group and look up groupId. A missing id fails the AdLoadCallback, and an application whose
     * b() returns false completes it with null. Otherwise a sized AdViewImpl is prepared, and
     * resolveAdUnitView yields a key and view. An empty key leads to initAds and showAd; any other
     * key leads to loadAd, with a ViewAction built from the same arguments.
     */
    public final void loadBannerAd(
            Context context,
            ListIterator iterator,
            ViewGroup viewGroup,
            int groupId,
            String itemId,
            int priority,
            BannerCallback bannerHolder) {
        if (!shouldShowAds())
            return;

        adStrategy.getClass();

        // An exhausted iterator ends the chain silently, without telling bannerHolder.
        if (!iterator.hasNext())
            return;

        // nextIndex is read before next(), so it is the position of the provider about to be used;
        // for a fresh iterator that is 0.
        int nextIndex = iterator.nextIndex();
        AdEntry adEntry = ((SparseCache) iterator.next()).get(0);

        BannerGroup bannerGroup = adEntry instanceof BannerGroup ? (BannerGroup) adEntry : null;

        // A provider whose group 0 is not a BannerGroup also ends the chain here without a
        // callback.
        if (bannerGroup == null)
            return;

        AdLoadCallback adLoadCallback = new AdLoadCallback(
                bannerHolder,
                nextIndex,
                this,
                context,
                iterator,
                viewGroup,
                groupId,
                itemId,
                priority
        );
        Intrinsics.e(viewGroup, "viewGroup");

        BannerAdHelper bannerAd = (BannerAdHelper) bannerGroup.entries.get(groupId, null);

        if (bannerAd == null) {
            adLoadCallback.fail("Banner " + groupId + " not exit");
        } else {
            // A context whose application object is not an Application, or not an
            // AppConfigProvider, leaves canLoad true.
            Context app = context.getApplicationContext();
            boolean canLoad = true;
            if (app instanceof Application) {
                Application application = (Application) app;
                Intrinsics.e(application, "application");
                if (application instanceof AppConfigProvider) {
                    canLoad = ((AbstractApplication) (AppConfigProvider) application).b();
                } else {
                    canLoad = true;
                }
            }

            if (canLoad) {
                AdView offloadAdView = new AdViewImpl(context);
                offloadAdView.setAdSize(bannerAd.getAdSize(context));
                AdSession session = (AdSession) offloadAdView.holder.session;
                // The bridge is switched on while the session lock is held; a RemoteException from
                // it is dropped and loading continues.
                synchronized (session.lock) {
                    AdRequestBridge bridge = (AdRequestBridge) session.bridge;
                    if (bridge != null) {
                        try {
                            bridge.setEnabled(true);
                        } catch (RemoteException ignored) {
                        }
                    }
                }
                // The container is recorded as pending before the request, and destroyBanner
                // removes it again.
                bannerAd.pendingGroups.add(viewGroup);
                Pair holder;

                // The ad type picks the second config code passed to resolveAdUnitView; types 2
                // and 3 share one, as do 4 and every other value.
                switch (bannerAd.type) {
                    case 0:
                        holder = bannerAd.resolveAdUnitView(context, offloadAdView, 4628, 4320);
                        break;
                    case 1:
                        holder = bannerAd.resolveAdUnitView(context, offloadAdView, 4628, 4329);
                        break;
                    case 2:
                        holder = bannerAd.resolveAdUnitView(context, offloadAdView, 4628, 4326);
                        break;
                    case 3:
                        holder = bannerAd.resolveAdUnitView(context, offloadAdView, 4628, 4326);
                        break;
                    case 4:
                        holder = bannerAd.resolveAdUnitView(context, offloadAdView, 4628, 4323);
                        break;
                    default:
                        holder = bannerAd.resolveAdUnitView(context, offloadAdView, 4628, 4323);
                        break;
                }

                String key = (String) holder.getFirst();
                View view = (View) holder.getSecond();

                if (TextUtils.isEmpty(key)) {
                    bannerAd.initAds(context);
                    bannerAd.showAd(
                            context,
                            viewGroup,
                            view,
                            priority,
                            adLoadCallback);
                } else {
                    bannerAd.loadAd(
                            viewGroup,
                            view,
                            priority,
                            adLoadCallback,
                            new ViewAction(bannerAd, context, viewGroup, view, priority, adLoadCallback, 0));
                }
            } else {
                // A false canLoad completes the callback with null rather than failing it.
                adLoadCallback.complete(null);
            }
        }
    }

    /**
     * Same single-provider step as loadBannerAd, over interstitial group 1 and always slot 100.
     * Unlike the banner path, a false canLoad ends the call without telling the
     * InterstitialCallback.
     */
    public final void loadInterstitialAd(AppCompatActivity context, ListIterator iterator) {
        if (!shouldShowAds())
            return;

        adStrategy.getClass();

        if (!iterator.hasNext())
            return;

        int nextIndex = iterator.nextIndex();
        AdEntry adEntry = ((SparseCache) iterator.next()).get(1);

        InterstitialGroup interstitialGroup = adEntry instanceof InterstitialGroup ? (InterstitialGroup) adEntry : null;

        if (interstitialGroup == null)
            return;

        InterstitialCallback interstitialHolder = new InterstitialCallback(
                nextIndex,
                this,
                context,
                iterator);
        Intrinsics.e(context, "context");

        AdManager adManager = (AdManager) interstitialGroup.entries.get(100, null);

        if (adManager == null) {
            interstitialHolder.fail("InterstitialAd 100 not exit");
        } else {
            Context app = context.getApplicationContext();
            boolean canLoad = true;
            if (app instanceof Application) {
                Application application = (Application) app;
                Intrinsics.e(application, "application");
                if (application instanceof AppConfigProvider) {
                    canLoad = ((AbstractApplication) (AppConfigProvider) application).b();
                }
            }

            if (canLoad) {
                // An empty unit id means ads are initialised and the primary ad is loaded;
                // otherwise that id is loaded, with a ConfigAction as continuation.
                String itemId = adManager.interstitialAdUnitId(context);

                if (TextUtils.isEmpty(itemId)) {
                    adManager.ensureAdsInitialized(context);
                    adManager.loadPrimaryAd(
                            context,
                            interstitialHolder);
                } else {
                    adManager.loadAd(
                            context,
                            itemId,
                            interstitialHolder,
                            new ConfigAction(adManager, context, interstitialHolder, 0));
                }
            }
        }
    }

    /**
     * Native counterpart of loadBannerAd over group 2: gate, take one provider and build an aE
     * from every argument plus the provider index. The request for groupId then goes to that
     * slot's BannerManager.
     */
    public final void loadNativeAd(
            Context context,
            ListIterator iterator,
            ViewGroup viewGroup,
            int groupId,
            String itemId,
            int priority,
            int adType,
            ErrorCallback listener) {

        if (!shouldShowAds())
            return;

        adStrategy.getClass();

        if (!iterator.hasNext())
            return;

        int nextIndex = iterator.nextIndex();
        AdEntry adEntry = ((SparseCache) iterator.next()).get(2);

        NativeAdGroup nativeAdGroup = adEntry instanceof NativeAdGroup ? (NativeAdGroup) adEntry : null;

        if (nativeAdGroup == null)
            return;

        aE holder = new aE(
                listener,
                nextIndex,
                this,
                context,
                iterator,
                viewGroup,
                groupId,
                itemId,
                priority,
                adType
        );
        Intrinsics.e(viewGroup, "viewGroup");

        BannerManager nativeAdCache = (BannerManager) nativeAdGroup.entries.get(groupId, null);

        if (nativeAdCache == null) {
            String msg = "NativeAd " + groupId + " not exit";
            holder.o(msg);
        } else {
            nativeAdCache.loadAd(
                    context,
                    viewGroup,
                    itemId,
                    adType,
                    priority,
                    holder);
        }
    }

    /**
     * For every provider, the banner slot at groupId drops the container from its pending set. If
     * an ad view is mapped to the container, the view is destroyed, the container emptied and the
     * mapping removed. Unknown ids or containers are ignored.
     */
    public final void destroyBanner(ViewGroup viewGroup, int groupId) {
        for (SparseCache cache : (ArrayList<SparseCache>) adProviders) {
            AdEntry adEntry = cache.get(0);
            BannerGroup bannerGroup = adEntry instanceof BannerGroup ? (BannerGroup) adEntry : null;
            if (bannerGroup == null) {
            } else {
                Intrinsics.e(viewGroup, "viewGroup");
                BannerAdHelper bannerAdCache = (BannerAdHelper) bannerGroup.entries.get(groupId, null);

                if (bannerAdCache == null) {
                } else {
                    Set pendingGroups = bannerAdCache.pendingGroups;
                    if (pendingGroups.contains(viewGroup))
                        pendingGroups.remove(viewGroup);
                    LinkedHashMap adViews = bannerAdCache.adViews;
                    AdViewWrapper adView = (AdViewWrapper) adViews.get(viewGroup);
                    if (adView != null) {
                        adView.destroy();
                        viewGroup.removeAllViews();
                        AdViewWrapper removed = (AdViewWrapper) adViews.remove(viewGroup);
                    }
                }
            }
        }
    }

    /**
     * For every provider with a native group, passes the container to the BannerManager at
     * groupId; unknown ids are ignored.
     */
    public final void destroyNative(ViewGroup viewGroup, int groupId) {
        for (SparseCache cache : (ArrayList<SparseCache>) adProviders) {
            AdEntry adEntry = cache.get(2);

            NativeAdGroup nativeAdGroup = adEntry instanceof NativeAdGroup ? (NativeAdGroup) adEntry : null;

            if (nativeAdGroup == null) {

            } else {
                Intrinsics.e(viewGroup, "viewGroup");

                BannerManager nativeAdCache = (BannerManager) nativeAdGroup.entries.get(groupId, null);

                if (nativeAdCache == null) {

                } else {

                    nativeAdCache.destroyAd(viewGroup);
                }
            }
        }
    }

    /**
     * Runs at most once per helper. A WebView warmup failure is only printed, so the rest still
     * runs. The InitRequest's activity must be an AppCompatActivity; a destroyed or finishing one
     * skips the idle handler and the ready state.
     */
    public final void initialize(InitRequest initTask) {
        if (initStarted.getAndSet(true))
            return;

        Application application = this.application;

        if (!webViewInitialized) {
            try {
                // The WebView is constructed on the calling thread before any warmup; if it
                // throws, no warmup is launched.
                new WebView(application);
                for (SparseCache cache : (ArrayList<SparseCache>) adProviders) {
                    cache.getClass();

                    Intrinsics.e(application, "context");

                    // One WebViewWarmup per provider is launched on the IO dispatcher in
                    // ScopeHolder.scope, and the call returns without waiting for it.
                    WebViewWarmup warmup = new WebViewWarmup(application, null);
                    CoroutineLauncher.launch$default(
                            ScopeHolder.scope,
                            DispatcherProvider.io,
                            warmup,
                            2);
                }
                webViewInitialized = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        AppCompatActivity activity = (AppCompatActivity) initTask.activity;

        if (!activity.isDestroyed() && !activity.isFinishing()) {
            MessageQueue queue = Looper.getMainLooper().getQueue();

            IdleLayoutHandler handler = new IdleLayoutHandler(activity);
            // The main looper runs IdleLayoutHandler once its message queue goes idle.
            queue.addIdleHandler(handler);

            MiscFactory miscFactory = (MiscFactory) initTask.factory;
            miscFactory.getClass();
            // The ready state flips to true only when StartupHelper's agree state is true;
            // otherwise it keeps its value.
            if ((Boolean) StartupHelper.Companion.getAgreeState().getValue()) {
                MutableStateFlow started = StartupHelper.Companion.getReadyState();
                started.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * True as soon as any provider's interstitial slot 100 holds an ad; false with no providers or
     * no loaded ad.
     */
    public final boolean isInterstitialReady() {
        for (SparseCache cache : (ArrayList<SparseCache>) adProviders) {
            AdEntry item = cache.get(1);
            InterstitialGroup group = item instanceof InterstitialGroup ? (InterstitialGroup) item : null;
            if (group == null) {
            } else {
                AdManager manager = (AdManager) group.entries.get(100, null);
                if (manager != null && manager.getAd() != null)
                    return true;
            }
        }
        return false;
    }

    /**
     * Takes one provider, with no shouldShowAds check of its own, and consults the static
     * registry's loader at 500. A load starts only when no ad is available and isLoaded is false.
     * Setting isLoaded before the request keeps a repeat call from starting a second load. An
     * empty config value means the primary ad is loaded; otherwise that unit id is loaded, with a
     * ContextAction continuation.
     */
    public final void loadAppOpenAdWithCallback(Context context, ListIterator iterator, AppOpenCallback appHelper) {

        adStrategy.getClass();

        if (!iterator.hasNext()) {
        } else {
            int nextIndex = iterator.nextIndex();
            SparseCache cache = (SparseCache) iterator.next();
            cache.getClass();
            AdRegistry groups = AdAdapterProvider.registry;
            if (groups == null) {
            } else {
                AppOpenCallback holder = new AppOpenCallback(
                        appHelper,
                        nextIndex,
                        this,
                        context,
                        iterator);
                Intrinsics.e(context, "context");

                AdLoader loader = (AdLoader) groups.entries.get(500, null);
                if (loader == null) {
                    holder.fail("AppOpenAd 500 not exit");
                } else {
                    if (!loader.isAdAvailable(context)) {
                        if (!loader.isLoaded) {
                            loader.isLoaded = true;

                            String itemId = AdLoader.fetchConfigValue(context, 8320);
                            if (TextUtils.isEmpty(itemId)) {
                                loader.checkApplication(context);

                                loader.loadPrimaryAd(
                                        context,
                                        holder);
                            } else {

                                loader.loadAd(
                                        context,
                                        itemId,
                                        holder,
                                        new ContextAction(loader, context, holder, 0));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For each provider, passes the activity to the loader's ad when the loader at 500 is not
     * flagged failed, reports an ad available and holds one. failed is set first, so a later call
     * skips the ad. The AdShowCallback gets the loader and an InitRequest carrying this helper,
     * the callback and 15.
     */
    public final void preloadAppOpenAd(Activity activity, ResultCallback callback) {
        Intrinsics.e(activity, "activity");

        for (SparseCache cache : (ArrayList<SparseCache>) adProviders) {
            cache.getClass();

            AdRegistry registry = AdAdapterProvider.registry;
            if (registry == null) {
            } else {
                InitRequest initTask = new InitRequest(
                        this,
                        callback,
                        15,
                        false);
                AdLoader loader = (AdLoader) registry.entries.get(500, null);

                if (loader == null) {

                } else {
                    if (!loader.failed) {
                        if (loader.isAdAvailable(activity)) {
                            w6_2 ad = loader.ad;
                            if (ad == null) {
                            } else {
                                loader.failed = true;

                                ad.b(activity);

                                AdShowCallback showCallback = new AdShowCallback(
                                        loader,
                                        0,
                                        initTask);
                                ad.c.z = showCallback;
                            }
                        }
                    }
                }
            }
        }
    }
}
