package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's merged static helpers under this name (only the members written so far).
 */
public final class A1_2 {

    private A1_2() {
    }

    /**
     * The app's version name, as the statistics upload sends it ("app_ver"); empty when the
     * package can't be read.
     */
    public static String o(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
