/*
 * Runs the sun box inside a DualCardHolder. The constructor inflates its content into the box
 * container, sets the title and attaches click code 20. It also keeps the bridge view, the two
 * text views and the host's flowHelper as sunData. startCollecting calls e(null) on any stored
 * job, then launches CollectTimeUpdatesCoroutine on the host's lifecycleOwner and keeps the new
 * job in updateJob. stopCollecting calls e(null) on it and clears the field.
 */
package app.mainpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fenvaro.weather.app.weather_12.cos_view.MainBoxSunBridgeView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import app.box.BoxHolder;
import click.ViewClickDispatcher;
import kotlinx.coroutines.flow.Flow;
import app.ui.util.ViewUtils;

public final class SunBridgeHolder extends BoxHolder {
    public final DualCardHolder host;
    public final MainBoxSunBridgeView sunBridgeView;
    public final OptimizedTextView sunriseText;
    public final OptimizedTextView sunsetText;
    public final Flow sunData;
    /**
     * Null until the first start, and null again after each stop.
     */
    public T7.j0_2 updateJob;

    public SunBridgeHolder(DualCardHolder host, View itemView, LayoutInflater inflater) {
        C6.j.e(itemView, "boxView");
        this.host = host;
        inflater.inflate(2131492979, (ViewGroup) itemView.findViewById(2131296841));
        OptimizedTextView tvTitle = (OptimizedTextView) itemView.findViewById(2131296865);
        tvTitle.setText(ViewUtils.getStringRes(host, 2131886513));

        itemView.setOnClickListener(new ViewClickDispatcher(20, this));
        this.sunBridgeView = (MainBoxSunBridgeView) itemView.findViewById(2131296834);
        // The host's flowHelper is kept as is, with no wrapping or buffering.
        this.sunData = host.flowHelper;

        this.sunriseText = (OptimizedTextView) itemView.findViewById(2131296853);
        this.sunsetText = (OptimizedTextView) itemView.findViewById(2131296850);
    }

    @Override
    public final void startCollecting() {
        T7.c0 prevJob = this.updateJob;
        if (prevJob != null) {
            // This must run before updateJob is overwritten, since afterwards nothing here can
            // reach the earlier job.
            prevJob.e(null);
        }
        DualCardHolder host = this.host;
        CollectTimeUpdatesCoroutine coroutine = new CollectTimeUpdatesCoroutine(this, null);
        T7.j0_2 job = T7.w_2.l(host.lifecycleOwner, null, coroutine, 3);
        this.updateJob = job;
    }

    @Override
    public final void stopCollecting() {
        T7.c0 prevJob = this.updateJob;
        if (prevJob != null) {
            prevJob.e(null);
        }
        // A second stop finds null and skips the call.
        this.updateJob = null;
    }
}
