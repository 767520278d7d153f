package app.weather.sort

import app.weather.cards.DefaultIconSource
import app.weather.cards.DefaultStyle
import app.weather.cards.IconResolver
import app.weather.cards.NoneIconSource
import app.weather.cards.SecondaryIconSource
import tiles.ForecastEntry

/**
 * Orders a forecast's value tiles by their group, in the order the detail lists show the groups;
 * tiles of one group, and anything that is not a tile, keep their order. kind tells which list is
 * sorted.
 */
class PriorityComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = rank(a).compareTo(rank(b))

    private fun rank(entry: Any?): Int = when ((entry as? ForecastEntry)?.style) {
        is SecondaryIconSource -> 0
        is DefaultStyle -> 1
        is NoneIconSource -> 2
        is IconResolver -> 3
        is DefaultIconSource -> 4
        else -> 5
    }
}
