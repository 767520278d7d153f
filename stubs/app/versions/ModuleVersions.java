// Google Play services' DynamiteModule.VersionPolicy.IVersions (the local and remote module versions), under the name the decompiled files use.
package app.versions;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String name);

    int getRemoteVersion(Context context, String name, boolean force);
}
