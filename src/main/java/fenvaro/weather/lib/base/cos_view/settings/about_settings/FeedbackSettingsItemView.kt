/*
 * A settings row titled with the question-feedback string. Its clicks go to a
 * SettingsItemClickListener that receives the number 3 along with the row itself.
 */
package fenvaro.weather.lib.base.cos_view.settings.about_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 问题反馈
class FeedbackSettingsItemView : TitleValueRow {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.question_feedback)
        setOnClickListener(SettingsItemClickListener(3, this))
    }
}
