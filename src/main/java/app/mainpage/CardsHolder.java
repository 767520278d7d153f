/*
 * Inflates a card and wraps each child view of its container in a DailyForecastHolder, in child
 * order. On bind it hands any earlier job to e(null), then starts an ObserveCityCoroutine on the
 * owner's lifecycleOwner and keeps its handle in fetchJob. On unbind it does the same release and
 * clears the field, so the holder references one job at most. A click on one child view is routed
 * to a ViewClickDispatcher.
 */
package app.mainpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import streams.BufferedFlow;
import click.ViewClickDispatcher;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardsHolder extends BaseCardHolder {

    public final ViewGroup container;

    public final BufferedFlow cardGroup;

    public final ArrayList cards;

    public T7.j0_2 fetchJob;

    public CardsHolder(LayoutInflater inflater, ViewGroup parent, CityPagerFragment owner) {
        super(inflate(inflater, parent, 2131492970), owner);

        this.container = (ViewGroup) ViewUtils.requireViewById(this, 2131296857);

        // Collect the container's child views into a list
        Iterator iter = new C6.a_2(1, container);
        // The child views are gathered case by case. With no children views is q6.r_2.z, with one
        // child it is I6.H_2.C of that child, and with more an ArrayList is started from the first
        // child and the rest are appended in iterator order.
        List views;
        if (!iter.hasNext()) {
            views = q6.r_2.z;
        } else {
            Object obj = iter.next();
            if (!iter.hasNext()) {
                views = I6.H_2.C(obj);
            } else {
                ArrayList arrayList = s0.a_2.j(obj);
                views = arrayList;
                while (iter.hasNext()) {
                    arrayList.add(iter.next());
                }
            }
        }
        // One DailyForecastHolder is made per child in the same order, so cards.get(i) wraps the
        // container's i-th child.
        ArrayList cardList = new ArrayList(q6.l_2.U(views));
        Iterator viewIterator = views.iterator();
        while (viewIterator.hasNext()) {
            cardList.add(new DailyForecastHolder((View) viewIterator.next()));
        }
        this.cards = cardList;
        X7.o_2 flow = com.bumptech.glide.c_2.k(flowHelper);

        // The container's child count is read once here, so cardGroup's size is fixed when the
        // holder is built.
        this.cardGroup = new BufferedFlow(flow, container.getChildCount(), 0);

        ViewUtils.requireViewById(this, 2131296426).setOnClickListener(new ViewClickDispatcher(14, this));
    }

    private static View inflate(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        C6.j.e(parent, "parent");
        View view = inflater.inflate(layoutId, parent, false);
        C6.j.d(view, "inflate(...)");
        return view;
    }

    @Override
    public final void onBind() {
        T7.c0 previousJob = this.fetchJob;
        if (previousJob != null) {
            previousJob.e(null);
        }
        this.fetchJob = T7.w_2.l(this.lifecycleOwner, null, new ObserveCityCoroutine(this, null), 3);
    }

    @Override
    public final void onUnbind() {
        T7.c0 previousJob = this.fetchJob;
        if (previousJob != null) {
            previousJob.e(null);
        }
        this.fetchJob = null;
    }
}
