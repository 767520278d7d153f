/*
 * Runs one dashboard box inside a DualCardHolder, set up by mode. Each constructor inflates a
 * layout into the box container, sets a title, attaches a click dispatcher and derives flow from
 * the host's flowHelper. It then looks up a graphic view and text views whose classes vary by
 * layout. The three-parameter constructor fixes mode 3; the four-parameter one branches on mode 1
 * and the five-parameter one on mode 4, with other values taking each one's default layout.
 * startCollecting picks a coroutine from mode alone and keeps its job in updateJob, and
 * stopCollecting calls e(null) on that job and clears it.
 */
package app.mainpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fenvaro.weather.app.weather_12.cos_view.MainBoxAirQualityDashView;
import fenvaro.weather.app.weather_12.cos_view.MainBoxPressureDashView;
import fenvaro.weather.app.weather_12.cos_view.MainBoxUvIndexDashView;
import fenvaro.weather.app.weather_12.cos_view.MainBoxVisibilityDashView;
import fenvaro.weather.lib.ui.image_view.OptimizedImageView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import app.box.BoxHolder;
import click.ViewClickDispatcher;
import streams.BufferedFlow;
import app.ui.util.ViewUtils;

public final class WeatherBoxHolder extends BoxHolder {
    /**
     * Null before the first startCollecting and after stopCollecting.
     */
    public T7.j0_2 updateJob;
    /**
     * Picks the coroutine in startCollecting. Constructors branch on their argument and store it
     * here, so one value chooses both the layout and the coroutine.
     */
    public final int mode;
    public final DualCardHolder host;
    /**
     * Comes from host.flowHelper in one of three forms: unchanged for mode 1; through
     * asLayoutInflater for the three-parameter constructor and the four-parameter default; or
     * buffered and wrapped in MappingFlow by the five-parameter constructor.
     */
    public final kotlinx.coroutines.flow.Flow flow;
    /**
     * Typed as View because each branch stores a different class: MainBoxUvIndexDashView,
     * OptimizedImageView, MainBoxAirQualityDashView, MainBoxVisibilityDashView or
     * MainBoxPressureDashView.
     */
    public final View primaryView;
    /**
     * Filled from the generic findViewById, which infers OptimizedTextView, so the implicit cast
     * still throws at assignment if the view has another class.
     */
    public final OptimizedTextView valueText;
    public final View secondaryView;
    /**
     * Typed as View because the five-parameter default branch stores an OptimizedImageView here,
     * where the other branches hold a text view.
     */
    public final View tertiaryView;

    public WeatherBoxHolder(DualCardHolder host, View itemView, LayoutInflater inflater) {
        // Mode is fixed here rather than taken as an argument, so every holder from this
        // constructor launches CollectHourlyCoroutine.
        this.mode = 3;
        C6.j.e(itemView, "boxView");
        this.host = host;
        // With a non-null root, inflate attaches the content to the container, so the lookups
        // below on itemView can reach views inside it.
        inflater.inflate(2131492980, (ViewGroup) itemView.findViewById(2131296841));
        OptimizedTextView tvTitle = (OptimizedTextView) itemView.findViewById(2131296865);
        tvTitle.setText(ViewUtils.getStringRes(host, 2131886724));

        itemView.setOnClickListener(new ViewClickDispatcher(21, this));
        this.flow = ViewUtils.asLayoutInflater(com.bumptech.glide.c_2.n(host.flowHelper));

        this.primaryView = (MainBoxUvIndexDashView) itemView.findViewById(2131296834);
        this.valueText = itemView.findViewById(2131296853);
        this.secondaryView = (OptimizedTextView) itemView.findViewById(2131296851);
        this.tertiaryView = (OptimizedTextView) itemView.findViewById(2131296850);
    }

    public WeatherBoxHolder(DualCardHolder host, View itemView, LayoutInflater inflater, int mode) {
        this.mode = mode;
        // Only mode 1 gets its own layout here. Modes 0, 2 and any other value share the default
        // layout, while startCollecting still gives 0 ObserveCityCoroutine2 and 2
        // CollectTimeZoneCoroutine.
        switch (mode) {
            case 1:
                C6.j.e(itemView, "boxView");
                this.host = host;
                inflater.inflate(2131492976, (ViewGroup) itemView.findViewById(2131296841));
                OptimizedTextView tvTitle = (OptimizedTextView) itemView.findViewById(2131296865);
                tvTitle.setText(ViewUtils.getStringRes(host, 2131886511));

                itemView.setOnClickListener(new ViewClickDispatcher(17, this));
                // Only this branch keeps the host's flowHelper unchanged.
                this.flow = host.flowHelper;

                this.primaryView = (OptimizedImageView) itemView.findViewById(2131296834);
                this.valueText = itemView.findViewById(2131296853);
                this.secondaryView = (OptimizedTextView) itemView.findViewById(2131296847);
                this.tertiaryView = (OptimizedTextView) itemView.findViewById(2131296845);
                return;

            default: // air quality
                C6.j.e(itemView, "boxView");
                this.host = host;
                inflater.inflate(2131492974, (ViewGroup) itemView.findViewById(2131296841));
                OptimizedTextView tvTitle2 = (OptimizedTextView) itemView.findViewById(2131296865);
                tvTitle2.setText(ViewUtils.getStringRes(host, 2131886580));

                itemView.setOnClickListener(new ViewClickDispatcher(8, this));
                this.flow = ViewUtils.asLayoutInflater(com.bumptech.glide.c_2.n(host.flowHelper));

                // In this layout the three dash views fill primaryView, secondaryView and
                // tertiaryView, so valueText comes from a different id than in the other branches.
                this.valueText = itemView.findViewById(2131296850);
                this.primaryView = (MainBoxAirQualityDashView) itemView.findViewById(2131296836);
                this.secondaryView = (MainBoxAirQualityDashView) itemView.findViewById(2131296835);
                this.tertiaryView = (MainBoxAirQualityDashView) itemView.findViewById(2131296837);
                return;
        }
    }

