package app.mainpage

import android.os.Bundle
import ui.timemarker.PrecCardInflater
import kotlinx.coroutines.flow.first

internal suspend fun PrecipitationSection.openCityDialog() {
    // The id is read once before the dialog is built.
    val cityId = owner.flowHelper.first().settings.id
    val dialogFragment = PrecCardInflater().apply {
        arguments = Bundle().apply {
            putInt("cityId", cityId)
        }
    }
    // If activity is null, the dialog is silently not shown.
    owner.activity?.showFragment(dialogFragment)
}
