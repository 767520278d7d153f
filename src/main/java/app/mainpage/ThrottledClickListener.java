/*
 * Opens one screen through MainActivity.openFragment, chosen by mode: ManagementFragment for 0,
 * TabsFragment for 1 and WelcomeFragment for any other value. Every branch debounces on the static
 * WeatherUtilsKt.lastUpdateTime. All instances share that field whatever their mode, so a click
 * soon after another is dropped even when it comes through a different listener.
 */
package app.mainpage;

import android.view.View;

import fenvaro.weather.app.weather_12.MainActivity;

import app.weather.util.WeatherUtilsKt;
import app.management.ManagementFragment;
import app.intro.TabsFragment;
import app.intro.WelcomeFragment;

public final class ThrottledClickListener implements View.OnClickListener {
    public final CityPagerFragment owner;
    public final int mode;

    public ThrottledClickListener(CityPagerFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                long time = System.currentTimeMillis();
                // A click is accepted when over 450 ms have passed, or when the clock now reads
                // earlier than the stored time. Example: stored 10000 and now 10300 gives 300, so
                // the click is dropped; now 10500 gives 500, so it is accepted.
                if (time < WeatherUtilsKt.lastUpdateTime || time - WeatherUtilsKt.lastUpdateTime > 450L) {
                    MainActivity act = this.owner.getMainActivity();
                    // With no MainActivity nothing opens, yet the click still resets the window
                    // below.
                    if (act != null) {
                        MainActivity.openFragment(act, new ManagementFragment(), 14);
                    }
                }
                // The time is written for dropped clicks too, so taps every 300 ms keep pushing
                // the window forward and none gets through after the first.
                WeatherUtilsKt.lastUpdateTime = time;
                break;
            }
            case 1: {
                long time = System.currentTimeMillis();
                if (time < WeatherUtilsKt.lastUpdateTime || time - WeatherUtilsKt.lastUpdateTime > 450L) {
                    TabsFragment fragment = new TabsFragment();
                    MainActivity act = this.owner.getMainActivity();
                    if (act != null) {
                        MainActivity.openFragment(act, fragment, 14);
                    }
                }
                WeatherUtilsKt.lastUpdateTime = time;
                break;
            }

            default: {
                long time = System.currentTimeMillis();
                if (time < WeatherUtilsKt.lastUpdateTime || time - WeatherUtilsKt.lastUpdateTime > 450L) {
                    WelcomeFragment fragment = new WelcomeFragment();
                    MainActivity act = this.owner.getMainActivity();
                    if (act != null) {
                        MainActivity.openFragment(act, fragment, 14);
                    }
                }
                WeatherUtilsKt.lastUpdateTime = time;
                break;
            }
        }
    }
}
