/*
 * Shared base for the card holders bound to a CityPagerFragment. The constructor wraps this
 * holder's own stateFlow in a chain of FlowMapper and Transform stages, and subclasses read the
 * result as a Flow of CityWeather through getCurrentCity or getCityFlow. It also caches the
 * fragment's host activity, its lifecycle scope and the card view, so subclasses can launch work
 * and recolor the card.
 */
package app.mainpage;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.carousel.BaseViewHolder;
import app.forecast.CityWeather;
import app.flowmap.FlowMapper;
import app.sync.Transform;
import fenvaro.weather.app.weather_12.MainActivity;

public abstract class BaseCardHolder extends BaseViewHolder {

    public final CityPagerFragment fragment;
    public final MainActivity activity;
    public final CardView cardView;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final W7.I_2 stateFlow = W7.E_2.a(null);
    public final FlowMapper flowHelper;
    public int cardColor;

    public BaseCardHolder(View itemView, CityPagerFragment fragment) {
        super(itemView);
        // This chain can be built before the fragment fields are set because it depends only on
        // stateFlow, which is initialized at its declaration.
        flowHelper = new FlowMapper(W7.E_2.j(new FlowMapper(stateFlow, 2),
                new Transform(3, null, 6)), 2);
        this.fragment = fragment;
        FragmentActivity host = fragment.requireActivity();
        // Null when the host is not a MainActivity; requireActivity throws if the fragment is not
        // attached.
        activity = host instanceof MainActivity ? (MainActivity)host : null;
        lifecycleOwner = LifecycleOwnerKt.getLifecycleScope(fragment);
        View viewById = itemView.findViewById(2131296864);
        // Null when the view with this id is missing or is not a CardView, in which case
        // setCardColor only records the color.
        cardView = viewById instanceof CardView ? (CardView) viewById : null;
    }

    /** The bound city, as the detail openers and boxes read it. */
    public final kotlinx.coroutines.flow.Flow<CityWeather> getCurrentCity() {
        return (kotlinx.coroutines.flow.Flow<CityWeather>) (kotlinx.coroutines.flow.Flow) flowHelper;
    }

    public final kotlinx.coroutines.flow.Flow<CityWeather> getCityFlow() {
        return getCurrentCity();
    }

    public final MainActivity getMainActivity() {
        return activity;
    }

    public final LifecycleCoroutineScope getScope() {
        return lifecycleOwner;
    }

    public void setCardColor(int color) {
        // cardColor starts at 0, so a first call with color 0 changes nothing and leaves the
        // card's layout color in place.
        if (cardColor != color) {
            cardColor = color;
            CardView cardView = this.cardView;
            if (cardView != null) {
                cardView.setCardBackgroundColor(color);
            }
        }
    }
}
