package app.mainpage

import app.forecast.UnitSettings
import app.weather.cards.HourlyForecast
import app.weather.cards.WindDirectionTile
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The precipitation box's collectors, each on a list of the first hours: kind 0 draws the hourly
 * amounts, kind 1 writes the amount the coming hours bring and its unit. An hour without a
 * precipitation tile counts as 0 mm.
 */
class SectionCollector(private val owner: PrecipitationCardBinder, private val kind: Int) : FlowCollector<Any?> {

    private fun amount(hour: Any?): Double =
        ((hour as HourlyForecast).hours.firstOrNull { it is WindDirectionTile } as WindDirectionTile?)?.rawValue ?: 0.0

    override suspend fun emit(value: Any?) {
        val hours = value as List<*>
        when (kind) {
            0 -> owner.dashView.setHourlyList(hours.map { amount(it).toFloat() })

            else -> {
                owner.amountText.text = d_2.h(y1_2.d(), hours.sumOf { amount(it) }, false)
                // Codes 501 to 503 are the precipitation units; the formatter rejects any other.
                owner.unitText.text = when ((y1_2.g() as UnitSettings).precipitationFallUnit2) {
                    501 -> "mm"
                    502 -> "inch"
                    else -> "cm"
                }
            }
        }
    }
}
