package tiles;

/**
 * A tile whose value is graded (the air quality index).
 */
public interface ValueMetric extends ForecastEntry {
}
