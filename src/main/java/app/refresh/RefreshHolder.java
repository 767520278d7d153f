package app.refresh;

/**
 * The overscroll callback of a main page: owner is the MainPageViewHolder whose card list the
 * pull moves.
 */
public class RefreshHolder implements OverscrollCallback {

    public final Object owner;

    public RefreshHolder(Object owner) {
        this.owner = owner;
    }
}
