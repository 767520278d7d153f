/*
 * Pool settings for list rows of three hosts. Each constructor stores its host in source and
 * records kind 0 (HourlyFragment), 1 (ManagementFragment) or 2 (SearchActivity), together with a
 * pool name and layout resource. getInflater and getLayoutParams switch on kind to cast source
 * back. They take its layout inflater and derive default params from the host's layoutManager
 * value.
 */
package app.pages;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.carousel.ViewPool;

import fenvaro.weather.app.weather_12.fragment.management.SearchActivity;

import app.management.ManagementFragment;

import androidx.recyclerview.widget.RecyclerView;

public final class TabItem extends ViewPool {
    public final int kind;
    public final Object source;

    public TabItem(SearchActivity searchActivity) {
        super("Search.Item", 2131492988);
        this.kind = 2;
        this.source = searchActivity;
    }

    @Override
    public final LayoutInflater getInflater() {
        switch (this.kind) {
            case 0:
                // Fragment hosts supply the inflater of their owner(); the activity host in the
                // default branch supplies its own.
                LayoutInflater layoutInflaterFor = ((HourlyFragment) this.source).owner().getLayoutInflater();
                C6.j.d(layoutInflaterFor, "getLayoutInflater(...)");
                return layoutInflaterFor;
            case 1:
                LayoutInflater layoutInflaterFor2 = ((ManagementFragment) this.source).owner().getLayoutInflater();
                C6.j.d(layoutInflaterFor2, "getLayoutInflater(...)");
                return layoutInflaterFor2;
            // The default branch is reached only by kind 2, which only the SearchActivity
            // constructor sets.
            default:
                LayoutInflater layoutInflater = ((SearchActivity) this.source).getLayoutInflater();
                C6.j.d(layoutInflater, "getLayoutInflater(...)");
                return layoutInflater;
        }
    }

    @Override
    public final RecyclerView.LayoutParams getLayoutParams() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                RecyclerView.LayoutParams params = ((LinearLayoutManager) ((HourlyFragment) obj).layoutManager.getValue()).generateDefaultLayoutParams();
                // Hourly tabs wrap both width and height (-2 is WRAP_CONTENT). Management and
                // search rows take the full width (-1 is MATCH_PARENT) and wrap their height.
                params.width = -2;
                params.height = -2;
                return params;
            case 1:
                RecyclerView.LayoutParams params2 = ((LinearLayoutManager) ((ManagementFragment) obj).layoutManager.getValue()).generateDefaultLayoutParams();
                params2.width = -1;
                params2.height = -2;
                return params2;
            default:
                int mode = SearchActivity.DEFAULT_MODE;
                RecyclerView.LayoutParams params3 = ((LinearLayoutManager) ((SearchActivity) obj).layoutManager.getValue()).generateDefaultLayoutParams();
                params3.width = -1;
                params3.height = -2;
                return params3;
        }
    }

    public TabItem(HourlyFragment hourlyFragment) {
        super("HourlyTab", 2131492961);
        this.kind = 0;
        this.source = hourlyFragment;
    }

    public TabItem(ManagementFragment managementFragment) {
        super("Management.Item", 2131492985);
        this.kind = 1;
        this.source = managementFragment;
    }
}
