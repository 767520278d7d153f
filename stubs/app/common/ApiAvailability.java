// Google Play services' GoogleApiAvailabilityLight, under the name the decompiled files use.
package app.common;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class ApiAvailability {
    public int checkAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
