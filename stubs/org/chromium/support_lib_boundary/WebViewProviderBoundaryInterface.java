// androidx.webkit's boundary interface WebViewProviderBoundaryInterface (not served): one WebView's provider.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
