package app.listeners

/**
 * The repository's listener of the located city; the repository keeps it and calls nothing on it.
 */
class TrackListener(val kind: Int)
