/*
 * Page-change listener that serves several screens, choosing its behaviour from kind and casting
 * target to the matching type. b, a and c receive page events. Kind 2 fans each event out to a
 * list of listeners, and kind 1 moves a page indicator on scroll. Kinds 0, 3 and 4 act only in c,
 * updating a tutorial dialog, a moon date selector or the guide screen for the page index. Any
 * kind a method does not handle is ignored there. The no-argument constructor builds the fan-out
 * form with an empty list.
 */
package app.widget;

import android.view.View;

import com.fenvaro.lib_ui_astronomy.moon.view.select_time.MoonTimeSelectImplView;

import app.guide.GuideFragment;
import indicator.IndicatorHolder;
import indicator.PageIndicatorView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageCallbackRelay extends P0.i {
    // 0: tutorial steps, 1: page indicator, 2: callback list, 3: moon time selector, 4: guide pages
    public final int kind;
    /**
     * Its runtime type must match kind (WidgetTutorialDialog, IndicatorHolder, an ArrayList of
     * P0.i, MoonTimeSelectImplView or GuideFragment), or the cast in the handler throws
     * ClassCastException.
     */
    public final Object target;

    public PageCallbackRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        // Only kinds 1 and 2 react here; positionOffsetPixels is used only when forwarding to the
        // list.
        switch (kind) {
            case 1:
                PageIndicatorView indicatorView = (PageIndicatorView) ((IndicatorHolder) target).indicatorView;
                // The page and its offset are stored on the view, and invalidate then asks the
                // view to redraw with them.
                indicatorView.selectedPosition = position;
                indicatorView.selectedOffset = positionOffset;
                indicatorView.invalidate();
                break;
            case 2:
                // ArrayList iterators are fail-fast, so a listener that adds or removes listeners
                // on this list during the loop triggers ConcurrentModificationException, which is
                // rethrown here as IllegalStateException.
                try {
                    for (P0.i callback : ((ArrayList<P0.i>) target)) {
                        callback.b(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
        }
    }

    @Override
    public void a(int i) {
        // Only the fan-out kind reacts to this event; every other kind ignores it.
        switch (kind) {
            case 2: {
                try {
                    for (P0.i callback : ((ArrayList<P0.i>) target)) {
                        callback.a(i);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }

            }
        }
    }

    @Override
    public void c(int i) {
        // Here i is the page index that c receives; kind 2 forwards it, and the other kinds use it
        // to update their screen.
        switch (kind) {
            case 2: {
                try {
                    for (P0.i callback : ((ArrayList<P0.i>) target)) {
                        callback.c(i);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            }
            case 0: {
                WidgetTutorialDialog second = (WidgetTutorialDialog) target;
                // Each view field is checked before use. When one is null, its name goes to C6.j.k
                // and the handler then ends by throwing, so no later view is touched.
                if (second.previousButton == null) {
                    C6.j.k("btnPre");
                    throw null;
                }
                // The previous button is hidden on the first page and the next button on the last.
                // For example, with three items, page 0 shows only next, page 1 shows both and
                // page 2 shows only previous.
                second.previousButton.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                if (second.nextButton == null) {
                    C6.j.k("btnNext");
                    throw null;
                }
                second.nextButton.setVisibility(i == second.items.length - 1 ? View.GONE : View.VISIBLE);
                if (second.titleView == null) {
                    C6.j.k("tvSteps");
                    throw null;
                }
                // The title shows the top text of the item for this page, so i must be a valid
                // index into items.
                second.titleView.setText(second.items[i].top);
                break;
            }
            case 3: {
                MoonTimeSelectImplView selectImplView = (MoonTimeSelectImplView) target;
                // The start time for page i is unboxed from Number to a long before updateDate, so
                // i must be a valid index for getMonthStartTimes().
                Object item = selectImplView.getMonthStartTimes().get(i);
                C6.j.d(item, "get(...)");
                selectImplView.updateDate(((Number) item).longValue());
                break;
            }
            case 4: {
                GuideFragment guideFragment = (GuideFragment) target;
                // Pages 0 to 3 each get their own title and subtitle. The native ads view shows on
                // pages 0 and 3 and is hidden on pages 1 and 2, which also reset the pager's
                // vertical translation to 0. Any other index changes none of these views and only
                // updates the next button.
                switch (i) {
                    case 0: {
                        if (guideFragment.titleView == null) {
                            C6.j.k("tvTitle");
                            throw null;
                        }
                        guideFragment.titleView.setText(2131886336);
                        if (guideFragment.subtitleView == null) {
                            C6.j.k("tvSubTitle");
                            throw null;
                        }
                        guideFragment.subtitleView.setText(2131886332);
                        if (guideFragment.nativeAds == null) {
                            C6.j.k("nativeAds");
                            throw null;
                        }
                        guideFragment.nativeAds.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 1: {
                        if (guideFragment.titleView == null) {
                            C6.j.k("tvTitle");
                            throw null;
                        }
                        guideFragment.titleView.setText(2131886337);
                        if (guideFragment.subtitleView == null) {
                            C6.j.k("tvSubTitle");
                            throw null;
                        }
                        guideFragment.subtitleView.setText(2131886333);
                        if (guideFragment.nativeAds == null) {
                            C6.j.k("nativeAds");
                            throw null;
                        }
                        guideFragment.nativeAds.setVisibility(View.GONE);
                        if (guideFragment.viewPager == null) {
                            C6.j.k("viewPager");
                            throw null;
                        }
                        guideFragment.viewPager.setTranslationY(0.0F);
                        break;
                    }
                    case 2: {
                        if (guideFragment.titleView == null) {
                            C6.j.k("tvTitle");
                            throw null;
                        }
                        guideFragment.titleView.setText(2131886338);
                        if (guideFragment.subtitleView == null) {
                            C6.j.k("tvSubTitle");
                            throw null;
                        }
                        guideFragment.subtitleView.setText(2131886334);
                        if (guideFragment.nativeAds == null) {
                            C6.j.k("nativeAds");
                            throw null;
                        }
                        guideFragment.nativeAds.setVisibility(View.GONE);
                        if (guideFragment.viewPager == null) {
                            C6.j.k("viewPager");
                            throw null;
                        }
                        guideFragment.viewPager.setTranslationY(0.0F);
                        break;
                    }
                    case 3: {
                        if (guideFragment.titleView == null) {
                            C6.j.k("tvTitle");
                            throw null;
                        }
                        guideFragment.titleView.setText(2131886339);
                        if (guideFragment.subtitleView == null) {
                            C6.j.k("tvSubTitle");
                            throw null;
                        }
                        guideFragment.subtitleView.setText(2131886335);
                        if (guideFragment.nativeAds == null) {
                            C6.j.k("nativeAds");
                            throw null;
                        }
                        guideFragment.nativeAds.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                if (guideFragment.viewPager == null) {
                    C6.j.k("viewPager");
                    throw null;
                }
                // The next button gets 2131886261 on the page equal to adapter.c() minus one, and
                // 2131886210 on every other page, including when the pager has no adapter. For
                // example, if c() returns 4, page 3 gets the first text and pages 0 to 2 get the
                // second.
                if (guideFragment.viewPager.getAdapter() != null) {
                    if (guideFragment.viewPager == null) {
                        C6.j.k("viewPager");
                        throw null;
                    }
                    z0.J_2 adapter = (z0.J_2) guideFragment.viewPager.getAdapter();
                    C6.j.b(adapter);
                    if (i == adapter.c() - 1) {
                        if (guideFragment.nextButton == null) {
                            C6.j.k("btnNext");
                            throw null;
                        }

                        guideFragment.nextButton.setText(2131886261);
                        // This break leaves the switch, which skips the other button text set
                        // below.
                        break;
                    }
                }

                if (guideFragment.nextButton == null) {
                    C6.j.k("btnNext");
                    throw null;
                }

                guideFragment.nextButton.setText(2131886210);
                break;
            }
        }
    }

    // Relay that forwards every event to a list of callbacks.
    public PageCallbackRelay() {
        // The list starts empty with an initial capacity of three; no listener is added here, so
        // events reach no one until the list is filled.
        this.kind = 2;
        this.target = new ArrayList<>(3);
    }
}
