/*
 * Tries its sources in order and keeps the index of the first whose fetchAsync succeeds, so later
 * sources are not fetched. getMerged and isReady read the selected source and fall back to
 * sources[0] when it is not ready.
 */
package app.weather.allinone

import app.storage.BaseFlow

class FallbackForecastSource(first: BaseFlow, vararg others: BaseFlow) : BaseFlow() {
    val sources = arrayListOf(first, *others)
    var selectedIndex = 0

    override fun getMerged(): Any? =
        sources[selectedIndex].let { if(it.isReady()) it.getMerged() else sources[0].getMerged() }

    override fun isReady(): Boolean =
        sources[selectedIndex].isReady() || sources[0].isReady()

    // Uses the first source that loads successfully; falls back to the first one otherwise.
    override suspend fun mergeAsync(async: Boolean): Boolean {
        for(i in sources.indices){
            if(sources[i].fetchAsync(async)){
                selectedIndex = i
                return true
            }
        }
        selectedIndex=0
        return false
    }
}
