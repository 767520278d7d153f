/*
 * A ViewPool subclass for radar layer views and daily page header or item views; kind decides
 * where the inflater and the LinearLayoutManager come from. Kind 2 uses the activity and keeps a
 * vertical manager directly. Kinds 0 and 1 use the fragment's V() and keep a k_2 wrapping a
 * LayoutManagerFactory, whose getValue() yields the manager. Every kind returns parameters that
 * fill the parent's width and wrap their height.
 */
package app.preload.holder;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.carousel.ViewPool;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import p6.k_2;

import androidx.recyclerview.widget.RecyclerView;

public final class RadarPreloader extends ViewPool {

    /**
     * 2 for the activity constructor. The fragment constructor stores the caller's kind, which
     * must be 0 or 1, because owner and content are cast by kind and any other value would cast
     * the fragment to FragmentActivity.
     */
    public final int kind;

    public final Object owner;

    /**
     * Either the LinearLayoutManager itself (kind 2) or a k_2 wrapping LayoutManagerFactory (kinds
     * 0 and 1); getLayoutParams casts it to match.
     */
    public final Object content;

    public RadarPreloader(FragmentActivity activity) {
        super("Radar.Layer", 2131493135);
        kind = 2;
        owner = activity;
        // Vertical orientation, not reversed.
        content = new LinearLayoutManager(activity, 1, false);
    }

    @Override
    public final LayoutInflater getInflater() {
        switch (this.kind) {
            case 0: {
                LayoutInflater layoutInflater = ((CityWeatherFragment) this.owner).V().getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return layoutInflater;
            }
            case 1: {
                LayoutInflater layoutInflater = ((CityWeatherFragment) this.owner).V().getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return layoutInflater;
            }
            default: {
                LayoutInflater layoutInflater = ((FragmentActivity) this.owner).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return layoutInflater;
            }
        }
    }

    @Override
    public final RecyclerView.LayoutParams getLayoutParams() {
        switch (this.kind) {
            case 0: {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row spans the list's width
                // and is as tall as its content.
                RecyclerView.LayoutParams params = ((LinearLayoutManager) ((k_2) this.content).getValue()).generateDefaultLayoutParams();
                params.width = -1;
                params.height = -2;
                return params;
            }
            case 1: {
                RecyclerView.LayoutParams params = ((LinearLayoutManager) ((k_2) this.content).getValue()).generateDefaultLayoutParams();
                params.width = -1;
                params.height = -2;
                return params;
            }
            default: {
                RecyclerView.LayoutParams params = ((LinearLayoutManager) this.content).generateDefaultLayoutParams();
                params.width = -1;
                params.height = -2;
                return params;
            }
        }
    }

    public RadarPreloader(CityWeatherFragment owner, int kind) {
        // Kind 1 names the pool "DailyPageItem", and any other kind "DailyPageHeader".
        super(kind == 1 ? "DailyPageItem" : "DailyPageHeader", kind == 1 ? 2131492937 : 2131492936);
        this.kind = kind;
        this.owner = owner;
        // LayoutManagerFactory kinds 1 and 2 both build vertical managers, so header and item
        // pools get the same orientation.
        this.content = new k_2(new LayoutManagerFactory(owner, kind == 1 ? 2 : 1));
    }
}
