package app.forecast

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Emits the start of the current day in the city's time zone, then the start of every following day. */
internal class DailyTicker(private val item: CityWeather) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        val format = SimpleDateFormat("yyyyMMdd", Locale.US)
        format.timeZone = item.city.timeZone
        var first = true
        while (true) {
            val now = System.currentTimeMillis()
            // Formatting and parsing back truncates the time to the start of the day.
            val start = format.parse(format.format(Date(now)))!!.time
            if (first) {
                collector.emit(start)
                first = false
            }
            // The start of the next calendar day in the city's time zone: 23 or 25 hours after
            // start on a day with a daylight-saving change. At 14:30 local time, start is today's
            // midnight and the wait is 9.5 hours.
            val calendar = Calendar.getInstance(item.city.timeZone)
            calendar.timeInMillis = start
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val next = calendar.timeInMillis
            delay(next - now)
            collector.emit(next)
        }
    }
}
