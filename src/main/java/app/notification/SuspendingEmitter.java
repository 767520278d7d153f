package app.notification;

import java.util.ArrayList;
import java.util.List;

import app.weather.cards.AirQualityCard;
import app.weather.cards.HourlyForecast;
import app.weather.cards.MetricTile;
import app.weather.cards.WindChillTile;
import model.PressureValue;
import model.VisibilityDataImpl;

/**
 * The main-page boxes' hour lists read as one reading per hour, passed on to the collector. Kind
 * 14 gives the pressure readings (hours without one are left out, so the head is the latest
 * reading and the next one the previous); kind 15 the visibility of every hour with its grade,
 * null where an hour has none, so the list keeps its length.
 */
public final class SuspendingEmitter implements W7.h_2 {
    public final W7.h_2 collector;
    public final int kind;

    public SuspendingEmitter(W7.h_2 collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    /**
     * A visibility in kilometres with its grade: under 1 km very poor (0), under 4 poor, under 10
     * moderate, under 20 good, else very good (4).
     */
    private static VisibilityDataImpl visibility(MetricTile tile) {
        double km = tile.rawValue;
        int grade = km < 1.0 ? 0 : km < 4.0 ? 1 : km < 10.0 ? 2 : km < 20.0 ? 3 : 4;
        return new VisibilityDataImpl(km, tile.getValueText(), grade);
    }

    @Override
    public final Object l(Object value, kotlin.coroutines.Continuation continuation) {
        List hours = (List) value;
        ArrayList readings = new ArrayList(hours.size());
        for (Object hour : hours) {
            Object reading = null;
            for (Object tile : ((HourlyForecast) hour).hours) {
                if (kind == 14 ? tile instanceof WindChillTile : tile instanceof AirQualityCard) {
                    reading = tile;
                    break;
                }
            }
            if (kind == 14) {
                if (reading != null) {
                    readings.add(new PressureValue(((WindChillTile) reading).value));
                }
            } else {
                readings.add(reading == null ? null : visibility((MetricTile) reading));
            }
        }
        // The emission is the last step, so its result (or the suspension marker) is this call's.
        return this.collector.l(readings, continuation);
    }
}
