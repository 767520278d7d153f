package app.pager;

import app.carousel.PagerIndicator;

/**
 * A pager's scroll callback (position, offset) for the view it names; kind 3 moves a page
 * indicator: the page and how far the next one has slid in, then a redraw.
 */
public final class PagerChangeListener implements B6.c_2 {
    public final int kind;
    public final Object target;

    public PagerChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object position, Object offset) {
        if (kind != 3) {
            throw new IllegalStateException("PagerChangeListener kind " + kind);
        }
        PagerIndicator indicator = (PagerIndicator) target;
        indicator.position = ((Number) position).intValue();
        indicator.positionOffset = ((Number) offset).floatValue();
        indicator.invalidate();
        return kotlin.Unit.INSTANCE;
    }
}
