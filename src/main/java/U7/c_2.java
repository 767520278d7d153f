package U7;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import app.carousel.CarouselAdapter;
import app.carousel.ItemHolder;
import app.activity.BackPressActivity;
import app.dispatch.PagerUtils;
import app.earthquake.EarthquakeData;
import app.forecast.CityWeather;
import app.humidity.CurveAnimator;
import app.humidity.HumidityCardFragment;
import app.humidity.MarkerView;
import app.mainpage.CityPagerFragment;
import app.pages.HourlyFragment;
import app.preload.holder.CityWeatherFragment;
import app.preload.holder.PreloadViewHolder;
import app.radar.ForecastCardView;
import app.radar.ForecastViewHolder;
import app.sync.ThemeActionFunction;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;
import fenvaro.weather.app.weather_12.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import weather.view.WeatherBackgroundView;

/**
 * One-argument lambdas of the pagers, merged into one class; kind picks the body.
 * 2: the humidity page's hour markers on its curve;
 * 1 and 13: the day and hour tab rows of the daily and hourly pages (a click turns the page);
 * 3: an adapter count change re-clamps the city pager's page into the given page callback;
 * 4: an adapter count change reports the current page to a (page, offset) callback;
 * 14: the city pager's page shows that city's name at the top;
 * 6: the rows of the radar's layer card, each a place whose tap selects it on the card;
 * 11 and 12: the earthquake page's selected quake, from a tap on its row (the map moves to it) or
 * on its map marker (the list scrolls to its row);
 * 15 (two arguments): the city pager's scroll cross-fades the activity's weather background from
 * the page's city to the next one.
 */
public final class c_2 implements B6.b_2, B6.c_2, callback.Transformer<Object, Object> {

    public final Object owner;
    public final int kind;
    public final Object target;

    public c_2(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    public final Object k(Object value) {
        switch (kind) {
            case 1:
                return tab(new PreloadViewHolder(((CityWeatherFragment) owner).dayTabSelector, 0));
            case 2: {
                // One humidity marker per hour, MarkerView.WIDTH wide and MarkerView.HEIGHT tall.
                HumidityCardFragment fragment = (HumidityCardFragment) owner;
                MarkerView marker = new MarkerView((BackPressActivity) fragment.requireActivity());
                marker.setLayoutParams(new RecyclerView.LayoutParams(MarkerView.WIDTH, MarkerView.HEIGHT));
                return new CurveAnimator(marker, 0);
            }
            case 13:
                return tab(new PreloadViewHolder(((HourlyFragment) owner).hourAdapter, 1));
            case 3:
                PagerUtils.clampCurrentItem((ViewPager2) owner, (c_2) target);
                return Unit.INSTANCE;
            case 4: {
                ViewPager2 pager = (ViewPager2) owner;
                int count = ((Number) value).intValue();
                int current = pager.getCurrentItem();
                // Past the end the last page is reported; an empty adapter reports -1.
                ((Function2) target).invoke(current >= count ? count - 1 : current, 0.0f);
                return Unit.INSTANCE;
            }
            case 6: {
                ForecastCardView card = (ForecastCardView) owner;
                return new ForecastViewHolder(card, (BackPressActivity) target, card.helper,
                        new ThemeActionFunction(1, card, ForecastCardView.class, "selectPlace", "selectPlace(Lapp/radar/PlaceItem;)V", 0, 2));
            }
            case 11: {
                EarthquakeData quake = (EarthquakeData) value;
                ((MutableStateFlow) target).setValue(quake);
                GoogleMap map = ((EarthquakeMapView) owner).mapHolderFlow.getValue();
                if (map != null) {
                    map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(quake.latitude, quake.longitude)));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ((MutableStateFlow) target).setValue(value);
                RecyclerView list = (RecyclerView) owner;
                int position = list.getAdapter() instanceof CarouselAdapter ? ((CarouselAdapter) list.getAdapter()).items.indexOf(value) : -1;
                if (position >= 0) {
                    list.smoothScrollToPosition(position);
                }
                return Unit.INSTANCE;
            }
            case 14:
                showCity((CityPagerFragment) owner, (TextView) target, ((Number) value).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("U7.c_2 kind " + kind);
        }
    }

    @Override
    public final Object invoke(Object value) {
        return k(value);
    }

    /** A row's tap hands its item here. */
    public final Object dispatch(Object value) {
        return k(value);
    }

    public final Object j(Object position, Object offset) {
        if (kind != 15) {
            throw new IllegalStateException("U7.c_2 kind " + kind);
        }
        MainActivity activity = ((CityPagerFragment) owner).getMainActivity();
        WeatherBackgroundView background = activity != null ? activity.getBackgroundView() : null;
        if (background != null) {
            int page = ((Number) position).intValue();
            background.fromIndex = page;
            background.toIndex = page + 1;
            background.crossFadeProgress = ((Number) offset).floatValue();
            background.updateDrawables();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object position, Object offset) {
        return j(position, offset);
    }

    /** The tab turns the pager that target names to the tab's own position. */
    private Object tab(final ItemHolder holder) {
        final ViewPager2 pager = (ViewPager2) target;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    pager.setCurrentItem(position, true);
                }
            }
        });
        return holder;
    }

    private static void showCity(CityPagerFragment fragment, TextView topLocation, int index) {
        ViewPager2 pager = fragment.getPager();
        RecyclerView.Adapter adapter = pager != null ? pager.getAdapter() : null;
        List items = adapter instanceof CarouselAdapter ? ((CarouselAdapter) adapter).items : null;
        if (items == null || index < 0 || index >= items.size()) {
            topLocation.setText("");
            return;
        }
        CityWeather city = (CityWeather) items.get(index);
        topLocation.setText(city.settings.getLocationName());
        fragment.getSelectedCityFlow().setValue(city.settings.cityId);
    }
}
