/*
 * Runs when the main thread's message queue goes idle and returns false, so the queue removes it
 * after one run. If AdsHelper has providers, it destroys the old native ad, swaps in a fresh
 * banner FrameLayout and starts a banner load whose size code depends on the free screen height.
 * In every case it then starts the app-open and interstitial loads.
 */
package app.ui;

import android.app.Application;
import android.content.res.Resources;
import android.os.MessageQueue;
import android.util.TypedValue;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.ListIterator;

import androidx.appcompat.app.AppCompatActivity;

import ads2.AdsHelper;

import app.ads4.AdViewWrapper;

import setup.HelperConfig;

import C6.j;

import callback.AdLoadCallback;

public final class IdleLayoutHandler implements MessageQueue.IdleHandler {
    public final AppCompatActivity activity;

    public IdleLayoutHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        AppCompatActivity self = this.activity;
        Application application = self.getApplication();
        HelperConfig settings = AdsHelper.settings;
        AdsHelper helper = AdsHelper.getInstance(application);
        ArrayList adProviders = helper.adProviders;
        if (!adProviders.isEmpty()) {
            AdViewWrapper adViewWrapper = helper.nativeAdHolder;
            if (adViewWrapper != null) {
                adViewWrapper.destroy();
            }
            // The old native ad is destroyed and dropped, so the new banner load starts with an
            // empty holder.
            helper.nativeAdHolder = null;
            FrameLayout frameLayout = helper.bannerContainer;
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            helper.bannerContainer = null;
            helper.bannerContainer = new FrameLayout(self);
            Resources resources = self.getResources();
            // Unit 1 is dp: 250dp in pixels, e.g. 750 at density 3.
            int display_metrics_density = (int) TypedValue.applyDimension(1, 250, self.getResources().getDisplayMetrics());
            // Starts from the full display height and subtracts the status bar only when the
            // platform defines that dimen.
            int status_bar_height_portrait = resources.getDisplayMetrics().heightPixels;
            Resources res = self.getResources();
            int identifier = res.getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                status_bar_height_portrait -= (int) self.getResources().getDimension(identifier);
            }
            // Also subtracts a dimension taken from the app's own resources by its id.
            int dimension = status_bar_height_portrait - resources.getDimensionPixelSize(2131165996);
            // Pick the banner size code depending on whether at least 250dp of height remain.
            int BANNER = (dimension < display_metrics_density) ? 203 : 204;
            ListIterator listIterator = adProviders.listIterator();
            FrameLayout bannerContainer = helper.bannerContainer;
            j.b(bannerContainer);
            helper.loadBannerAd(self, listIterator, bannerContainer, BANNER, "", 0, new AdLoadCallback(12, helper));
        }
        AdsHelper.loadAppOpenAd(AdsHelper.getInstance(self.getApplication()));
        AdsHelper interstitialHelper = AdsHelper.getInstance(self.getApplication());
        AdsHelper.loadInterstitial(interstitialHelper, self);
        return false;
    }
}
