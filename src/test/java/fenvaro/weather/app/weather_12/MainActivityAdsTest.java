package fenvaro.weather.app.weather_12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.mainpage.ServedApp.isShown;
import static app.mainpage.ServedApp.putBoolean;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import ads2.AdsHelper;
import app.ads.AdAdapterProvider;
import app.ads2.AdLoader;
import app.ads3.BannerAdHelper;
import app.ads5.NativeAdLayoutAdapter;
import app.config.AppConfig;
import app.startup.StartupHelper;
import banner.BannerGroup;
import cache.SparseCache;
import com.google.android.ump.ConsentInformation;
import nativead.NativeAdGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {

    private AdsHelper helper;

    /** Agreed earlier; the process-wide ads state as a fresh process has it (the JVM outlives a test). */
    @Before
    public void agreedAndFreshAdsState() throws Exception {
        putBoolean("isAgreePrivacy", true);
        AppConfig.adChecked = false;
        helper = AdsHelper.getInstance(RuntimeEnvironment.getApplication());
        helper.consentRequested = false;
        helper.initStarted.set(false);
        helper.getConsentInformation().setConsentStatus(ConsentInformation.CONSENT_STATUS_UNKNOWN);
        StartupHelper.Companion.getReadyState().setValue(false);
    }

    @After
    public void noAgreementLeft() throws Exception {
        putBoolean("isAgreePrivacy", false);
    }

    @Test
    public void consentNotRequiredThenAdsSetUpAndEverySlotTakesItsNoAdPath() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> helper.bannerContainer != null && isShown(activity, R.id.fenvaro_guide_btn));

        // Consent: asked once, answered "not required"; ads may be requested, and the set-up ran.
        assertTrue(helper.consentRequested);
        assertEquals(ConsentInformation.CONSENT_STATUS_NOT_REQUIRED, helper.getConsentInformation().getConsentStatus());
        assertTrue(helper.shouldShowAds());
        assertTrue(helper.initStarted.get());
        assertTrue(StartupHelper.Companion.getReadyState().getValue());

        SparseCache provider = (SparseCache) helper.adProviders.get(0);
        // Banner (the idle pass's slot): a fresh container that stays empty, no longer pending.
        ViewGroup banner = helper.bannerContainer;
        assertNotNull(banner);
        assertEquals(0, banner.getChildCount());
        BannerGroup banners = (BannerGroup) provider.get(0);
        for (int slot : new int[] {203, 204}) {
            assertFalse(((BannerAdHelper) banners.entries.get(slot)).pendingGroups.contains(banner));
        }
        assertNull(helper.nativeAdHolder);
        // Native (the guide's slot 302): its area stays empty and is no longer tracked.
        ViewGroup guideAds = activity.findViewById(R.id.fenvaro_guide_natives);
        assertEquals(0, guideAds.getChildCount());
        NativeAdGroup natives = (NativeAdGroup) provider.get(2);
        assertFalse(((NativeAdLayoutAdapter) natives.entries.get(302)).containers.contains(guideAds));
        // App-open: no ad, no load left running, nothing pending.
        AdLoader appOpen = (AdLoader) AdAdapterProvider.registry.entries.get(500);
        assertNull(appOpen.ad);
        assertFalse(appOpen.isLoaded);
        assertFalse(helper.appOpenPending);
        // Interstitial: none ready, so the promotion screen's path would show none.
        assertFalse(helper.isInterstitialReady());
    }

    /** Runs the main looper, with real time for the background threads, until done or 3 s. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
