package app.callbacks

/**
 * The repository's forecast fetch callback; the repository keeps it and calls nothing on it.
 */
class FetchCallback(val kind: Int, val owner: Any)
