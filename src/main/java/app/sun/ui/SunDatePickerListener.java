/*
 * Closes the date picker as soon as a date change arrives, then recomputes sun times for the new
 * day at the activity's current city. It reads the city's time zone and stored instant from the
 * activity and replaces only the year, month and day. The resulting instant, with the city's
 * coordinates and zone, goes to PagerUtils.computeSunTimes, and the result goes to showSunData.
 * Nothing is recomputed while the activity has no sun data. A missing city raises an
 * uninitialized-property error.
 */
package app.sun.ui;

import app.arrays.Intrinsics;
import app.dispatch.PagerUtils;
import app.city.CityInfo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fenvaro.lib_ui_astronomy.sun.SunInfoActivity;

import java.util.Calendar;
import java.util.TimeZone;

public final class SunDatePickerListener implements DatePicker.OnDateChangedListener {

    public final SunInfoActivity activity;
    public final DatePickerDialog dialog;

    public SunDatePickerListener(DatePickerDialog datePickerDialog, SunInfoActivity sunInfoActivity) {
        this.dialog = datePickerDialog;
        this.activity = sunInfoActivity;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = SunInfoActivity.DEFAULT_FLAG;
        // Dismissal comes before the sun-data guard, so the dialog closes even when no update
        // follows.
        this.dialog.dismiss();
        SunInfoActivity sunInfoActivity = this.activity;
        if (sunInfoActivity.sunData == null) {
            return;
        }

        Calendar instance = Calendar.getInstance();
        CityInfo cityInfo = sunInfoActivity.calculator;
        if (cityInfo != null) {
            // The zone is set before the time and field writes, so year, month and day are read as
            // calendar fields in the city's zone, not the device's.
            instance.setTimeZone(cityInfo.timeZone);
            cityInfo = sunInfoActivity.calculator;
            if (cityInfo != null) {
                // Starting from the city's stored instant keeps its time of day. Fields 1, 2 and 5
                // are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, as DatePicker reports it,
                // so month 0 is January.
                instance.setTimeInMillis(cityInfo.timeMillis);
                instance.set(1, i);
                instance.set(2, i2);
                instance.set(5, i3);
                cityInfo = sunInfoActivity.calculator;
                if (cityInfo != null) {
                    long time = instance.getTime().getTime();
                    cityInfo = sunInfoActivity.calculator;
                    if (cityInfo != null) {
                        TimeZone timeZone = cityInfo.timeZone;

                        // The new instant is passed with the city's own zone, so the sun times are
                        // computed for the same place the date was chosen in.
                        sunInfoActivity.showSunData(PagerUtils.computeSunTimes(cityInfo.latitude, cityInfo.longitude, time, timeZone));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cityInfo");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cityInfo");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cityInfo");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cityInfo");
            throw null;
        }
    }
}
