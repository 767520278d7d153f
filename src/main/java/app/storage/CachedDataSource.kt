package app.storage

/**
 * A source whose data is one downloaded file: its value, whether it is fresh, and the refresh that
 * reads the file or downloads it again. The numbered requests are the ways to reach the data,
 * tried in order: each gives the address to download from, or null when there is none.
 */
abstract class CachedDataSource : BaseFlow() {
    abstract fun getValue(): Any?

    abstract fun isValid(): Boolean

    abstract suspend fun refresh(force: Boolean): Any?

    /** The address to download the data from by the numbered way, or null. */
    abstract suspend fun loadValue(index: Int): Any?

    override fun getMerged(): Any? = getValue()

    override fun isReady(): Boolean = isValid()

    override suspend fun mergeAsync(async: Boolean): Boolean = refresh(async) == true

    companion object {
        /** Refreshes the source after any load already running. */
        @JvmStatic
        suspend fun lockedRefresh(source: CachedDataSource, force: Boolean): Boolean = source.fetchAsync(force)
    }
}
