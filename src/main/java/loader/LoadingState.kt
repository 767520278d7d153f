package loader

/** The state of a StateLoader while its load runs. */
object LoadingState
