/*
 * Supplies view-pool settings for the hourly page's rows. Kind 1 acts as items, and any other kind
 * as headers. The kind picks the pool name, layout resource and extra margins. Inflation uses the
 * inflater of the fragment's owner(). Default params come from a LinearLayoutManager made by a
 * LayoutManagerFactory and held in a LazyValue.
 */
package app.pages;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.carousel.ViewPool;

import app.deferred.LazyValue;

import app.ui.util.ViewUtils;

import app.weather.util.WeatherUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

public final class HourlyPageType extends ViewPool {
    public final int kind;
    public final HourlyFragment owner;
    public final LazyValue preloader;

    public HourlyPageType(HourlyFragment owner, int kind) {
        // Kind 1 takes the item name and layout; every other kind takes the header ones.
        super(kind == 1 ? "HourlyPageItem" : "HourlyPageHeader", kind == 1 ? 2131492959 : 2131492958);
        this.kind = kind;
        this.owner = owner;
        // Kind 1 asks the factory for kind 2 and other kinds for kind 1; both of these produce a
        // vertical, non-reversed LinearLayoutManager.
        LayoutManagerFactory factory = new LayoutManagerFactory(owner, kind == 1 ? 2 : 1);
        this.preloader = new LazyValue(factory);
    }

    @Override 
    public final LayoutInflater getInflater() {
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflaterFor = this.owner.owner().getLayoutInflater();
                C6.j.d(layoutInflaterFor, "getLayoutInflater(...)");
                return layoutInflaterFor;
            default:
                LayoutInflater layoutInflaterFor3 = this.owner.owner().getLayoutInflater();
                C6.j.d(layoutInflaterFor3, "getLayoutInflater(...)");
                return layoutInflaterFor3;
        }
    }

    @Override 
    public final RecyclerView.LayoutParams getLayoutParams() {
        switch (this.kind) {
            case 0:
                RecyclerView.LayoutParams params = ((LinearLayoutManager) preloader.getValue()).generateDefaultLayoutParams();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so rows fill the list's width and
                // size their height to their content.
                params.width = -1;
                params.height = -2;
                return params;
            default:
                RecyclerView.LayoutParams params2 = ((LinearLayoutManager) this.preloader.getValue()).generateDefaultLayoutParams();
                params2.width = -1;
                params2.height = -2;
                // Non-zero kinds also get 16dp start and end margins, 2dp top and 6dp bottom, each
                // passed through dpToPx and rounded to whole pixels.
                params2.setMarginStart(ViewUtils.roundFloatToInt(WeatherUtilsKt.dpToPx(16)));
                params2.setMarginEnd(ViewUtils.roundFloatToInt(WeatherUtilsKt.dpToPx(16)));
                params2.topMargin = ViewUtils.roundFloatToInt(WeatherUtilsKt.dpToPx(2));
                params2.bottomMargin = ViewUtils.roundFloatToInt(WeatherUtilsKt.dpToPx(6));
                return params2;
        }
    }
}
