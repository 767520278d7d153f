package net.fenvaro.android.xmlparser.update;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import ads2.AdsHelper;
import ads2.AdsLoadTask;
import base.InitRequest;
import kotlin.jvm.internal.Ref;

/**
 * Success side of the consent info update that StartupHelper.initializeApp starts: once the
 * consent information is current, ads start for the activity if it now allows ad requests. While
 * consent is still required (a form to answer first), ads wait.
 */
public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Ref.BooleanRef consentEnabled;
    public final AdsHelper helper;
    public final Activity activity;
    public final InitRequest request;

    public ConsentInfoUpdateListener(Ref.BooleanRef consentEnabled, AdsHelper helper, Activity activity, InitRequest request) {
        this.consentEnabled = consentEnabled;
        this.helper = helper;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AdsLoadTask(helper, request).loadIfReady();
    }
}
