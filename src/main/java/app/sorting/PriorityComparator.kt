package app.sorting

import android.location.LocationManager

/**
 * Orders location providers (kind 19) from the most to the least precise: fused, gps, network,
 * then any other, passive last. Providers of the same rank keep their order.
 */
class PriorityComparator(val kind: Int) : Comparator<String> {
    override fun compare(a: String, b: String): Int = rank(a) - rank(b)

    private fun rank(provider: String): Int = when (provider) {
        LocationManager.FUSED_PROVIDER -> 0
        LocationManager.GPS_PROVIDER -> 1
        LocationManager.NETWORK_PROVIDER -> 2
        LocationManager.PASSIVE_PROVIDER -> 4
        else -> 3
    }
}
