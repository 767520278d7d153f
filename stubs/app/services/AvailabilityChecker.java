// Google Play services' GoogleApiAvailability (availability and its resolution intent), under the name the decompiled files use.
package app.services;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class AvailabilityChecker {
    public static final int CLIENT_VERSION = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    public int checkAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public Intent getErrorIntent(Context context, String trackingSource, int errorCode) {
        return GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(context, errorCode, trackingSource);
    }
}
