/*
 * A ViewPool subclass that supplies the inflater and RecyclerView layout parameters for daily
 * forecast views, with behavior chosen by kind. The inflater always comes from the owning
 * fragment's V(). The layout parameters start from the defaults of the owner's shared
 * LinearLayoutManager and are then set to fill the parent or to wrap the content.
 */
package app.preload.holder;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.carousel.ViewPool;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class DailyPreloader extends ViewPool {

    /**
     * 1 selects the "DailyTab" pool and wrap-content sizing; 0 selects "DailyPage" and
     * match-parent sizing.
     */
    public final int kind;

    public final CityWeatherFragment owner;

    /**
     * The constructor treats every kind other than 1 as "DailyPage", but getLayoutParams treats
     * every kind other than 0 as wrap-content, so a kind of 2 would get the page name with tab
     * sizing.
     */
    public DailyPreloader(CityWeatherFragment owner, int kind) {
        super(kind == 1 ? "DailyTab" : "DailyPage", kind == 1 ? 2131492939 : 2131492935);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final LayoutInflater getInflater() {
        // Both branches return the same inflater; the check throws if getLayoutInflater yields
        // null.
        switch (kind) {
            case 0: {
                LayoutInflater layoutInflater = owner.V().getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return layoutInflater;
            }
            default: {
                LayoutInflater layoutInflater = owner.V().getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return layoutInflater;
            }
        }
    }

    @Override
    public final RecyclerView.LayoutParams getLayoutParams() {
        switch (kind) {
            case 0: {
                // -1 is MATCH_PARENT in both dimensions, so each page fills the RecyclerView.
                RecyclerView.LayoutParams params = ((LinearLayoutManager) owner.layoutManager.getValue()).generateDefaultLayoutParams();
                params.width = -1;
                params.height = -1;
                return params;
            }
            default: {
                RecyclerView.LayoutParams params = ((LinearLayoutManager) owner.layoutManager.getValue()).generateDefaultLayoutParams();
                // -2 is WRAP_CONTENT, so tabs size themselves to their content.
                params.width = -2;
                params.height = -2;
                return params;
            }
        }
    }
}
