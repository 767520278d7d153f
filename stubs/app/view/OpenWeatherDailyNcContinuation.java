// androidx.core's OnApplyWindowInsetsListener, under the name MultiTypeHolder uses.
package app.view;

import android.view.View;

public interface OpenWeatherDailyNcContinuation {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
