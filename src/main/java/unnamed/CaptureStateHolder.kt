package unnamed

/** Holds the last screen-recording state that [ProtectionStatusConsumer] was given. */
object CaptureStateHolder {
    @JvmField
    var state: Int = 0
}
