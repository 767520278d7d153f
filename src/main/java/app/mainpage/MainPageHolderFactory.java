/*
 * Builds the page's card holders from a type code given at construction. Type 0 acts as a
 * registrar: invoked on an ItemList, it adds one key per card, each paired with a new factory of
 * another type. Each of those factories later turns a parent ViewGroup into that card's holder.
 * Types 1 to 11 each map to one holder class or variant, and every other code, including 12, falls
 * through to DualCardHolder variant 2. All holders are inflated with the owner's layout inflater
 * and bound to the owner's fragment.
 */
package app.mainpage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import click.ViewClickDispatcher;
import app.flowmap.ListMapper;
import app.startup3.ItemList;
import app.sync.SwitchedSuspendBody;
import app.ui.util.ViewUtils;
import app.weather.util.WeatherUtilsKt;
import app.widget.WidgetActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainPageHolderFactory implements functions.Transformer {

    public final int type;
    public final MainPageRvHelper owner;

    public MainPageHolderFactory(MainPageRvHelper owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        ViewGroup viewGroup;
        switch (type) {
            case 0:
                ItemList holderList = (ItemList)input;

                // Keys and holder types differ. Key 1 builds type 4, a WeatherCardHolder. Key 7
                // builds type 12, which hits the default branch. Both -1 entries, types 9 and 3,
                // produce an AirQualityHolder.
                holderList.addItem(1, new MainPageHolderFactory(owner, 4));
                holderList.addItem(2, new MainPageHolderFactory(owner, 7));
                holderList.addItem(3, new MainPageHolderFactory(owner, 8));
                holderList.addItem(-1, new MainPageHolderFactory(owner, 9));
                holderList.addItem(5, new MainPageHolderFactory(owner, 10));
                holderList.addItem(6, new MainPageHolderFactory(owner, 11));
                holderList.addItem(7, new MainPageHolderFactory(owner, 12));
                holderList.addItem(8, new MainPageHolderFactory(owner, 1));
                holderList.addItem(9, new MainPageHolderFactory(owner, 2));
                holderList.addItem(-1, new MainPageHolderFactory(owner, 3));
                holderList.addItem(10, new MainPageHolderFactory(owner, 5));
                holderList.addItem(11, new MainPageHolderFactory(owner, 6));
                // Returns Unit because the registrar's effect is on the list, not on a holder.
                return Unit.INSTANCE;
            case 1:
                viewGroup = (ViewGroup)input;
                return new DualCardHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment, 3);
            case 2:
                viewGroup = (ViewGroup)input;
                return new DualCardHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment, 4);
            case 3:
                viewGroup = (ViewGroup)input;
                return new AirQualityHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment);
            case 4:
                viewGroup = (ViewGroup)input;
                return new WeatherCardHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment);
            case 5:
                viewGroup = (ViewGroup)input;
                return new MapRadarHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment, 0);
            case 6:
                viewGroup = (ViewGroup)input;
                return new MapRadarHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment, 1);
            case 7:
                viewGroup = (ViewGroup)input;

                // DailyCardHolder
                final CityPagerFragment fragment = owner.fragment;
                // Inflated with attachToRoot false so the RecyclerView attaches the item view
                // itself; the null check throws if inflation returns null.
                View view = owner.getLayoutInflater2().inflate(2131492968, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");

                BaseCardHolder dailyCardHolder = new DailyDataHolder(view, fragment);
                LinearLayoutManager linearLayout = new LinearLayoutManager(
                        viewGroup.getContext(), LinearLayoutManager.HORIZONTAL, false);

                // Read once, when this holder is created, and passed into the adapter's
                // WidgetActions below.
                final HourlyItemType hourlyItemType = (HourlyItemType) fragment.hourlyItemType.getValue();
                // The inner list is derived from the card holder's own flowHelper, passed through
                // ListMapper and then SwitchedSuspendBody with the holder as a parameter, so it
                // comes from the same flow as the card.
                X7.o_2 interceptor
                        = com.bumptech.glide.c_2.n
                        (dailyCardHolder.flowHelper);
                ListMapper listMapper = new ListMapper(interceptor, 24, 0);
                SwitchedSuspendBody suspendBody
                        = new SwitchedSuspendBody(listMapper, 6,
                        dailyCardHolder);
                RecyclerView rvOurDailies = (RecyclerView) ViewUtils.requireViewById(dailyCardHolder, 2131296867);
                rvOurDailies.setLayoutManager(linearLayout);

                ViewGroup.LayoutParams layoutParams = rvOurDailies.getLayoutParams();
                // The height is fixed only when the RecyclerView already has layout params;
                // otherwise the layout's own size is kept.
                if (layoutParams != null) {
                    layoutParams.height = HourlyItemType.ITEM_HEIGHT;
                }
                // Every daily list built here shares the fragment's adapterStore pool, so item
                // views can be reused across cards.
                rvOurDailies.setRecycledViewPool(fragment.adapterStore);
                rvOurDailies.setAdapter(WeatherUtilsKt.bindFlowToAdapter((kotlinx.coroutines.flow.Flow) suspendBody, fragment, null,
                        new WidgetActions(8, hourlyItemType)));
                // Clicks on this child view are routed through ViewClickDispatcher with code 13
                // and the card holder as target.
                ViewUtils.requireViewById(dailyCardHolder, 2131296426)
                        .setOnClickListener(new ViewClickDispatcher(13, dailyCardHolder));

                return dailyCardHolder;
            case 8:
                viewGroup = (ViewGroup)input;
                return new CardsHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment);
            case 9:
                viewGroup = (ViewGroup)input;
                return new AirQualityHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment);
            case 10:
                viewGroup = (ViewGroup)input;
                return new DualCardHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment, 0);
            case 11:
                viewGroup = (ViewGroup)input;
                return new DualCardHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment, 1);
        }
        // Reached for type 12 and any unlisted code.
        viewGroup = (ViewGroup)input;
        return new DualCardHolder(owner.getLayoutInflater2(), viewGroup, owner.fragment, 2);
    }
}
