package app.tiles;

/**
 * A forecast period: it starts at its timestamp and stays fresh for its validity.
 */
public interface DailyData {
    long getValidityMillis();

    boolean isExpired();

    long getTimestamp();
}
