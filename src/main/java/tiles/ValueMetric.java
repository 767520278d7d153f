package tiles;

/**
 * A tile whose value is graded (the air quality index); its peak is what a day shows.
 */
public interface ValueMetric extends ForecastEntry {
    double getPeakValue();
}
