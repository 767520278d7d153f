/*
 * Supports drag reordering of the city cards in the management list. d returns nonzero movement
 * flags only for a WeatherViewHolder whose city is not the located one. onMove reorders the
 * adapter's items during the drag. a copies the adapter's items and hands them to LoadListSuspend
 * through w_2.l in the fragment's lifecycle scope.
 */
package app.management;

import T7.w_2;
import app.carousel.CarouselAdapter;
import app.forecast.CityWeather;
import app.weather.util.WeatherUtilsKt;
import z0.j0_2;
import z0.x_2;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class SwipeCallback extends x_2 {
    public final ManagementFragment fragment;

    public SwipeCallback(ManagementFragment managementFragment) {
        this.fragment = managementFragment;
        this.a = -1;
    }

    @Override
    public final void a(RecyclerView recyclerView, j0_2 viewHolder) {
        CarouselAdapter findAdapter = WeatherUtilsKt.findAdapter(recyclerView);
        if (findAdapter != null) {
            // The copy keeps the list that is passed on fixed if the adapter's list changes
            // afterwards; the items themselves are shared.
            ArrayList list = new ArrayList<>(findAdapter.items);
            w_2.l(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, new LoadListSuspend(list, null), 3);
        }
    }

    @Override
    public final int d(RecyclerView recyclerView, j0_2 viewHolder) {
        if (viewHolder instanceof WeatherViewHolder) {
            Object obj = ((WeatherViewHolder) viewHolder).item;
            if (!((CityWeather) obj).settings.isLocatedCity) {
                // Drag up and down, no swipe.
                return 196611;
            }
        }
        return 0;
    }

    /**
     * Moves the dragged card in the list at once; the new order is stored when the drag ends. The
     * located city keeps its place at the top.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        CarouselAdapter adapter = WeatherUtilsKt.findAdapter(recyclerView);
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // Calling d on the target refuses a drop onto the located city or onto any holder that is
        // not a WeatherViewHolder.
        if (adapter == null || from < 0 || to < 0 || d(recyclerView, (j0_2) target) == 0) {
            return false;
        }
        // Remove-then-insert shifts the cards in between: moving from 3 to 1 puts the dragged card
        // at 1 and pushes the old cards at 1 and 2 down to 2 and 3.
        adapter.items.add(to, adapter.items.remove(from));
        adapter.notifyItemMoved(from, to);
        return true;
    }
}
