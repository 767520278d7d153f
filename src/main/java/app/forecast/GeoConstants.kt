package app.forecast

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * What the saved-city code shares: the application context, the scope its background work runs
 * in, and the flow that ticks whenever the unit settings change.
 */
object GeoConstants {
    val ctx: Context
        get() = DataStores.getModuleContext()

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val updates: Flow<Unit>
        get() = UnitSettings.getUnitDataStore().data.map { }
}

/** The scope of the saved-city jobs. */
internal val appScope: CoroutineScope
    get() = GeoConstants.scope
