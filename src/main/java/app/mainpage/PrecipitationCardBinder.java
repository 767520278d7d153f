/*
 * Fills one side of a dual card with a precipitation box. It inflates extra content into the box,
 * sets a title from a string resource, routes box clicks to a ViewClickDispatcher, and keeps the
 * dash view and two text views. Two buffered flows are derived from the owner's flowHelper. bind
 * starts two coroutines on the owner's lifecycle scope, each replacing an earlier job, and unbind
 * releases both and clears their fields.
 */
package app.mainpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.CardBinder;
import streams.BufferedFlow;
import app.flowmap.FlowMapper;
import click.ViewClickDispatcher;
import app.ui.util.ViewUtils;
import fenvaro.weather.app.weather_12.cos_view.MainBoxPrecipitationDashView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

public final class PrecipitationCardBinder extends CardBinder {

    public final DualCardHolder owner;

    public final MainBoxPrecipitationDashView dashView;

    public final OptimizedTextView amountText;

    public final OptimizedTextView unitText;

    public T7.j0_2 precipJob;

    public T7.j0_2 windJob;

    public final BufferedFlow amountFormatter;

    public final BufferedFlow unitFormatter;

    public PrecipitationCardBinder(DualCardHolder holder, View boxView, LayoutInflater inflater) {
        C6.j.e(boxView, "boxView");
        this.owner = holder;
        // With a non-null root, inflate attaches the new views to the child with this id, so later
        // lookups from boxView can reach them.
        inflater.inflate(2131492977, (ViewGroup) boxView.findViewById(2131296841));
        ((OptimizedTextView) boxView.findViewById(2131296865)).setText(ViewUtils.getStringRes(holder, 2131886681));
        boxView.setOnClickListener(new ViewClickDispatcher(18, this));
        this.dashView = (MainBoxPrecipitationDashView) boxView.findViewById(2131296834);
        this.amountText = (OptimizedTextView) boxView.findViewById(2131296852);
        this.unitText = (OptimizedTextView) boxView.findViewById(2131296853);
        FlowMapper flow = holder.flowHelper;
        // Both flows come from separate calls on the same flowHelper, with buffer arguments 12 and
        // 5.
        this.amountFormatter = ViewUtils.asFlowWithBuffer(com.bumptech.glide.c_2.n(flow), 12);
        this.unitFormatter = ViewUtils.asFlowWithBuffer(com.bumptech.glide.c_2.n(flow), 5);
    }

    @Override
    public final void bind() {
        T7.c0 previousPrecipJob = this.precipJob;
        if (previousPrecipJob != null) {
            previousPrecipJob.e(null);
        }
        BaseCardHolder holder = this.owner;
        androidx.lifecycle.LifecycleCoroutineScope scope = holder.lifecycleOwner;
        // precipJob runs ObserveCityUpdateCoroutine and windJob runs ObserveFlowCoroutine, both on
        // the owning holder's lifecycleOwner scope. Each earlier job is handed to e(null) before
        // its field is overwritten.
        this.precipJob = T7.w_2.l(scope, null, new ObserveCityUpdateCoroutine(this, null), 3);
        T7.c0 previousWindJob = this.windJob;
        if (previousWindJob != null) {
            previousWindJob.e(null);
        }
        this.windJob = T7.w_2.l(scope, null, new ObserveFlowCoroutine(this, null), 3);
    }

    @Override
    public final void unbind() {
        T7.c0 previousPrecipJob = this.precipJob;
        if (previousPrecipJob != null) {
            previousPrecipJob.e(null);
        }
        this.precipJob = null;
        T7.c0 previousWindJob = this.windJob;
        if (previousWindJob != null) {
            previousWindJob.e(null);
        }
        this.windJob = null;
    }
}
