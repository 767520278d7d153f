/*
 * Computes one of several small results from two untyped inputs, with the mode fixed at
 * construction choosing which one: a key comparison, string formatting, filling a sparse array,
 * pairing with a map, merging preference entries, or a null-guarded list. Each mode casts its
 * inputs, so wrong types make compute throw ClassCastException.
 */
package app.sync

import android.util.SparseArray

import androidx.datastore.preferences.protobuf.i0_2

import app.items.data.ItemRecord
import com.google.android.gms.maps.GoogleMap as MapSettings

import com.google.android.gms.maps.model.LatLng

internal class PreferencesMapper(
    private val mode: Int,
    private var input: Any?,
    private var secondary: Any?,
) {
    fun compute(): Any? = when (mode) {
        0 -> (input as String) == (secondary as WidgetItem).key()
        // Example: input "a" and secondary "b" give "a(b)".
        1 -> "${input as String}(${secondary as String})"
        2 -> {
            val map = input as SparseArray<Any?>
            val predicate = secondary
            predicate?.let {
                // A null record leaves the array untouched, and an existing entry with the same
                // page id is replaced.
                val page = (it as ItemRecord).page
                map.put(page.info.id, predicate)
            }
            map
        }
        3 -> Pair(input as List<*>, secondary as MapSettings)
        4 -> Pair(input as LatLng, secondary as MapSettings)
        5 -> {
            // copies the shared preferences entries that are not yet in the preferences into them
            val editor = input as e0.e_2
            val prefs = secondary as g0.b_2
            val names = prefs.a().keys
            val selectedKeys = names.map { it.name }
            val entries = editor.a.getAll()
            // When editor.b is null every entry passes, and otherwise only keys it contains are
            // kept.
            val changed = entries.filterKeys { k ->
                editor.b?.contains(k) ?: true
            }
            // Set values are copied into a new set before being written.
            val converted = changed.mapValues { (_, v) ->
                if (v is Set<*>) (v as Iterable<*>).toSet() else v
            }
            val pending = converted.filterKeys { it !in selectedKeys }
            val packed = prefs.a().toMutableMap()
            val result = g0.b_2(packed, false)
            // Values of any other type match no branch and are skipped.
            for ((key, value) in pending) {
                when (value) {
                    is Boolean -> result.f(i0_2.c(key), value)
                    is Float -> result.f(androidx.datastore.preferences.core.floatPreferencesKey(key), value)
                    is Int -> result.f(i0_2.p(key), value)
                    is Long -> result.f(i0_2.r(key), value)
                    is String -> result.f(i0_2.z(key), value)
                    is Set<*> -> {
                        val prefKey = i0_2.A(key)
                        result.f(prefKey, value as Set<String>)
                    }
                }
            }
            val merged = result.a().toMutableMap()
            g0.b_2(merged, true)
        }
        else -> {
            val page = input
            val callbacks = secondary as List<*>
            // A null input yields an empty list, whatever the callbacks hold.
            if (page == null) emptyList<Any?>() else callbacks
        }
    }
}
