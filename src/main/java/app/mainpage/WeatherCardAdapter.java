/*
 * Adapter for the main page's cards, each a PagerConfig in items. The constructor launches
 * ForecastLoadCoroutine and StateSyncCoroutine against the fragment and stores a card background
 * color in itemCount, which binding passes to each holder's setCardColor. A card's mode is its
 * view type, and n builds the holder by calling the config of the first card with that mode.
 */
package app.mainpage;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.carousel.BaseRvAdapter;
import app.carousel.BaseViewHolder;
import app.carousel.PagerConfig;
import app.startup3.ForecastLoadCoroutine;
import app.ui.util.ViewUtils;

public final class WeatherCardAdapter extends BaseRvAdapter {

    /**
     * Read by c, e and n; onStatesChanged and StateCollector replace its contents through
     * updateListData.
     */
    public final ArrayList items;
    public final W7.A_2 layoutFlow;
    public final W7.A_2 holderFlow;
    /**
     * Holds a color, not a count: it is seeded from cardBackgroundColor and changed by
     * StateCollector.
     */
    public int itemCount;

    public WeatherCardAdapter(CityPagerFragment lifecycleOwner, MainPageViewHolder lifecycleOwner2, W7.I_2 layoutFlow, W7.I_2 holderList) {
        super();
        this.items = new ArrayList<>();

        C6.j.e(lifecycleOwner, "lifecycleOwner");
        C6.j.e(holderList, "holderList");

        this.layoutFlow = layoutFlow;
        this.holderFlow = holderList;

        T7.w_2.l(androidx.lifecycle.P_2.b(lifecycleOwner), null, new ForecastLoadCoroutine(this, null), 3);
        int color = ViewUtils.cardBackgroundColor(null);
        this.itemCount = color;

        T7.w_2.l(androidx.lifecycle.P_2.b(lifecycleOwner), null, new StateSyncCoroutine(lifecycleOwner2, this, null), 3);
    }

    /**
     * The cards follow the page: none while the page has no city, else every card the list holds.
     */
    public final void onStatesChanged(kotlin.Pair states) {
        // getSecond must return a List, else ClassCastException.
        List cards = states.getFirst() == null ? java.util.Collections.emptyList() : (List) states.getSecond();
        app.weather.util.WeatherUtilsKt.updateListData(this, this.items, cards);
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final int e(int position) {
        // Cards that share a mode share a view type, and n then builds from the first of them.
        return ((PagerConfig) this.items.get(position)).mode;
    }

    @Override
    public final void l(z0.j0_2 holder, int mode) {
        BaseCardHolder bch = (BaseCardHolder) holder;
    }

    @Override
    public final void m(z0.j0_2 holder, int position, List list) {
        BaseCardHolder bch = (BaseCardHolder) holder;
        C6.j.e(list, "payloads");
        // The current color is applied on every bind, and the holder is added to attachedHolders
        // so later color changes reach it. StateCollector casts that set to HashSet, so a rebound
        // holder is stored only once.
        bch.setCardColor(this.itemCount);
        bch.stateFlow.h(this.layoutFlow);
        this.attachedHolders.add(bch);
        bch.onBind();
    }

    @Override
    public final z0.j0_2 n(ViewGroup viewGroup, int mode) {
        C6.j.e(viewGroup, "parent");
        for (PagerConfig item : (ArrayList<PagerConfig>) this.items) {
            if (item.mode == mode) {
                return (BaseViewHolder) item.config.k(viewGroup);
            }
        }
        // Reached when no card in items has the requested mode.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final void onHolderDetached(BaseViewHolder holder) {
        C6.j.e((BaseCardHolder) holder, "holder");
    }
}
