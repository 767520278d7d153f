/*
 * Builds view holders for PageViewHolder's two carousel adapters. Kind 0 returns a
 * ForecastViewHolder using the owner's headerPreloader. Other kinds return an HourlyViewHolder
 * using its itemPreloader. Both receive the owner's column count, and the parent ViewGroup is only
 * checked, never passed on.
 */
package app.pages;

import android.view.ViewGroup;

import app.radar.ForecastViewHolder;

import app.functions.Transformer;

public final class PageViewFactory implements Transformer {
    public final int kind;
    public final PageViewHolder owner;

    public PageViewFactory(PageViewHolder pageViewHolder, int kind) {
        this.kind = kind;
        this.owner = pageViewHolder;
    }

    @Override 
    public final Object transform(Object obj) {
        int kind = this.kind;
        ViewGroup viewGroup = (ViewGroup) obj;
        switch (kind) {
            case 0:
                C6.j.e(viewGroup, "it");
                return new ForecastViewHolder(this.owner.headerPreloader, this.owner.columnCount);
            default:
                C6.j.e(viewGroup, "it");
                return new HourlyViewHolder(this.owner.itemPreloader, this.owner.columnCount);
        }
    }
}
