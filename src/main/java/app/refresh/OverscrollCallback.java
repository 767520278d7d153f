package app.refresh;

/**
 * Told about the pull of a MainSwipeRefreshParent; the parent reaches the page through the
 * RefreshHolder that implements it.
 */
public interface OverscrollCallback {
}
