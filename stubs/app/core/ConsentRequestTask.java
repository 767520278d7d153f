// Google UMP's consent info update, under the name the decompiled files use. The stand-in answers that consent is not required: the success listener hears so on the main thread.
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import consent.ConsentConfig;

public final class ConsentRequestTask implements Runnable {
    private final ConsentConfig.Client client;
    private final Activity activity;
    private final ConsentRequestParams params;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener failureListener;
    private final int kind;

    public ConsentRequestTask(ConsentConfig.Client client, Activity activity, ConsentRequestParams params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
            ConsentInformation.OnConsentInfoUpdateFailureListener failureListener, int kind) {
        this.client = client;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.information.setConsentStatus(ConsentInformation.CONSENT_STATUS_NOT_REQUIRED);
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
