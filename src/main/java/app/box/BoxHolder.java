package app.box;

import app.binding.CardBinder;

/**
 * A box that shows a flow of the card's city: it collects while bound and stops when unbound.
 */
public abstract class BoxHolder extends CardBinder {

    public abstract void startCollecting();

    public abstract void stopCollecting();

    @Override
    public final void bind() {
        startCollecting();
    }

    @Override
    public final void unbind() {
        stopCollecting();
    }
}
