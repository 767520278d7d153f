// Google Play services' DynamiteModule.VersionPolicy (picks the local or the remote module), under the name the decompiled files use.
package app.versions;

import android.content.Context;

import app.modules.ModuleChoice;

public interface ModulePolicy {
    ModuleChoice choose(Context context, String name, ModuleVersions versions);
}
