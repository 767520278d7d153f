/*
 * A settings row for the data source. It sets its title, registers a DatasourceHelper built around
 * this row as its attach-state listener, and sends clicks to SettingsItemClickListener with number
 * 2.
 */
package fenvaro.weather.lib.base.cos_view.settings.about_settings

import android.content.Context
import android.util.AttributeSet

import app.radar.AttachStateListener
import fenvaro.weather.lib.base.R
import datasource.DatasourceHelper
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 数据源
class DatasourceSettingsItemView : TitleValueRow {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.data_source)
        val datasourceHelper = DatasourceHelper(this, null)
        // Once registered, the helper is called back whenever this row is attached to or detached
        // from a window.
        addOnAttachStateChangeListener(datasourceHelper)
        setOnClickListener(SettingsItemClickListener(2, this))
    }
}
