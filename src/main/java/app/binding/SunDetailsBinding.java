package app.binding;

import android.widget.TextView;

import com.fenvaro.lib_ui_astronomy.view.SunRiseAndSetTrendView;

/**
 * The sun info screen's content (inside layout sun_info): the sunrise and sunset trend, the date,
 * and the texts of sunrise, sunset, daylight, dusk, golden hour and blue hour.
 */
public final class SunDetailsBinding {
    public final SunRiseAndSetTrendView trendView;
    public final TextView blueHourTv;
    public final TextView sunlightTv;
    public final TextView dateTv;
    public final TextView goldenHourTv;
    public final TextView sunriseTv;
    public final TextView sunsetTv;
    public final TextView duskTv;

    public SunDetailsBinding(SunRiseAndSetTrendView trendView, TextView blueHourTv, TextView sunlightTv, TextView dateTv,
                             TextView goldenHourTv, TextView sunriseTv, TextView sunsetTv, TextView duskTv) {
        this.trendView = trendView;
        this.blueHourTv = blueHourTv;
        this.sunlightTv = sunlightTv;
        this.dateTv = dateTv;
        this.goldenHourTv = goldenHourTv;
        this.sunriseTv = sunriseTv;
        this.sunsetTv = sunsetTv;
        this.duskTv = duskTv;
    }
}
