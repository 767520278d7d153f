/*
 * Extends ViewPool with the key "Main.Hourly.Item" and a layout resource. Items are inflated
 * through the activity's LayoutInflater and given fixed-size layout parameters. Width and height
 * are computed once, from 58 and 200 dp converted by dpToPx and rounded to whole pixels.
 */
package app.mainpage;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.BackPressActivity;
import app.carousel.ViewPool;
import app.callback.Callback;
import app.ui.util.ViewUtils;
import app.weather.util.WeatherUtilsKt;

public final class HourlyItemType extends ViewPool {

    public static final int ITEM_WIDTH = ViewUtils.roundFloatToInt(WeatherUtilsKt.dpToPx(58));

    public static final int ITEM_HEIGHT = ViewUtils.roundFloatToInt(WeatherUtilsKt.dpToPx(200));

    public final BackPressActivity activity;

    public final p6.k_2 layoutManager;

    public HourlyItemType(BackPressActivity activity) {
        super("Main.Hourly.Item", 2131492969);
        this.activity = activity;
        // The layout manager is reached only through getValue(), via the Callback.
        Callback factory = new Callback(5, this);
        this.layoutManager = new p6.k_2(factory);
    }

    @Override
    public final LayoutInflater getInflater() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        C6.j.d(layoutInflater, "getLayoutInflater(...)");
        return layoutInflater;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.LayoutParams getLayoutParams() {
        // This starts from the default parameters of the LinearLayoutManager and overrides both
        // dimensions, so every item gets the same size. getValue must return a
        // LinearLayoutManager, or the cast fails.
        androidx.recyclerview.widget.RecyclerView.LayoutParams params = ((LinearLayoutManager) this.layoutManager.getValue()).generateDefaultLayoutParams();
        params.width = ITEM_WIDTH;
        params.height = ITEM_HEIGHT;
        return params;
    }
}
