package app.startup3

/** What a holder's delegate does when its item is switched on or off. */
fun interface IToggle {
    fun onToggled(enabled: Boolean)
}
