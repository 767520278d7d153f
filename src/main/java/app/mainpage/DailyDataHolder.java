/*
 * Holds a card view for its owner fragment and three public data fields, which its empty bind and
 * unbind hooks leave untouched.
 */
package app.mainpage;

import android.view.View;

import app.curve.DataCurve;
import app.weather.cards.HourlyForecast;

public final class DailyDataHolder extends BaseCardHolder {

    public DataCurve alertData;
    public HourlyForecast previousData;
    public HourlyForecast currentData;

    public DailyDataHolder(View view, CityPagerFragment owner) {
        super(view, owner);
    }

    @Override
    public final void onBind() {
    }

    @Override
    public final void onUnbind() {
    }
}
