// A page-indicator library's holder of its indicator view, under the name the decompiled files use.
package indicator;

import android.view.View;

public class IndicatorHolder {
    public final View indicatorView;

    public IndicatorHolder(View indicatorView) {
        this.indicatorView = indicatorView;
    }
}
