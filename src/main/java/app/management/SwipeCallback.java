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

/**
 * Reordering callback for the management list. Locked cities cannot be moved.
 */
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
            ArrayList list = new ArrayList<>(findAdapter.items);
            w_2.l(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, new LoadListSuspend(list, null), 3);
        }
    }

    @Override
    public final int d(RecyclerView recyclerView, j0_2 viewHolder) {
        // Holders of any other type, and locked cities, return 0.
        if (viewHolder instanceof WeatherViewHolder) {
            Object obj = ((WeatherViewHolder) viewHolder).item;
            if (!((CityWeather) obj).settings.locked) {
                // Drag up and down, no swipe.
                return 196611;
            }
        }
        return 0;
    }
}
