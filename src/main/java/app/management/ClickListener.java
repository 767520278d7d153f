/*
 * Handles three kinds of click on the management screen. Kind 0 calls the main activity's
 * onCloseClick. Kind 1 reads editState.g() as a Boolean, which the cast requires, and passes its
 * negation to editState.i. Any other kind opens MapSearchActivity. All three share one static
 * timestamp, WeatherUtilsKt.lastUpdateTime, so a click of one kind also holds back clicks of the
 * other kinds.
 */
package app.management;

import W7.I_2;

import android.content.Intent;
import android.view.View;

import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.fragment.management.MapSearchActivity;
import app.weather.util.WeatherUtilsKt;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final ManagementFragment fragment;

    public ClickListener(ManagementFragment managementFragment, int kind) {
        this.kind = kind;
        this.fragment = managementFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case ignores clicks that follow the previous one within 450 ms.
        switch (this.kind) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                long lastClick = WeatherUtilsKt.lastUpdateTime;
                // A clock earlier than the stored time lets the click through, so a clock that is
                // set back cannot block clicks for good. With the last click at 1000 ms, a click
                // at 1450 is ignored and one at 1451 goes through.
                if (currentTimeMillis < lastClick || currentTimeMillis - lastClick > 450) {
                    MainActivity activity = this.fragment.getMainActivity();
                    if (activity != null) {
                        activity.onCloseClick();
                    }
                }
                // The time is stored even for an ignored click, so a steady run of taps under 450
                // ms apart keeps being ignored.
                WeatherUtilsKt.lastUpdateTime = currentTimeMillis;
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                long lastClick2 = WeatherUtilsKt.lastUpdateTime;
                if (currentTimeMillis2 < lastClick2 || currentTimeMillis2 - lastClick2 > 450) {
                    ManagementFragment managementFragment = this.fragment;
                    I_2 editState = managementFragment.editState;
                    editState.i(null, Boolean.valueOf(!((Boolean) editState.g()).booleanValue()));
                }
                WeatherUtilsKt.lastUpdateTime = currentTimeMillis2;
                return;
            default:
                long currentTimeMillis3 = System.currentTimeMillis();
                long lastClick3 = WeatherUtilsKt.lastUpdateTime;
                if (currentTimeMillis3 < lastClick3 || currentTimeMillis3 - lastClick3 > 450) {
                    ManagementFragment managementFragment2 = this.fragment;
                    managementFragment2.startActivity(new Intent(managementFragment2.requireActivity(), MapSearchActivity.class));
                }
                WeatherUtilsKt.lastUpdateTime = currentTimeMillis3;
                return;
        }
    }
}
