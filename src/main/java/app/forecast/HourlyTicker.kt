package app.forecast

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Emits the start of the current hour in the city's time zone, then the start of every following hour. */
internal class HourlyTicker(private val item: CityWeather) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        val format = SimpleDateFormat("yyyyMMddHH", Locale.US)
        format.timeZone = item.city.timeZone
        var first = true
        while (true) {
            val now = System.currentTimeMillis()
            // Formatting and parsing back truncates the time to the start of the hour.
            val start = format.parse(format.format(Date(now)))!!.time
            if (first) {
                collector.emit(start)
                first = false
            }
            // One hour in milliseconds. At 14:20 in the city's zone, start is 14:00, next is 15:00
            // and the wait is 40 minutes.
            val next = start + 3600000L
            // A wait of zero or less returns at once.
            delay(next - now)
            collector.emit(next)
        }
    }
}
