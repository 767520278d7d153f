package app.notification;

import java.util.ArrayList;
import java.util.List;

import app.weather.cards.AirQualityCard;
import app.weather.cards.HourlyForecast;
import app.weather.cards.WindChillTile;

/**
 * The main-page boxes' hour lists read as one reading per hour, passed on to the collector. Kind
 * 14 gives the pressure readings (hours without one are left out, so the head is the latest
 * reading and the next one the previous); kind 15 the visibility of every hour, null where an hour
 * has none, so the list keeps its length.
 */
public final class SuspendingEmitter implements W7.h_2 {
    public final W7.h_2 collector;
    public final int kind;

    public SuspendingEmitter(W7.h_2 collector, int kind) {
        this.collector = collector;
        this.kind = kind;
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
            if (reading != null || kind != 14) {
                readings.add(reading);
            }
        }
        // The emission is the last step, so its result (or the suspension marker) is this call's.
        return this.collector.l(readings, continuation);
    }
}
