// Google UMP's OnConsentFormLoadFailureListener, under the name the decompiled files use.
package app.consent;

import com.google.android.ump.FormError;

public interface ConsentCallback {
    void onFailure(FormError error);
}
