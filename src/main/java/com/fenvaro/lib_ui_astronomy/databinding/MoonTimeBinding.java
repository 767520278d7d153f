package com.fenvaro.lib_ui_astronomy.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The views of the moon screen's time picker (layout moon_time): the week-day row, the month and
 * year labels, and the pager of months.
 */
public final class MoonTimeBinding {
    public final RecyclerView weekList;
    public final TextView monthLabel;
    public final TextView yearLabel;
    public final ViewPager2 monthPager;

    public MoonTimeBinding(RecyclerView weekList, TextView monthLabel, TextView yearLabel, ViewPager2 monthPager) {
        this.weekList = weekList;
        this.monthLabel = monthLabel;
        this.yearLabel = yearLabel;
        this.monthPager = monthPager;
    }
}
