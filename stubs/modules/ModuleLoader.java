// Google Play services' DynamiteModule version lookups, under the name the decompiled files use.
package modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleLoader {
    private ModuleLoader() {
    }

    public static int getLocalVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    /** forceStaging has no public form in the library; both read the installed remote version. */
    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return DynamiteModule.getRemoteVersion(context, moduleId);
    }
}
