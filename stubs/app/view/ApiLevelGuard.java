// androidx.webkit's unsupported-API failure (not served), under the name WebViewApiHelper uses.
package app.view;

public final class ApiLevelGuard {
    private ApiLevelGuard() {
    }

    public static void fail() {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework");
    }
}
