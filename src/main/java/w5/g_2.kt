package w5

/** The choice of one item of the units wizard card: true for its first option, false for its second. */
interface g_2 {
    suspend fun c(enabled: Boolean)
}
