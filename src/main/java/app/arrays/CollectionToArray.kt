/*
 * Copies a collection's elements into an array even when its iterator yields more or fewer
 * elements than size reported. The array grows by about half when it overfills and is trimmed when
 * it underfills.
 */
package app.arrays

private val EMPTY = arrayOfNulls<Any>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size1 = collection.size
    if (size1 == 0)
        return EMPTY
    val iterator = collection.iterator()
    if (!iterator.hasNext())
        return EMPTY
    var r = arrayOfNulls<Any>(size1)
    var i = 0
    while (true) {
        r[i] = iterator.next()
        i += 1
        when {
            i >= r.size -> {
                if (!iterator.hasNext())
                    return r
                // grow by about half when the collection yields more elements than its size reported
                val size = i * 3 + 1 ushr 1
                // For i = 4 the new size is 13 ushr 1 = 6. When that value is not above i, as
                // after overflow, the size jumps to 2147483645.
                val newSize = if (size <= i) {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    2147483645
                } else
                    size
                r = r.copyOf(newSize)
            }
            !iterator.hasNext() ->
                return r.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    var r = array
    val size1 = collection.size
    if (size1 == 0) {
        if (r.isNotEmpty()) {
            // A null in the first slot marks the end of the zero elements.
            r[0] = null
        }
        return r
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (r.isNotEmpty()) {
            r[0] = null
        }
        return r
    }
    if (size1 > r.size) {
        // A too-small array is replaced by one of the same runtime component type.
        r = java.lang.reflect.Array.newInstance(r.javaClass.componentType, size1) as Array<Any?>
    }
    var i = 0
    while (true) {
        r[i] = iterator.next()
        i += 1
        when {
            i >= r.size -> {
                if (!iterator.hasNext()) {
                    return r
                }
                // grow by about half when the collection yields more elements than its size reported
                val size = i * 3 + 1 ushr 1
                val newSize = if (size <= i) {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    2147483645
                } else
                    size
                r = r.copyOf(newSize)
            }
            !iterator.hasNext() -> {
                // When the caller's array had room, a null after the last element marks the end,
                // so no copy is made.
                if (r === array) {
                    array[i] = null
                    return array
                }
                return r.copyOf(i)
            }
        }
    }
}
