// Google Play services' ConnectionErrorMessages (the text and button for an availability error), under the name the decompiled files use.
package app.info;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * Fixed English text; Google Play services reads localized strings from resources.
     */
    public static String getMessage(Context context, int errorCode) {
        CharSequence app = context.getApplicationInfo().loadLabel(context.getPackageManager());
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
                return app + " won't run without Google Play services, which are missing from your phone.";
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return app + " won't run unless you update Google Play services.";
            case ConnectionResult.SERVICE_DISABLED:
                return app + " won't run unless you enable Google Play services.";
            case ConnectionResult.SERVICE_INVALID:
                return app + " won't run because Google Play services is not genuine.";
            default:
                return app + " is having trouble with Google Play services. Please try again.";
        }
    }

    /**
     * The context goes unused in this stub.
     */
    public static String getButtonText(Context context, int errorCode) {
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
                return "Install";
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return "Update";
            case ConnectionResult.SERVICE_DISABLED:
                return "Enable";
            default:
                return "OK";
        }
    }
}
