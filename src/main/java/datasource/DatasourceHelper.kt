package datasource

import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.forecast.DataStores
import app.moon.AccuSearchContinuation
import app.settings.TitleValueRow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * While the data source row is attached, shows the name of the chosen forecast provider (the
 * "datasource" setting of the module store, 2 while never chosen) and follows its changes.
 */
class DatasourceHelper(private val row: TitleValueRow, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    View.OnAttachStateChangeListener {

    private var job: Job? = null

    override fun onViewAttachedToWindow(v: View) {
        if (row.isInEditMode) return
        job?.cancel()
        val owner = row.findViewTreeLifecycleOwner() ?: return
        job = owner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val store = DataStores.getModuleDataStore() as DataStore<Preferences>
            val key = intPreferencesKey("datasource")
            store.data.map { it[key] ?: 2 }.distinctUntilChanged()
                .collect(AccuSearchContinuation(kind = 23, target = row))
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        job?.cancel()
        job = null
    }
}
