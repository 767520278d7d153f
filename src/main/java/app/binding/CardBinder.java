package app.binding;

/**
 * One half of a two-box main-page card: bound when the card is bound, unbound when it leaves the
 * list.
 */
public abstract class CardBinder {

    public abstract void bind();

    public abstract void unbind();
}
