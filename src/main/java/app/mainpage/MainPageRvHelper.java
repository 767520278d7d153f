/*
 * Builds the page's card list once per helper. The constructor runs a type-0 MainPageHolderFactory
 * over an ItemList that wraps a new ArrayList, then stores the result of W7.E_2.a on the filled
 * list in items.
 */
package app.mainpage;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.startup3.ItemList;
import kotlin.jvm.internal.Intrinsics;

public final class MainPageRvHelper {

    public final CityPagerFragment fragment;
    public final FragmentActivity activity;
    public final W7.I_2 items;

    public MainPageRvHelper(CityPagerFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
        MainPageHolderFactory factory = new MainPageHolderFactory(this, 0);
        ArrayList createRvDataList = new ArrayList<>();
        ItemList listAdapter= new ItemList(createRvDataList);
        factory.invoke(listAdapter);
        // The list is filled before this call, so items is created from every registered entry.
        items = W7.E_2.a(createRvDataList);
    }

    public final LayoutInflater getLayoutInflater2() {
        // Inflaters come from the activity, so the holders inflate with its context.
        LayoutInflater inflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        return inflater;
    }
}
