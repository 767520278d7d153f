/*
 * Builds its list adapter from layerList once, at construction, and attaches it when the card body
 * is built. selectedIndex is the shared state that each row compares against to mark the chosen
 * layer.
 */
package app.radar;

import app.activity.BackPressActivity;
import app.carousel.CarouselAdapter;
import cards.CardBase;
import app.arrays.Intrinsics;
import app.preload.holder.RadarPreloader;
import U7.c_2;
import app.weather.util.WeatherUtilsKt;
import app.widget.WidgetActions;

import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Card that shows the given radar layers in a vertical list.
 */
public final class ForecastCardView extends CardBase {

    public final RadarPreloader helper;
    public final CarouselAdapter adapter;
    /**
     * Read by ForecastViewHolder on every bind, so a change shows only on rows bound after it.
     */
    public int selectedIndex;
    public final WidgetActions formatter;

    public ForecastCardView(BackPressActivity activity, ArrayList layerList, int selectedIndex,
                                WidgetActions formatter) {
        super(activity, true, 2);
        // Throws at once if layerList is null.
        Intrinsics.checkNotNullParameter(layerList, "layerList");
        this.selectedIndex = selectedIndex;
        this.formatter = formatter;
        this.helper = new RadarPreloader(activity);
        c_2 dispatcher = new c_2(this, 6, activity);
        this.adapter = WeatherUtilsKt.createAdapterWithData(layerList, dispatcher);
    }

    @Override
    public void buildContent(LayoutInflater inflater, final CardView cardView) {
        RecyclerView recyclerView = new RecyclerView(this.context, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // -1, -1 is MATCH_PARENT for width and height, so the list fills the card.
        cardView.addView(recyclerView, -1, -1);
        recyclerView.setAdapter(this.adapter);
    }
}
