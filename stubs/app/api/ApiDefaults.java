// Google Play services' GoogleApi.Settings defaults, under the name the decompiled files use.
package app.api;

public final class ApiDefaults {
    public static final ApiDefaults DEFAULT_SETTINGS = new ApiDefaults();

    private ApiDefaults() {
    }
}
