/*
 * Binds one of two row kinds. Kind 0 is the header row of a daily card: it shows a DailyForecast's
 * icon, a morning/evening text pair and a summary. Kind 1 is a city search result: it shows a
 * CityRecord's name with its admin area and country and has a click dispatcher. The icon field
 * holds the icon view for kind 0 but the SearchActivity for kind 1.
 */
package app.preload.holder;

import android.view.KeyEvent;

import app.carousel.ItemHolder;
import app.carousel.ViewPool;
import app.ui.util.ViewUtils;

import click.ViewClickDispatcher;

import fenvaro.weather.app.weather_12.cos_view.WeatherIconView;
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import kotlin.jvm.internal.Intrinsics;

import app.weather.cards.CityRecord;
import app.weather.cards.DailyForecast;

public final class SearchResultHolder extends ItemHolder {

    public final int kind;

    /**
     * Typed as KeyEvent.Callback, which both views and activities implement; onBind casts it to
     * WeatherIconView only for kind 0.
     */
    public final KeyEvent.Callback icon;

    public final OptimizedTextView title;

    public final OptimizedTextView subtitle;

    /**
     * No click listener is set here; only kind 1 rows get one.
     */
    public SearchResultHolder(ViewPool preloader) {
        super(preloader.acquire());
        this.kind = 0;
        Intrinsics.checkNotNullParameter(preloader, "preloader");
        this.icon = (WeatherIconView) ViewUtils.requireViewById(this, 2131296480);
        this.title = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296488);
        this.subtitle = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296487);
    }

    public SearchResultHolder(ViewPool preloader, final SearchActivity activity) {
        super(preloader.acquire());
        this.kind = 1;
        Intrinsics.checkNotNullParameter(preloader, "preloader");
        this.icon = activity;
        this.title = (OptimizedTextView) ViewUtils.requireViewById(this, 2131297108);
        this.subtitle = (OptimizedTextView) ViewUtils.requireViewById(this, 2131297109);
        this.itemView.setOnClickListener(new ViewClickDispatcher(25, this));
    }

    @Override
    public final void onBind() {
        switch (this.kind) {
            case 0: {
                Object item = this.item;
                Intrinsics.checkNotNull(item);
                final DailyForecast forecast = (DailyForecast) item;
                ((WeatherIconView) this.icon).setImageResource(forecast.precipitation);
                item = this.item;
                Intrinsics.checkNotNull(item);
                // The title joins both parts with a slash, so morning text "12" and evening text
                // "20" show as "12/20".
                final String string = ((DailyForecast) item).morningPart.getValueText() + "/";
                final Object item2 = this.item;
                Intrinsics.checkNotNull(item2);
                this.title.setText((CharSequence) (string + ((DailyForecast) item2).eveningPart.getValueText()));
                final Object item3 = this.item;
                Intrinsics.checkNotNull(item3);
                this.subtitle.setText((CharSequence) ((DailyForecast) item3).summary);
                break;
            }
            default: {
                Object item = this.item;
                Intrinsics.checkNotNull(item);
                this.title.setText((CharSequence) ((CityRecord) item).name);
                final Object item2 = this.item;
                Intrinsics.checkNotNull(item2);
                // A single space separates the two parts, so "Bavaria" and "Germany" give "Bavaria
                // Germany". String concatenation turns a null adminName or countryName into the
                // text "null".
                final String adminName = ((CityRecord) item2).adminName;
                final Object item3 = this.item;
                Intrinsics.checkNotNull(item3);
                this.subtitle.setText((CharSequence) (adminName + " " + ((CityRecord) item3).countryName));
                break;
            }
        }
    }

    @Override
    public final void onUnbind() {
    }

    private void releaseViews() {
    }

    private void resetState() {
    }

}
