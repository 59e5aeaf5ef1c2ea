package app.threading

class ThreadCheckMessage private constructor(private val kind: Int) : () -> String {
    // The thread name is read each time the message is built, not when the instance is created.
    override fun invoke(): String {
        // Kind 0 and 1 select the background and blocking wording; any other value, including the
        // 2 used by MAIN, gives the main-thread message.
        return when (kind) {
            0 -> "Must be called on a background thread, was called on ${Thread.currentThread().name}."
            1 -> "Must be called on a blocking thread, was called on ${Thread.currentThread().name}."
            else -> "Must not be called on a main thread, was called on ${Thread.currentThread().name}."
        }
    }

    companion object {
        @JvmField
        val BACKGROUND = ThreadCheckMessage(0)

        @JvmField
        val BLOCKING = ThreadCheckMessage(1)

        @JvmField
        val MAIN = ThreadCheckMessage(2)
    }
}
