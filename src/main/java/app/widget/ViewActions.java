/*
 * Packs several small one-argument functions into one class, with kind choosing which one k
 * applies. Kinds 0 and 3 test whether a view is visible, 1 finds a child view, 2 replaces the
 * running notification-theme job, and 4 to 7 are small sequence, identity, null and dispatcher
 * helpers. Any other kind, including the 8 set by the MainActivity constructor, resets startup and
 * ad state when the ready flag is set.
 */
package app.widget;

import T7.c0;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import ad.CachedAd;
import ads2.AdsApplication;
import ads2.AdsHelper;
import app.ads4.AdViewWrapper;
import cache.SparseCache;
import app.config.AppConfig;
import fenvaro.weather.app.weather_12.App;
import fenvaro.weather.app.weather_12.MainActivity;
import app.notification.SaveThemeCoroutine;
import app.notification.WeatherNotification;
import scope.AppScope;
import setup.HelperConfig;
import app.startup.StartupHelper;
import strategy.AdStrategy;
import app.sync.WidgetItem;
import app.weather.util.WeatherApp;

import java.util.ArrayList;

public final class ViewActions implements functions.Transformer {
    /**
     * Fixed at construction. Values outside 0 to 7 reach the default branch.
     */
    public final int kind;

    public ViewActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                C6.j.e(it, "it");
                // Visibility 0 is View.VISIBLE, so views that are INVISIBLE or GONE give false.
                return Boolean.valueOf(it.getVisibility() == 0);
            case 1:
                View it2 = (View) obj;
                C6.j.e(it2, "it");
                // The result is null when the view has no descendant with that id.
                return it2.findViewById(fenvaro.weather.app.weather_12.R.id.tv_detail);
            case 2:
                WidgetItem theme = (WidgetItem) obj;
                WeatherNotification weatherNotification = WeatherNotification.instance;
                C6.j.e(theme, "theme");
                c0 job = WeatherNotification.themeJob;
                // Any earlier job in the shared static themeJob gets e(null) before it is
                // replaced, so only the newest job is kept in the field.
                if (job != null) {
                    job.e(null);
                }
                // A new SaveThemeCoroutine built for this theme goes to T7.w_2.l together with
                // AppScope, and the job returned is stored for the next call to find.
                WeatherNotification.themeJob = T7.w_2.l(AppScope.instance, T7.E_2.a, new SaveThemeCoroutine(theme), 2);
                return p6.n_2.a;
            case 3:
                View it3 = (View) obj;
                C6.j.e(it3, "it");
                return Boolean.valueOf(it3.getVisibility() == 0);
            case 4:
                kotlin.sequences.Sequence it4 = (kotlin.sequences.Sequence) obj;
                C6.j.e(it4, "it");
                // Turns the sequence into its iterator so the caller can walk it directly.
                return it4.iterator();
            case 5:
                return obj;
            case 6:
                // Gives true only for a null argument.
                return Boolean.valueOf(obj == null);
            case 7:
                kotlin.coroutines.CoroutineContext.Element it5 = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Any context element that is not a CoroutineDispatcher maps to null.
                return it5 instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) it5 : null;
            default:
                // The lifecycle owner is only checked for null, and nothing else reads it.
                C6.j.e((androidx.lifecycle.LifecycleOwner) obj, "it");
                kotlinx.coroutines.flow.MutableStateFlow pendingFlow = StartupHelper.Companion.getReadyState();
                // Runs once while the pending flag is set and clears it, then resets the cached ad state.
                if ((Boolean) pendingFlow.getValue()) {
                    kotlinx.coroutines.flow.MutableStateFlow activeFlow = StartupHelper.Companion.getAgreeState();
                    Boolean falseValue = Boolean.FALSE;
                    activeFlow.setValue(falseValue);
                    // Both flags are cleared before the reset below, so a later call skips the
                    // whole block until the ready flag is set again.
                    pendingFlow.setValue(falseValue);
                    App app = WeatherApp.getWeatherApp();
                    AppConfig.initialized = false;
                    SharedPreferences preferences = AppConfig.preferences;
                    // When no preferences are loaded, nothing is written, but the in-memory reset
                    // below still runs.
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        // The incremented count is written before the in-memory counter drops to
                        // zero, so the stored count grows by one per reset. For example, a count
                        // of 2 is saved as 3, then set to 0 in memory.
                        editor.putInt("exit_dialog_showed_count", AppConfig.exitDialogShowedCount + 1);
                        editor.putInt("PLAY_ICON_INDEX", AppConfig.playIconIndex);
                        editor.apply();
                    }
                    AppConfig.loaded = false;
                    AppConfig.loading = false;
                    AppConfig.showing = false;
                    AppConfig.shown = false;
                    AppConfig.cachedData = null;
                    AppConfig.cachedIcons = null;
                    AppConfig.cachedExtra = null;
                    AppConfig.exitDialogShowedCount = 0;
                    HelperConfig store = AdsHelper.settings;
                    AdsHelper helper = AdsHelper.getInstance(app);
                    // The open counter is raised and written to preferences at once, so the new
                    // count survives even if later steps fail.
                    helper.appOpenTime++;
                    helper.appOpenShown = false;
                    helper.preferences.edit().putInt("app_open_time", helper.appOpenTime).apply();
                    Application application = helper.application;
                    AdStrategy strategy;
                    // An AdsApplication always gets strategy 2, while any other application uses
                    // the helper's configured adMode.
                    if (application instanceof AdsApplication) {
                        strategy = new AdStrategy(2);
                    } else {
                        strategy = new AdStrategy(helper.adMode);
                    }
                    helper.adStrategy = strategy;
                    helper.initStarted.set(false);
                    helper.appOpenPending = false;
                    helper.sdkInitialized = false;
                    // The native ad and the banner's child views are released before their fields
                    // are nulled, so nothing still holds them.
                    AdViewWrapper adView = helper.nativeAdHolder;
                    if (adView != null) {
                        adView.destroy();
                    }
                    helper.nativeAdHolder = null;
                    ViewGroup container = helper.bannerContainer;
                    if (container != null) {
                        container.removeAllViews();
                    }
                    helper.bannerContainer = null;
                    // Each cached ad in every provider's sparse array has destroy called on it,
                    // walking the arrays by index.
                    for (SparseCache cache : (ArrayList<SparseCache>) helper.adProviders) {
                        SparseArray entries = cache.entries;
                        int size = entries.size();
                        for (int i = 0; i < size; i++) {
                            ((CachedAd) entries.valueAt(i)).destroy();
                        }
                    }
                }
                // Unit comes back whether or not the reset ran.
                return p6.n_2.a;
        }
    }

    public ViewActions(MainActivity activity) {
        this.kind = 8;
    }
}
