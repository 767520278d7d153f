// Material's MaterialAttributes.resolveBoolean, under the name the decompiled files use.
package app.theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static boolean resolveBooleanAttr(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
