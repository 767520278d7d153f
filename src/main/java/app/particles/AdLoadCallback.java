package app.particles;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.measurement.G1_2;

import ads.AdManager;
import ads2.AdsHelper;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Full-screen callback of the interstitial that StartupHelper.showPromotionInterstitial shows
 * (kind 1). state.z is set while the ad is on screen, state.A is the AdsHelper and state.B the
 * activity. Once the ad is closed or could not be shown, the manager drops it and the next one
 * starts loading.
 */
public final class AdLoadCallback extends FullScreenContentCallback {
    public final G1_2 state;
    public final int kind;
    public final AdManager manager;

    public AdLoadCallback(G1_2 state, int kind, AdManager manager) {
        this.state = state;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        state.z = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
    }

    private void finish() {
        state.z = false;
        manager.setAd(null);
        AdsHelper.loadInterstitial((AdsHelper) state.A, (AppCompatActivity) state.B);
    }
}
