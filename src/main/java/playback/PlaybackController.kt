package playback

/**
 * Work that runs only while a condition holds: WarmUpTask starts it when the privacy agreement
 * flow turns true and stops it when the flow turns false. [running] keeps start and stop from
 * running twice.
 */
abstract class PlaybackController {
    @JvmField
    var running = false

    abstract fun start()

    abstract fun stop()
}
