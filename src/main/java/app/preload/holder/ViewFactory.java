/*
 * Creates the page holders of a paged weather view for a given page index. Kind 0 casts the owner
 * to CityWeatherFragment and builds a kind 0 ForecastHolder daily card from the fragment's shared
 * pools. Any other kind casts it to HourlyFragment and builds a full-size vertical RecyclerView
 * wrapped in a PageViewHolder. The ViewGroup argument is only null-checked.
 */
package app.preload.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pages.HourlyFragment;
import app.pages.PageViewHolder;
import app.startup.BaseWeatherFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

public final class ViewFactory implements Function1 {

    /**
     * Must match the owner's type: 0 needs a CityWeatherFragment and any other value an
     * HourlyFragment, or the cast throws.
     */
    public final int kind;

    public final BaseWeatherFragment owner;

    public final int index;

    public ViewFactory(BaseWeatherFragment owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "it");
                CityWeatherFragment fragment = (CityWeatherFragment) owner;
                // index is passed as the constructor's cardColor argument, which becomes the
                // card's background color.
                return new ForecastHolder(fragment.errorIndicator, fragment.stateStore, fragment, fragment.headerPreloader, fragment.hourTabSelector, index);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "it");
                HourlyFragment hourly = (HourlyFragment) owner;
                // Only the default layout params come from the fragment's shared manager. The
                // RecyclerView gets its own new LinearLayoutManager because RecyclerView rejects a
                // layout manager that is already attached to another list.
                ViewGroup.MarginLayoutParams params = ((LinearLayoutManager) hourly.layoutManager.getValue()).generateDefaultLayoutParams();
                params.width = -1;
                params.height = -1;
                FragmentActivity activity = hourly.V();
                RecyclerView recyclerView = new RecyclerView(activity, null);
                recyclerView.setLayoutParams(params);
                hourly.V();
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                // Every page shares hourly.pageTracker as its recycled view pool, so row views can
                // move between pages.
                recyclerView.setRecycledViewPool(hourly.pageTracker);
                return new PageViewHolder(recyclerView, hourly, hourly.pagerHelperB, hourly.pagerHelperA, index);
            }
        }
    }
}
