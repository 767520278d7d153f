/*
 * Inflates one layout holding two CardViews and uses an integer type to pick the pair of
 * CardBinder objects that fill the left and right card. Binding and unbinding are forwarded to
 * both binders, left first, and setCardColor paints both cards the same background. The getters
 * cast each binder back to a class chosen by type, so type and the binder pair must stay in step.
 */
package app.mainpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.binding.CardBinder;
import app.ui.util.ViewUtils;

public final class DualCardHolder extends BaseCardHolder {
    public int cardColor2;
    public int type;
    public CardBinder leftBinder;
    public CardBinder rightBinder;

    public final CardView leftCard;

    public final CardView rightCard;

    public DualCardHolder(LayoutInflater inflater, ViewGroup parent, CityPagerFragment owner, int type) {
        // The other constructor runs first, so leftCard and rightCard are set before any binder is
        // built on them.
        this(inflater, parent, owner, false, false);

        // type is assigned before the binders are chosen. Values 1 to 4 pick fixed pairs, and any
        // other value, including 0, gets SunBridgeHolder on the left and WeatherBoxHolder on the
        // right. For example, type 3 gives WeatherBoxHolder on both sides, with arguments 4 and 2
        // and false.
        switch (this.type = type) {
            case 1:
                this.leftBinder = new WeatherBoxHolder2(this, leftCard);
                this.rightBinder = new PrecipitationCardBinder(this, rightCard, inflater);
                break;
            case 2:
                this.leftBinder = new SimpleBoxHolder(this, leftCard, inflater, 0);
                this.rightBinder = new SimpleBoxHolder(this, rightCard, inflater, 1);
                break;
            case 3:
                this.leftBinder = new WeatherBoxHolder(this, leftCard, inflater, 4, false);
                this.rightBinder = new WeatherBoxHolder(this, rightCard, inflater, 2, false);
                break;
            case 4:
                this.leftBinder = new WeatherBoxHolder(this, leftCard, inflater, 0);
                this.rightBinder = new WeatherBoxHolder(this, rightCard, inflater, 1);
                break;
            default:
                this.leftBinder = new SunBridgeHolder(this, leftCard, inflater);
                this.rightBinder = new WeatherBoxHolder(this, rightCard, inflater);
                break;
        }
    }

    public DualCardHolder(LayoutInflater inflater, ViewGroup parent, CityPagerFragment owner, boolean isLeft, boolean flag2) {
        super(inflate(inflater, parent, 2131492973), owner);

        this.leftCard = (CardView) ViewUtils.requireViewById(this, 2131296832);

        this.rightCard = (CardView) ViewUtils.requireViewById(this, 2131296833);
    }

    private static View inflate(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        C6.j.e(parent, "parent");
        View view = inflater.inflate(layoutId, parent, false);
        C6.j.d(view, "inflate(...)");
        return view;
    }

    @Override
    public final void onBind() {
        getLeftBinder().bind();
        getRightBinder().bind();
    }

    @Override
    public final void onUnbind() {
        getLeftBinder().unbind();
        getRightBinder().unbind();
    }

    @Override
    public final void setCardColor(int color) {
        // The cards are repainted only when the colour changes. cardColor2 starts at 0, so a first
        // call with 0 leaves the cards untouched.
        if (this.cardColor2 != color) {
            this.cardColor2 = color;
            this.leftCard.setCardBackgroundColor(color);
            this.rightCard.setCardBackgroundColor(color);
        }
    }

    public final CardBinder getLeftBinder() {
        // Cases 0 to 3 cast to the class the constructor built for that type. Type 4 reaches the
        // WeatherBoxHolder cast through default.
        switch (type) {
            case 0: return (SunBridgeHolder) leftBinder;
            case 1: return (WeatherBoxHolder2) leftBinder;
            case 2: return (SimpleBoxHolder) leftBinder;
            case 3: return (WeatherBoxHolder) leftBinder;
            default: return (WeatherBoxHolder) leftBinder;
        }
    }

    public final CardBinder getRightBinder() {
        switch (type) {
            case 0: return (WeatherBoxHolder) rightBinder;
            case 1: return (PrecipitationCardBinder) rightBinder;
            case 2: return (SimpleBoxHolder) rightBinder;
            case 3: return (WeatherBoxHolder) rightBinder;
            default: return (WeatherBoxHolder) rightBinder;
        }
    }
}
