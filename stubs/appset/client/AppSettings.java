// A static holder of the app set client that R8 left as a bare read, under the name the decompiled files use.
package appset.client;

public final class AppSettings {
    public static int defaultValue;

    private AppSettings() {
    }
}
