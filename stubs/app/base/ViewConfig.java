// Google Mobile Ads' ad WebView configuration, under the name the decompiled files use.
package app.base;

public class ViewConfig {
}
