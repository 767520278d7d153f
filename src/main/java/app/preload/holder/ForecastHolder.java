/*
 * Binds the cards of a city weather page through four kinds of holder that share the same fields,
 * whose types depend on kind. Kind 0 is a whole daily card: it owns a vertical RecyclerView whose
 * ConcatAdapter puts a header adapter before an item adapter, and HolderFactory fills these with
 * SearchResultHolder headers and kind 1 ForecastHolder rows. Each kind 1 row shows one group of
 * forecast entries in a fixed set of child rows. Kind 2 drives a TimelineView and starts a
 * LoadTextJob on each bind, and kind 3 shows one hourly column with a curve segment.
 */
package app.preload.holder;

import tiles.ForecastEntry;

import I6.H_2;

import app.weather.cards.DailyForecast;
import app.weather.cards.DefaultIconSource;
import app.weather.cards.DefaultStyle;
import app.weather.cards.HourlyForecast;
import app.weather.cards.IconResolver;
import app.weather.cards.NoneIconSource;
import app.weather.cards.SecondaryIconSource;

import T7.c0;
import T7.j0_2;
import T7.w_2;

import W7.I_2;

import app.weather.flow.LoadTextJob;
import radar.TimelineView;

import androidx.recyclerview.widget.ConcatAdapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselAdapter;
import app.carousel.ViewPool;
import app.curve.CurveSection;
import app.curve.DataCurve;
import app.mainpage.HourlyItemType;
import app.ui.util.ViewUtils;
import app.weather.util.WeatherUtilsKt;

import click.ViewClickDispatcher;

import com.google.android.gms.internal.measurement.y1_2;

import fenvaro.weather.app.weather_12.cos_view.MainHourlyItemCurveView;
import fenvaro.weather.app.weather_12.cos_view.WeatherIconView;
import fenvaro.weather.lib.ui.image_view.OptimizedImageView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import m0.n_2;

import q6.r_2;

