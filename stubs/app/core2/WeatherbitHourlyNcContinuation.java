// appcompat's AppCompatDelegateImpl (its window and action-menu closing), under the name MultiTypeHolder uses.
package app.core2;

import android.view.Window;

public class WeatherbitHourlyNcContinuation {
    public Window window;

    public void closeActionMenu(m.l_2 menu) {
    }
}
