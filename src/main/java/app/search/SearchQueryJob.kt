/*
 * Passes the query to a shared scheduler's search and returns its nullable list.
 */
package app.search

import com.google.android.gms.internal.measurement.y1_2

suspend fun searchQueryJob(query: String): List<Any>? {
    return y1_2.e().scheduler.search(query)
}
