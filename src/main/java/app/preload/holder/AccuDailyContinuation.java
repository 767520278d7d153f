package app.preload.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * The daily page's pager factory: each page is a kind-0 ForecastHolder drawn from the fragment's
 * page, header and item pools, in the page colour; the nested lists of all pages share one pool.
 */
public final class AccuDailyContinuation implements Function1 {

    public final CityWeatherFragment owner;

    public final int cardColor;

    public final int kind;

    public final RecyclerView.RecycledViewPool pageRvPool = new RecyclerView.RecycledViewPool();

    public AccuDailyContinuation(CityWeatherFragment owner, int cardColor, int kind) {
        this.owner = owner;
        this.cardColor = cardColor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ViewGroup) parent, "it");
        return new ForecastHolder(owner.errorIndicator, pageRvPool, owner, owner.dayTabSelector, owner.hourTabSelector, cardColor);
    }
}
