package app.consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Failure side of a consent info update (kind 11: StartupHelper's, with its ads start request).
 * The error is logged; ads then start only if the earlier consent still allows requests, which
 * StartupHelper checks itself.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final Object request;

    public ConsentFailureListener(int kind, Object request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("AdsHelper", "consent info update failed: " + error.getErrorCode() + " " + error.getMessage());
    }
}
