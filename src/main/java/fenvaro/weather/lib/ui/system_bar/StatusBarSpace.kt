/*
 * Supplies SystemBarMeasureView's status bar height flow as this view's height source, with a
 * fixed 25 in edit mode.
 */
package fenvaro.weather.lib.ui.system_bar

import android.content.Context
import android.util.AttributeSet
import app.view.attach.FlowHeightView
import kotlinx.coroutines.flow.Flow

class StatusBarSpace(context: Context, attrs: AttributeSet?) : FlowHeightView(context, attrs) {

    override fun getHeightFlow(): Flow<Int> =
        SystemBarMeasureView.statusBarHeight
    override fun getEditModeHeight(): Float =
        editHeight

    private val editHeight = 25f
}
