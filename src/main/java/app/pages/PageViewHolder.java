/*
 * Binds one HourlyForecast to a nested RecyclerView served by two CarouselAdapters combined in a
 * WidgetAdapter. The first adapter receives the forecast itself as a single element. The second
 * receives HourlyGroups that partition the forecast's hour list by the class of each entry's
 * style. Row views come from PageViewFactory, which picks the holder type and view pool for each
 * adapter.
 */
package app.pages;

import tiles.ForecastEntry;

import app.weather.cards.DefaultStyle;
import app.weather.cards.DefaultIconSource;
import app.weather.cards.SecondaryIconSource;
import app.weather.cards.NoneIconSource;
import app.weather.cards.HourlyForecast;
import app.weather.cards.IconResolver;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselAdapter;
import app.carousel.ItemHolder;
import app.carousel.ViewPool;

import app.widget.WidgetAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import z0.J_2;

public final class PageViewHolder extends ItemHolder {
    public final int columnCount;
    public final CarouselAdapter headerAdapter;
    public final ViewPool headerPreloader;
    public final CarouselAdapter itemAdapter;
    public final ViewPool itemPreloader;

    public PageViewHolder(RecyclerView recyclerView, HourlyFragment hourlyFragment, ViewPool viewPool, ViewPool viewPool2, int columnCount) {
        super(recyclerView);
        C6.j.e(viewPool, "pageRvItemPreloader");
        C6.j.e(viewPool2, "pageRvHeaderPreloader");
        this.itemPreloader = viewPool;
        this.headerPreloader = viewPool2;
        this.columnCount = columnCount;
        // itemAdapter uses factory kind 0, so its rows are ForecastViewHolders drawn from
        // headerPreloader; headerAdapter's kind 1 factory builds HourlyViewHolders from
        // itemPreloader.
        PageViewFactory factory = new PageViewFactory(this, 0);
        CarouselAdapter itemAdapter = new CarouselAdapter(factory);
        this.itemAdapter = itemAdapter;
        PageViewFactory factory2 = new PageViewFactory(this, 1);
        CarouselAdapter headerAdapter = new CarouselAdapter(factory2);
        this.headerAdapter = headerAdapter;
        // The adapters are handed to the WidgetAdapter in this order, itemAdapter first.
        recyclerView.setAdapter(new WidgetAdapter(new J_2[]{itemAdapter, headerAdapter}));
    }

    @Override
    public final void onBind() {
        Object obj = this.item;
        C6.j.b(obj);
        // The forecast goes to itemAdapter alone, as a one-element list.
        List listC = java.util.Collections.singletonList(obj);
        CarouselAdapter.submitAll(this.itemAdapter, listC);
        Object obj2 = this.item;
        C6.j.b(obj2);
        HourlyForecast forecastSource = (HourlyForecast) obj2;
        // Groups are added in a fixed order: SecondaryIconSource, DefaultStyle, NoneIconSource,
        // IconResolver, DefaultIconSource. Each group keeps the hour list's order, and an entry
        // joins every group whose type its style is an instance of. For example, styles
        // DefaultStyle, SecondaryIconSource, DefaultStyle give a one-entry SecondaryIconSource
        // group, then a two-entry DefaultStyle group.
        ArrayList arrayList = new ArrayList(6);
        List iconSources = ((HourlyForecast) forecastSource).hourList;

        ArrayList list = new ArrayList();
        Iterator it = iconSources.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ForecastEntry) next).getStyle() instanceof SecondaryIconSource) {
                list.add(next);
            }
        }
        // Empty groups are skipped, so entries whose styles match none of the five types appear in
        // no group.
        if (!list.isEmpty()) {
            arrayList.add(new HourlyGroup(forecastSource, list));
        }

        ArrayList list2 = new ArrayList();
        Iterator it2 = iconSources.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (((ForecastEntry) next2).getStyle() instanceof DefaultStyle) {
                list2.add(next2);
            }
        }
        if (!list2.isEmpty()) {
            arrayList.add(new HourlyGroup(forecastSource, list2));
        }

        ArrayList list3 = new ArrayList();
        Iterator it3 = iconSources.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            if (((ForecastEntry) next3).getStyle() instanceof NoneIconSource) {
                list3.add(next3);
            }
        }
        if (!list3.isEmpty()) {
            arrayList.add(new HourlyGroup(forecastSource, list3));
        }

        ArrayList list4 = new ArrayList();
        Iterator it4 = iconSources.iterator();
        while (it4.hasNext()) {
            Object next4 = it4.next();
            if (((ForecastEntry) next4).getStyle() instanceof IconResolver) {
                list4.add(next4);
            }
        }
        if (!list4.isEmpty()) {
            arrayList.add(new HourlyGroup(forecastSource, list4));
        }

        ArrayList list5 = new ArrayList();
        Iterator it5 = iconSources.iterator();
        while (it5.hasNext()) {
            Object next5 = it5.next();
            if (((ForecastEntry) next5).getStyle() instanceof DefaultIconSource) {
                list5.add(next5);
            }
        }
        if (!list5.isEmpty()) {
            arrayList.add(new HourlyGroup(forecastSource, list5));
        }

        // Nothing is ever added to this group.
        ArrayList list6 = new ArrayList();
        Iterator it6 = iconSources.iterator();
        while (it6.hasNext()) {
            ForecastEntry entry = (ForecastEntry) it6.next();
            entry.getClass();
        }
        if (!list6.isEmpty()) {
            arrayList.add(new HourlyGroup(forecastSource, list6));
        }
        // The group list is submitted even when it is empty.
        CarouselAdapter.submitAll(this.headerAdapter, arrayList);
    }

    /**
     * Nothing is done on unbind, so the adapters are not cleared here.
     */
    @Override
    public final void onUnbind() {
    }
}
