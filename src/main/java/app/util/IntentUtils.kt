package app.util

/**
 * List helpers of the forecast model.
 */
object IntentUtils {
    /** A list of its own holding the same entries. */
    @JvmStatic
    fun toArrayList(list: List<*>?): ArrayList<Any?> = if (list == null) ArrayList() else ArrayList(list)

    /**
     * The entries of the first list, then those of the second whose kind the first does not hold,
     * so a second source only adds values that the first lacks.
     */
    @JvmStatic
    fun mergeLists(first: List<*>?, second: List<*>?): ArrayList<Any?> {
        val merged = toArrayList(first)
        if (second == null) return merged
        val kinds = merged.mapNotNullTo(HashSet()) { it?.javaClass }
        for (entry in second) {
            if (entry != null && entry.javaClass !in kinds) merged.add(entry)
        }
        return merged
    }
}
