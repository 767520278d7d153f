package app.startup3

import app.data.AppSettings
import app.mainpage.BannerListViewHolder
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.flow.combine

private suspend fun BannerListViewHolder.loadWeather() {
    // Pairs are discarded; this suspends until both flows complete.
    combine(_stateStream, (y1_2.f() as AppSettings).changes) { state, settings ->
        state to settings
    }.collect { }
}
