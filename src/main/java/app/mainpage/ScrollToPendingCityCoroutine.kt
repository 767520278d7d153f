/*
 * After a 400 ms pause, jumps the owner's pager to the page whose city id equals pendingCityId and
 * clears the id; without a match, the id stays pending.
 */
package app.mainpage

import app.forecast.CityWeather
import app.weather.util.findPagerAdapter
import kotlinx.coroutines.delay

class ScrollToPendingCityCoroutine(private val owner: CityPagerFragment) {
    suspend operator fun invoke() {
        delay(400L)
        val target = owner.pendingCityId
        if (target >= 0) {
            val currentPager = owner.pager
            // Определяем индекс нужного города
            val adapter = currentPager?.findPagerAdapter()
            val targetIndex = adapter?.items?.indexOfFirst { (it as CityWeather).settings.cityId == owner.pendingCityId } ?: -1
            // With pendingCityId 42 and item ids [7, 42, 13], the index is 1; a null pager or a
            // missing id gives -1, and nothing changes.
            if (targetIndex >= 0) {
                owner.pager?.setCurrentItem(targetIndex, false)
                owner.pendingCityId = -1
            }
        }
    }
}
