/*
 * Chrome client that turns WebView load progress into the host's loading state. Every progress
 * update first hides page elements. Below 100, it marks loading true and restarts a DelayedLoadUrl
 * job. At 100, it cancels that job and marks loading false.
 */
package app.radar;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.P_2;
import androidx.lifecycle.LifecycleOwner;

public final class RadarWebChromeClient extends WebChromeClient{

    public final RadarWebView host;
    /**
     * Last progress reported. It starts at -1, so the first update always differs from it.
     */
    public int lastProgress = -1;

    public RadarWebChromeClient(RadarWebView host) {
        this.host = host;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        RadarWebView host = this.host;
        RadarWebView.hidePageElements(host);
        int _last = lastProgress;
        if (_last != progress) {
            lastProgress = progress;
        }
        if (progress == 100) {
            // At 100 the pending job is cancelled, so its delayed work never runs after a finished
            // load.
            Job _job = host.scriptBridge;
            if (_job != null) {
                _job.cancel(null);
            }
            Boolean _value = false;
            ((MutableStateFlow) host.getLoadingStateFlow$lib_ui_weather_radar_release()).setValue(_value);
        } else {
            Job _job = host.scriptBridge;
            if (_job != null) {
                _job.cancel(null);
            }
            LifecycleOwner owner = P_2.a(host);
            // Each intermediate update cancels the previous job and launches a new one, so only
            // the job from the latest update stays alive. Without a LifecycleOwner the field
            // becomes null.
            host.scriptBridge = owner != null ? CoroutineLauncher.launch(P_2.b(owner), null, (kotlin.jvm.functions.Function2) (scope, c) -> new DelayedLoadUrl(host).run((kotlin.coroutines.Continuation) c), 3) : null;
            Boolean _value = true;
            ((MutableStateFlow) host.getLoadingStateFlow$lib_ui_weather_radar_release()).setValue(_value);
        }
    }
}
