package app.callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.forecast.CityWeather;
import app.forecast.ForecastRefresher;
import app.forecast.GeoConstants;
import app.mainpage.HourlyItemType;
import app.mainpage.MainPageSpec;
import app.mainpage.MainPageViewHolder;
import app.triggers.Producer;
import kotlin.jvm.functions.Function0;

/**
 * Small main-page lambdas merged into one class; kind picks the body. Kind 3 is a page's
 * pull-to-refresh trigger: it loads each source of the page's city again, downloading what is
 * stale. Kind 4 makes the vertical layout manager whose default params the page pool uses; kind 5
 * the horizontal one of the hourly items' pool.
 */
public final class Callback implements Producer, Function0<Object> {

    public final int kind;
    public final Object owner;

    public Callback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void produce() {
        if (kind != 3) {
            throw new IllegalStateException("Callback kind " + kind);
        }
        MainPageViewHolder holder = (MainPageViewHolder) owner;
        // A page that has no city bound has nothing to load.
        CityWeather city = (CityWeather) holder.item;
        if (city != null) {
            for (int index = 0; index < city.sources.size(); index++) {
                T7.w_2.l(GeoConstants.INSTANCE.getScope(), null, new ForecastRefresher(city, index, true), 3);
            }
        }
    }

    @Override
    public final Object invoke() {
        if (kind == 5) {
            return new LinearLayoutManager(((HourlyItemType) owner).activity, LinearLayoutManager.HORIZONTAL, false);
        }
        if (kind != 4) {
            throw new IllegalStateException("Callback kind " + kind);
        }
        return new LinearLayoutManager(((MainPageSpec) owner).activity);
    }
}
