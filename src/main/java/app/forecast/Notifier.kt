package app.forecast

/**
 * The repository's change notifier; the repository keeps it and calls nothing on it.
 */
class Notifier
