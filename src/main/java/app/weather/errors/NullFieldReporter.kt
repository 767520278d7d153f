package app.weather.errors

import kotlin.reflect.KCallable

/**
 * Stops the reading of a provider's reply that lacks a field the app needs; the reading is then
 * given up as a whole.
 */
object NullFieldReporter {
    @JvmStatic
    fun missingField(property: Any): Nothing {
        val name = (property as? KCallable<*>)?.name ?: property.toString()
        throw NullPointerException("The reply has no $name")
    }

    @JvmStatic
    fun report(property: Any): Nothing = missingField(property)
}
