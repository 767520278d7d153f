/*
 * Handles clicks for three controls of the sun info screen, chosen by the mode given at
 * construction. Mode 0 runs back navigation. Mode 1 replays the trend view's animation. Any other
 * mode opens a date picker seeded with the shown day, in the city's time zone. The picker is wired
 * to SunDatePickerListener, which recomputes sun data for the chosen date. The state it reads
 * (binding, sun data, city) lives on the activity.
 */
package app.sun.ui;

import app.arrays.Intrinsics;
import app.binding.SunDetailsBinding;
import app.moon2.SunData;
import app.city.CityInfo;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.view.View;

import com.fenvaro.lib_ui_astronomy.sun.SunInfoActivity;
import com.fenvaro.lib_ui_astronomy.view.SunRiseAndSetTrendView;
import com.google.android.gms.internal.ads.zd;

import java.util.Calendar;

public final class SunInfoClickListener implements View.OnClickListener {

    public final SunInfoActivity activity;
    /**
     * 0 means back, 1 means replay the trend animation, and any other value opens the date picker.
     */
    public final int mode;

    public SunInfoClickListener(SunInfoActivity sunInfoActivity, int i) {
        this.mode = i;
        this.activity = sunInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        SunInfoActivity sunInfoActivity = this.activity;
        zd vb;
        switch (this.mode) {
            case 0:
                int i = SunInfoActivity.DEFAULT_FLAG;
                // Going through the back dispatcher lets registered back callbacks run before the
                // default behaviour.
                sunInfoActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                vb = sunInfoActivity.mViewBinding;
                if (vb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }

                // Restarting the existing animator replays the trend drawing. When the animator is
                // null the click does nothing.
                ValueAnimator animator = ((SunDetailsBinding) vb.B).trendView.animator;
                if (animator != null) {
                    animator.start();
                    return;
                }
                return;
            default:
                // Without sun data there is no day to seed the picker with, so the click is
                // ignored.
                if (sunInfoActivity.sunData != null) {
                    Calendar instance = Calendar.getInstance();
                    CityInfo cityInfo = sunInfoActivity.calculator;
                    if (cityInfo != null) {
                        // The zone is set first, so the fields read below are the city's local
                        // date rather than the device's.
                        instance.setTimeZone(cityInfo.timeZone);
                        SunData sunData = sunInfoActivity.sunData;
                        // The time of the shown sun data takes precedence. The city's stored time
                        // is only the fallback.
                        if (sunData != null) {
                            instance.setTimeInMillis(sunData.time);
                        } else {
                            cityInfo = sunInfoActivity.calculator;
                            if (cityInfo != null) {
                                instance.setTimeInMillis(cityInfo.timeMillis);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cityInfo");
                                throw null;
                            }
                        }
                        // These are year, zero-based month and day of month, the order and form
                        // DatePicker.init expects.
                        int i2 = instance.get(1);
                        int i3 = instance.get(2);
                        int i4 = instance.get(5);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(sunInfoActivity);
                        // init sets the initial date and registers the listener in one step, so
                        // the user's first date change triggers recomputation.
                        datePickerDialog.getDatePicker().init(i2, i3, i4, new SunDatePickerListener(datePickerDialog, sunInfoActivity));
                        datePickerDialog.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("cityInfo");
                    throw null;
                }
                return;
        }
    }
}