import z0.J_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ForecastHolder extends app.carousel.ItemHolder {

    /**
     * 0 is the daily card, 1 a grouped entry row, 2 a timeline item and 3 an hourly column; each
     * constructor sets it once, and it picks the branch in onBind and onUnbind.
     */
    public final int kind;

    /**
     * Typed as Object because its content depends on kind: the header ViewPool for kind 0, a view
     * hidden when h() returns 0 for kind 1, the TimelineView for kind 2 and the time text for kind
     * 3. iconView, curveView and hourlyItems follow the same pattern, so every cast must match the
     * kind.
     */
    public final Object temperatureView;

    public final Object iconView;

    public final Object curveView;

    /**
     * Not final because kind 2 replaces it with the job started on each bind; for kind 0 it is the
     * item adapter and for kind 1 the list of ItemHolder rows.
     */
    public Object hourlyItems;

    /**
     * Builds a kind 3 hourly column on the view from preloader.acquire(), finding its time text,
     * icon, curve and value views.
     */
    public ForecastHolder(HourlyItemType preloader) {
        super(preloader.acquire());
        this.kind = 3;
        Intrinsics.checkNotNullParameter(preloader, "preloader");
        this.temperatureView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296871);
        this.iconView = (WeatherIconView) ViewUtils.requireViewById(this, 2131296869);
        this.curveView = (MainHourlyItemCurveView) ViewUtils.requireViewById(this, 2131296866);
        this.hourlyItems = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296870);
        this.itemView.setOnClickListener(new ViewClickDispatcher(11, this));
    }

    private void resetState() {
    }

    private void clearListeners() {
    }

    private void releaseViews() {
    }

    @Override
    public final void onBind() {
        switch (kind) {
            case 0: {
                final Object item = this.item;
                Intrinsics.checkNotNull(item);
                // The header adapter receives the forecast itself, passed through H_2.C, so the
                // card's first row is the SearchResultHolder summary.
                CarouselAdapter.submitAll((CarouselAdapter) curveView, (List) H_2.C(item));
                final Object item2 = this.item;
                Intrinsics.checkNotNull(item2);
                final DailyForecast forecast = (DailyForecast) item2;
                // Entries are split by the type of getStyle() into groups in a fixed order:
                // SecondaryIconSource, DefaultStyle, NoneIconSource, IconResolver,
                // DefaultIconSource. A group is added only when it has entries. With three
                // SecondaryIconSource entries and two DefaultIconSource entries, the item adapter
                // gets two GroupData rows in that order. An entry whose style is none of these
                // types appears in no group.
                final ArrayList list = new ArrayList(6);
                final ArrayList hourList = forecast.hourList;
                final Iterable iterable = hourList;
                final Collection collection = new ArrayList();
                final Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    if ((((ForecastEntry) next).getStyle() instanceof SecondaryIconSource)) {
                        collection.add((Object) next);
                    }
                }
                if (!((List) collection).isEmpty()) {
                    list.add((Object) new GroupData(forecast, (List) collection));
                }
                final Iterable iterable2 = hourList;
                final Collection collection2 = new ArrayList();
                final Iterator iterator2 = iterable2.iterator();
                while (iterator2.hasNext()) {
                    final Object next2 = iterator2.next();
                    if ((((ForecastEntry) next2).getStyle() instanceof DefaultStyle)) {
                        collection2.add((Object) next2);
                    }
                }
                if (!((List) collection2).isEmpty()) {
                    list.add((Object) new GroupData(forecast, (List) collection2));
                }
                final Iterable iterable3 = hourList;
                final Collection collection3 = new ArrayList();
                final Iterator iterator3 = iterable3.iterator();
                while (iterator3.hasNext()) {
                    final Object next3 = iterator3.next();
                    if ((((ForecastEntry) next3).getStyle() instanceof NoneIconSource)) {
                        collection3.add((Object) next3);
                    }
                }
                if (!((List) collection3).isEmpty()) {
                    list.add((Object) new GroupData(forecast, (List) collection3));
                }
                final Iterable iterable4 = hourList;
                final Collection collection4 = new ArrayList();
                final Iterator iterator4 = iterable4.iterator();
                while (iterator4.hasNext()) {
                    final Object next4 = iterator4.next();
                    if ((((ForecastEntry) next4).getStyle() instanceof IconResolver)) {
                        collection4.add((Object) next4);
                    }
                }
                if (!((List) collection4).isEmpty()) {
                    list.add((Object) new GroupData(forecast, (List) collection4));
                }
                final Iterable iterable5 = hourList;
                final Collection collection5 = new ArrayList();
                final Iterator iterator5 = iterable5.iterator();
                while (iterator5.hasNext()) {
                    final Object next5 = iterator5.next();
                    if ((((ForecastEntry) next5).getStyle() instanceof DefaultIconSource)) {
                        collection5.add((Object) next5);
                    }
                }
                if (!((List) collection5).isEmpty()) {
                    list.add((Object) new GroupData(forecast, (List) collection5));
                }
                final Collection collection6 = new ArrayList();
                for (final ForecastEntry forecastEntry : (ArrayList<ForecastEntry>) hourList) {
                    forecastEntry.getClass();
                }
                if (!((List) collection6).isEmpty()) {
                    list.add((Object) new GroupData(forecast, (List) collection6));
                }
                // The groups reach kind 1 ForecastHolder rows through the item adapter that
                // HolderFactory kind 1 fills.
                CarouselAdapter.submitAll((CarouselAdapter) hourlyItems, (List) list);
                break;
            }
            case 1: {
                // GONE when h() returns 0, VISIBLE otherwise.
                final boolean empty = h() == 0;
                ((View) temperatureView).setVisibility(empty ? 8 : 0);
                final Object item3 = this.item;
                Intrinsics.checkNotNull(item3);
                ((OptimizedImageView) iconView).setImageResource(((GroupData) item3).header.getIconRes());
                final Object item4 = this.item;
                Intrinsics.checkNotNull(item4);
                // Entry 0 is not shown in a child row; it becomes the "title : value" line in
                // curveView. When the lookup yields null, setText is skipped and any text from an
                // earlier bind stays.
                final ForecastEntry firstEntry = (ForecastEntry) q6.j.l0(0, ((GroupData) item4).items);
                if (firstEntry != null) {
                    ((OptimizedTextView) curveView).setText((CharSequence) (firstEntry.getTitle() + " : " + firstEntry.getValueText()));
                }
                // Row n shows entry n + 1 because entry 0 is already in the header line. A row
                // whose lookup yields null is hidden, and a visible row gets its title and value
                // text. The row count is fixed when the holder is built, so entries past it are
                // not shown.
                int n = 0;
                for (final Object next6 : (ArrayList) hourlyItems) {
                    int n2 = n + 1;
                    if (n < 0) {
                        q6.k_2.T();
                        throw null;
                    }
                    final ItemHolder row = (ItemHolder) next6;
                    final Object item5 = this.item;
                    Intrinsics.checkNotNull(item5);
                    final ForecastEntry entry = (ForecastEntry) q6.j.l0(n2, ((GroupData) item5).items);
                    final View rowView = row.itemView;
                    if (entry == null) {
                        rowView.setVisibility(8);
                    } else {
                        final String label = entry.getTitle();
                        row.titleView.setText((CharSequence) label);
                        row.valueView.setText((CharSequence) entry.getValueText());
                        rowView.setVisibility(0);
                    }
                    n = n2;
                }
                break;
            }
            case 2: {
                // The job from the previous bind, if any, is handed e(null) before w_2.l starts a
                // new LoadTextJob with P_2.b of the owner; onUnbind makes the same call on the
                // stored job.
                final c0 job = (j0_2) hourlyItems;
                if (job != null) {
                    job.e(null);
                }
                hourlyItems = w_2.l(P_2.b((n_2) curveView), null, new LoadTextJob(this, null), 3);
                final Object item7 = this.item;
                Intrinsics.checkNotNull(item7);
                // The item is a Triple of the hourly forecast, a float value and an int level; the
                // value and level go straight into the TimelineView.
                final kotlin.Triple triple = (kotlin.Triple) item7;
                final HourlyForecast hourlyForecast = (HourlyForecast) triple.getFirst();
                final float floatValue = ((Number) triple.getSecond()).floatValue();
                final int intValue = ((Number) triple.getThird()).intValue();
                // -1, 0 or 1 depending on the item's place within its group of three
                final int offset = -(h() % 3 - 1);
                // The shown time moves by whole forecast durations from the start: an offset of -1
                // gives startTime minus durationMillis, formatted in the city's time zone.
                final long milliseconds = offset * hourlyForecast.durationMillis + hourlyForecast.startTime;
                final String timeText = com.bumptech.glide.d_2.m(y1_2.d(), milliseconds, hourlyForecast.weatherData.city.timeZone);
                final TimelineView timeline = (TimelineView) temperatureView;
                timeline.value = floatValue;
                timeline.level = intValue;
                timeline.invalidate();
                timeline.offset = offset;
                timeline.timeLabel = timeText;
                timeline.invalidate();
                break;
            }
            default: {
                final Object item8 = this.item;
                Intrinsics.checkNotNull(item8);
                // The item is a Pair of the hourly forecast and the curve section this column
                // draws.
                final kotlin.Pair pair = (kotlin.Pair) item8;
                final HourlyForecast earlyMorn = (HourlyForecast) pair.getFirst();
                final CurveSection curveSection = (CurveSection) pair.getSecond();
                earlyMorn.getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                earlyMorn.getClass();
                // While the current time falls in the forecast's range, the column shows the
                // string resource instead of its own time label.
                final String label = WeatherUtilsKt.isInRange(earlyMorn, currentTimeMillis) ? ViewUtils.getStringRes(this, 2131886799) : earlyMorn.getTimeLabel();
                ((OptimizedTextView) temperatureView).setText((CharSequence) label);
                ((WeatherIconView) iconView).setImageResource(earlyMorn.meanTemp);
                final String anchorText = earlyMorn.icon.getValueText();
                final MainHourlyItemCurveView curve = (MainHourlyItemCurveView) curveView;
                curve.getClass();
                Intrinsics.checkNotNullParameter(anchorText, "anchorText");
                Intrinsics.checkNotNullParameter(curveSection, "curve");
                // The curve is reset and laid out again only when its section or its label differs
                // from what it already shows, so rebinding the same item skips the extreme search
                // and updateLayout.
                if (!Intrinsics.areEqual(curve.getCurveData(), curveSection) || !Intrinsics.areEqual(curve.getLabel(), anchorText)) {
                    curve.setCurveData(curveSection);
                    curve.setLabel(anchorText);
                    // Both searches walk the parent curve's full value list, so every section of
                    // the same curve sees the same minimum and maximum index.
                    final DataCurve data = curveSection.parent;
                    // Index of the first point at or below the curve minimum, or -1
                    final Iterator iterator = data.values.iterator();
                    int position = 0;
                    int minIndex = 0;
                    int maxIndex;
                    while (true) {
                        final boolean hasNext = iterator.hasNext();
                        maxIndex = -1;
                        if (!hasNext) {
                            minIndex = -1;
                            break;
                        }
                        if (((Number) iterator.next()).floatValue() <= data.getMinValue()) {
                            break;
                        }
                        minIndex++;
                    }
                    // Index of the first point at or above the curve maximum, or -1
                    for (Number number : (List<? extends Number>) data.values) {
                        if (number.floatValue() >= data.getMaxValue()) {
                            maxIndex = position;
                            break;
                        }
                        position++;
                    }
                    // Only the first extreme counts. For values 3, 1, 5, 1 with minimum 1 and
                    // maximum 5, minIndex is 1 and maxIndex is 2, so section 1 gets the minimum
                    // color, section 2 the maximum color, and section 3 the third color even
                    // though its value also equals the minimum. A section that matches both takes
                    // the minimum color.
                    final int index = curveSection.index;
                    curve.setCurveColor(minIndex == index ? Color.parseColor("#00D0FE")
                            : maxIndex == index ? Color.parseColor("#FF6737") : Color.parseColor("#19BA59"));
                    curve.updateLayout();
                }
                ((OptimizedTextView) hourlyItems).setText((CharSequence) earlyMorn.value.getValueText());
                break;
            }
        }
    }

    @Override
    public final void onUnbind() {
        // Only kind 2 does any work here: it hands the stored job e(null). hourlyItems keeps that
        // reference, so the next bind calls e(null) on it again before starting a new job.
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2: {
                final c0 job = (j0_2) hourlyItems;
                if (job != null) {
                    job.e(null);
                }
                break;
            }
            default:
                return;
        }
    }

    /**
     * Builds a kind 2 holder with no view lookups: the TimelineView is the item view, state is
     * kept in iconView, and the owner is kept in curveView, which onBind passes to P_2.b.
     * hourlyItems starts null, so the first bind skips the e(null) call.
     */
    public ForecastHolder(TimelineView timelineView, I_2 state, final n_2 owner) {
        super(timelineView);
        this.kind = 2;
        this.temperatureView = timelineView;
        this.iconView = state;
        this.curveView = owner;
    }

    /**
     * Builds the kind 0 daily card. The header and item preloaders are kept for HolderFactory,
     * which creates the rows of the two adapters as the nested RecyclerView asks for them. The
     * nested list is vertical and shares pageRvPool with other cards, so recycled rows can move
     * between them. Its ConcatAdapter shows the header adapter's rows before the item adapter's,
     * and cardColor becomes the CardView background.
     */
    public ForecastHolder(ViewPool pagePreloader, RecyclerView.RecycledViewPool pageRvPool, CityWeatherFragment p, ViewPool pageRecyclerViewPool, ViewPool pageRecyclerViewPool2, int cardColor) {
        super(pagePreloader.acquire());
        this.kind = 0;
        Intrinsics.checkNotNullParameter(pagePreloader, "pagePreloader");
        Intrinsics.checkNotNullParameter(pageRvPool, "pageRvPool");
        Intrinsics.checkNotNullParameter(pageRecyclerViewPool, "pageRvHeaderPreloader");
        Intrinsics.checkNotNullParameter(pageRecyclerViewPool2, "pageRvItemPreloader");
        this.temperatureView = pageRecyclerViewPool;
        this.iconView = pageRecyclerViewPool2;
        this.curveView = new CarouselAdapter(new HolderFactory(this, 0));
        final CarouselAdapter carouselAdapter = new CarouselAdapter(new HolderFactory(this, 1));
        this.hourlyItems = carouselAdapter;
        ((CardView) ViewUtils.requireViewById(this, 2131296474)).setCardBackgroundColor(cardColor);
        final RecyclerView recyclerView = (RecyclerView) ViewUtils.requireViewById(this, 2131296481);
        this.itemView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), 1, false));
        recyclerView.setRecycledViewPool(pageRvPool);
        final J_2[] adapters = {(J_2) this.curveView, carouselAdapter};
        recyclerView.setAdapter(new ConcatAdapter(adapters));
    }

    /**
     * Builds a kind 1 group row. Its ItemHolder rows are made once from the children present in
     * the inflated layout, so the number of child rows stays fixed for the holder's life.
     */
    public ForecastHolder(ViewPool preloader) {
        super(preloader.acquire());
        this.kind = 1;
        Intrinsics.checkNotNullParameter(preloader, "preloader");
        this.temperatureView = ViewUtils.requireViewById(this, 2131296477);
        this.iconView = (OptimizedImageView) ViewUtils.requireViewById(this, 2131296478);
        this.curveView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296489);
        final ViewGroup viewGroup = (ViewGroup) ViewUtils.requireViewById(this, 2131296476);
        // Collect the child views of the group into a list
        final Iterator iterator = new C6.a_2(1, viewGroup);
        List children;
        if (!iterator.hasNext()) {
            children = r_2.z;
        } else {
            final Object first = iterator.next();
            if (!iterator.hasNext()) {
                children = H_2.C(first);
            } else {
                final ArrayList collected = s0.a_2.j(first);
                children = collected;
                while (iterator.hasNext()) {
                    collected.add(iterator.next());
                }
            }
        }
        // Each child view becomes an ItemHolder in child order, which is the order onBind fills
        // with entries 1, 2 and onward.
        final ArrayList list = new ArrayList<>(q6.l_2.U(children));
        for (final View child : (List<View>) children) {
            list.add(new ItemHolder(child));
        }
        this.hourlyItems = list;
        ViewUtils.requireViewById(this, 2131296475).setOnClickListener(new ViewClickDispatcher(1, this));
    }
}
