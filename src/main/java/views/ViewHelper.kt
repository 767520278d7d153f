package views

import app.settings.TitleValueRow

/**
 * Fills a settings row's value from its source and keeps the source on the row, so the row can
 * show the new value after a choice.
 */
object ViewHelper {

    @JvmStatic
    fun bindValue(row: TitleValueRow, source: () -> CharSequence) {
        row.tag = source
        refresh(row)
    }

    @JvmStatic
    fun refresh(row: TitleValueRow) {
        @Suppress("UNCHECKED_CAST")
        val source = row.tag as? () -> CharSequence ?: return
        row.value = source()
    }
}
