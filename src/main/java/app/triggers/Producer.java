package app.triggers;

/**
 * Fired once when a pull-to-refresh is released past its trigger point.
 */
public interface Producer {

    void produce();
}
