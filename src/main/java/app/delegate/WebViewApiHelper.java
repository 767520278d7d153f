/*
 * Static pass-through wrappers around WebView and TracingController framework methods, each
 * returning the platform result unchanged. These methods exist only on newer platform releases, so
 * callers must check the SDK level before calling them.
 */
package app.delegate;

import app.view.ApiLevelGuard;
import app.webkit.TracingSettings;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewApiHelper {
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController obj) {
        return obj.isTracing();
    }

    /**
     * Never returns normally: ApiLevelGuard.fail runs first, and if it returns, throw null raises
     * a NullPointerException.
     */
    public static void throwTracingUnsupported(TracingController controller, TracingSettings settings) {
        ApiLevelGuard.fail();
        throw null;
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static void setDataDirectorySuffix(String data) {
        WebView.setDataDirectorySuffix(data);
    }

    public static boolean stopTracing(TracingController obj, OutputStream outputStream, Executor executor) {
        return obj.stop(outputStream, executor);
    }
}
