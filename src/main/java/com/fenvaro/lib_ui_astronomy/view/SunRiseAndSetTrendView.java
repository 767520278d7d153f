/*
 * Keeps WaveChartView's behaviour unchanged and only overrides getIconDrawableResId to return one
 * fixed integer.
 */
package com.fenvaro.lib_ui_astronomy.view;

import android.content.Context;
import android.util.AttributeSet;

import app.chart.WaveChartView;

public class SunRiseAndSetTrendView extends WaveChartView {
    public SunRiseAndSetTrendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public int getIconDrawableResId() {
        return 2131231173;
    }
}
