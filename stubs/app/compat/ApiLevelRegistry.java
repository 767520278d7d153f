// androidx.core's BuildCompat extension-version reader (API 30), under the name the decompiled files use.
package app.compat;

import android.os.ext.SdkExtensions;

public final class ApiLevelRegistry {
    public static final ApiLevelRegistry INSTANCE = new ApiLevelRegistry();

    private ApiLevelRegistry() {
    }

    /** The SDK extension version of the given SDK on this device. */
    public int register(int sdk) {
        return SdkExtensions.getExtensionVersion(sdk);
    }
}
