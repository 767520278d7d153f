// GMS common's google_app_id lookup (string resource or the configured id), under the name the decompiled files use.
package app.core;

import android.content.Context;
import android.text.TextUtils;

public final class InstallerResolver {
    private InstallerResolver() {
    }

    public static String resolveGoogleAppId(Context context, String configuredAppId) {
        if (!TextUtils.isEmpty(configuredAppId)) {
            return configuredAppId;
        }
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
