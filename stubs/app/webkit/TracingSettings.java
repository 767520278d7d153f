// androidx.webkit's TracingConfig (not served), under the name WebViewApiHelper uses.
package app.webkit;

public final class TracingSettings {
}
