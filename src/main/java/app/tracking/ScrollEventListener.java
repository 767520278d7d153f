package app.tracking;

/**
 * Listener that MoonBlackTouchViewImpl holds for the moon screen's drags; the holder of type 21
 * (app.delegate.MultiTypeHolder) carries the screen.
 */
public interface ScrollEventListener {
}
