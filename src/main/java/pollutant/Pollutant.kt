package pollutant

import model.Measurement
import java.util.Locale

/**
 * One pollutant of an air-quality hour, with its concentration in µg/m³ ([rawValue]); the AQI is
 * an index without unit.
 */
sealed class Pollutant(@JvmField val rawValue: Double) : Measurement {
    abstract fun getName(): String

    override fun getValue(): Double = rawValue

    override fun getValueText(): String = String.format(Locale.getDefault(), "%.1f µg/m³", rawValue)
}

/** The US air-quality index, computed from the particle readings of the hour. */
class Aqi(value: Double) : Pollutant(value) {
    override fun getName(): String = "AQI"

    override fun getValueText(): String = Math.round(rawValue).toString()

    companion object {
        // EPA breakpoints: concentration ranges and the index range each maps to.
        private val PM25 = doubleArrayOf(0.0, 9.0, 35.4, 55.4, 125.4, 225.4, 325.4)
        private val PM10 = doubleArrayOf(0.0, 54.0, 154.0, 254.0, 354.0, 424.0, 604.0)
        private val INDEX = doubleArrayOf(0.0, 50.0, 100.0, 150.0, 200.0, 300.0, 500.0)

        /** The sub-index of one concentration, linear within its band and capped at 500. */
        private fun subIndex(concentration: Double, breakpoints: DoubleArray): Double {
            if (concentration <= 0.0) return 0.0
            for (i in 1 until breakpoints.size) {
                if (concentration <= breakpoints[i]) {
                    val t = (concentration - breakpoints[i - 1]) / (breakpoints[i] - breakpoints[i - 1])
                    return INDEX[i - 1] + t * (INDEX[i] - INDEX[i - 1])
                }
            }
            return INDEX.last()
        }

        /** The hour's AQI: the larger of the PM2.5 and PM10 sub-indices; null without either. */
        @JvmStatic
        fun of(pm25: Pm25?, pm10: Pm10?): Aqi? {
            if (pm25 == null && pm10 == null) return null
            val index = maxOf(pm25?.let { subIndex(it.rawValue, PM25) } ?: 0.0, pm10?.let { subIndex(it.rawValue, PM10) } ?: 0.0)
            return Aqi(index)
        }
    }
}

class Pm25(value: Double) : Pollutant(value) {
    override fun getName(): String = "PM2.5"
}

class Pm10(value: Double) : Pollutant(value) {
    override fun getName(): String = "PM10"
}

class So2(value: Double) : Pollutant(value) {
    override fun getName(): String = "SO₂"
}

class O3(value: Double) : Pollutant(value) {
    override fun getName(): String = "O₃"
}

class No2(value: Double) : Pollutant(value) {
    override fun getName(): String = "NO₂"
}
