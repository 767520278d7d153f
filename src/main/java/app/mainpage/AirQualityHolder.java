/*
 * Builds a card holder around an inflated layout, keeping the first child of its root as
 * containerView. It ties the card to the owner fragment's lifecycle by putting start and stop
 * ViewLifecycleAction entries into a CallbackList, which a WidgetLifecycleObserver watches.
 * Binding and unbinding do nothing, and setCardColor only records the value in index.
 */
package app.mainpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import callbacks.CallbackList;
import app.core.MiscFactory;
import app.widget.WidgetLifecycleObserver;

import java.util.ArrayList;

public final class AirQualityHolder extends BaseCardHolder {

    public final MiscFactory controller;
    /** The card's inner frame, where the native ad goes. */
    public final ViewGroup containerView;
    public int index;

    public AirQualityHolder(LayoutInflater inflater, ViewGroup parent, CityPagerFragment owner) {
        super(inflate(inflater, parent, 2131492965), owner);
        // The inflated root must be a ViewGroup whose child at position 0 is also a ViewGroup, or
        // this cast throws ClassCastException.
        this.containerView = (ViewGroup) ((ViewGroup) itemView).getChildAt(0);

        // The same holder is registered twice, with argument 0 in the start list and 1 in the stop
        // list, so one action class serves both lifecycle edges.
        CallbackList lifecycleCallbacks = new CallbackList(15);
        ((ArrayList) lifecycleCallbacks.startCallbacks).add(new ViewLifecycleAction(this, 0));
        ((ArrayList) lifecycleCallbacks.stopCallbacks).add(new ViewLifecycleAction(this, 1));
        owner.getLifecycle().addObserver(new WidgetLifecycleObserver(2, lifecycleCallbacks));

        this.controller = new MiscFactory(22);
    }

    private static View inflate(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        C6.j.e(parent, "parent");
        View view = inflater.inflate(layoutId, parent, false);
        C6.j.d(view, "inflate(...)");
        return view;
    }

    @Override
    public final void onBind() {
    }

    @Override
    public final void onUnbind() {
    }

    @Override
    public final void setCardColor(int color) {
        if (this.index != color) {
            this.index = color;
        }
    }
}