    public WeatherBoxHolder(DualCardHolder host, View itemView, LayoutInflater inflater, int mode, boolean flag) {
        this.mode = mode;
        // Mode 4 has no case in startCollecting, so it launches CollectAlertCoroutine through the
        // default branch there. The default layout here, used for example with mode 2, gets
        // CollectTimeZoneCoroutine.
        switch (mode) {
            case 4:
                C6.j.e(itemView, "boxView");
                this.host = host;
                inflater.inflate(2131492981, (ViewGroup) itemView.findViewById(2131296841));
                OptimizedTextView tvTitle = (OptimizedTextView) itemView.findViewById(2131296865);
                tvTitle.setText(ViewUtils.getStringRes(host, 2131886738));

                itemView.setOnClickListener(new ViewClickDispatcher(22, this));
                // Mode 4 buffers the source with 4 and maps it through MappingFlow mode 1, so
                // collectors are handed SuspendingEmitter code 15. The default branch below uses 2
                // and MappingFlow mode 0, giving code 14.
                BufferedFlow original = ViewUtils.asFlowWithBuffer(com.bumptech.glide.c_2.n(host.flowHelper), 4);
                this.flow = new MappingFlow(original, 1);

                this.primaryView = (MainBoxVisibilityDashView) itemView.findViewById(2131296834);
                this.valueText = itemView.findViewById(2131296853);
                this.secondaryView = (OptimizedTextView) itemView.findViewById(2131296852);
                this.tertiaryView = (OptimizedTextView) itemView.findViewById(2131296850);
                return;

            default:
                C6.j.e(itemView, "boxView");
                this.host = host;
                inflater.inflate(2131492978, (ViewGroup) itemView.findViewById(2131296841));
                OptimizedTextView tvTitle2 = (OptimizedTextView) itemView.findViewById(2131296865);
                tvTitle2.setText(ViewUtils.getStringRes(host, 2131886578));

                itemView.setOnClickListener(new ViewClickDispatcher(19, this));
                BufferedFlow original2 = ViewUtils.asFlowWithBuffer(com.bumptech.glide.c_2.n(host.flowHelper), 2);
                this.flow = new MappingFlow(original2, 0);

                this.primaryView = (MainBoxPressureDashView) itemView.findViewById(2131296834);
                this.valueText = itemView.findViewById(2131296853);
                this.secondaryView = (OptimizedTextView) itemView.findViewById(2131296852);
                this.tertiaryView = (OptimizedImageView) itemView.findViewById(2131296842);
                return;
        }
    }

    @Override
    public final void startCollecting() {
        // Mode alone picks the coroutine: 0 ObserveCityCoroutine2, 1 CollectCityCoroutine, 2
        // CollectTimeZoneCoroutine, 3 CollectHourlyCoroutine and anything else
        // CollectAlertCoroutine. Every branch calls e(null) on a stored job before overwriting
        // updateJob, after which the old job is out of reach.
        switch (this.mode) {
            case 0: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                DualCardHolder host = this.host;
                ObserveCityCoroutine2 coroutine = new ObserveCityCoroutine2(this, null);
                // Every branch launches with the same arguments on host.lifecycleOwner, so only
                // the coroutine class differs.
                T7.j0_2 job = T7.w_2.l(host.lifecycleOwner, null, coroutine, 3);
                this.updateJob = job;
                return;
            }
            case 1: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                DualCardHolder host = this.host;
                CollectCityCoroutine coroutine = new CollectCityCoroutine(this, null);
                T7.j0_2 job = T7.w_2.l(host.lifecycleOwner, null, coroutine, 3);
                this.updateJob = job;
                return;
            }
            case 2: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                DualCardHolder host = this.host;
                CollectTimeZoneCoroutine coroutine = new CollectTimeZoneCoroutine(this, null);
                T7.j0_2 job = T7.w_2.l(host.lifecycleOwner, null, coroutine, 3);
                this.updateJob = job;
                return;
            }
            case 3: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                DualCardHolder host = this.host;
                CollectHourlyCoroutine coroutine = new CollectHourlyCoroutine(this, null);
                T7.j0_2 job = T7.w_2.l(host.lifecycleOwner, null, coroutine, 3);
                this.updateJob = job;
                return;
            }
            default: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                DualCardHolder host = this.host;
                CollectAlertCoroutine coroutine = new CollectAlertCoroutine(this, null);
                T7.j0_2 job = T7.w_2.l(host.lifecycleOwner, null, coroutine, 3);
                this.updateJob = job;
                return;
            }
        }
    }

    @Override
    public final void stopCollecting() {
        // All five branches are alike: e(null) on any stored job, then the field is cleared, so a
        // second stop finds null and does nothing.
        switch (this.mode) {
            case 0: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                this.updateJob = null;
                return;
            }
            case 1: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                this.updateJob = null;
                return;
            }
            case 2: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                this.updateJob = null;
                return;
            }
            case 3: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                this.updateJob = null;
                return;
            }
            default: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                this.updateJob = null;
                return;
            }
        }
    }
}
