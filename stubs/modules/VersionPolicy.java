// Google Play services' DynamiteModule.VersionPolicy, under the name the decompiled files use.
package modules;

import android.content.Context;

import selection.VersionSelection;

public interface VersionPolicy {
    VersionSelection select(Context context, String moduleId, VersionSource versions);
}
