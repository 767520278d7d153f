/*
 * Looks up a fixed string resource for owner through ViewUtils and emits it once.
 */
package app.sync

import app.ui.util.ViewUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SecondStringResourceEmitter(owner: ThemeViewHolder, collector: FlowCollector<String>) {
    collector.emit(ViewUtils.getStringRes(owner, 2131886927))
}
