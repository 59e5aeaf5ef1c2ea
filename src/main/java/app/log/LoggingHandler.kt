/*
 * Handler whose mode 1 catches exceptions thrown while a message is dispatched and writes them to
 * the error log when a feature flag is on. Any other mode dispatches exactly as a plain Handler
 * does.
 */
package app.log

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import core.LoggerProvider
import di.DeepLinkComponent
import entries.LogEntry2
import flags.FeatureFlags2
import logging.LogLevel2
import logging.LogWriter

open class LoggingHandler : Handler {
    private val mode: Int

    constructor(looper: Looper, mode: Int, flag: Boolean) : super(looper) {
        this.mode = mode
    }

    constructor(looper: Looper, callback: Callback?, mode: Int) : super(looper, callback) {
        this.mode = mode
    }

    constructor(looper: Looper, mode: Int) : super(looper) {
        this.mode = mode
        Looper.getMainLooper()
    }

    /**
     * Handlers built from a HandlerThread get mode 1, the catching mode, and run on that thread's
     * looper.
     */
    constructor(handlerThread: HandlerThread) : super(handlerThread.looper) {
        mode = 1
    }

    override fun dispatchMessage(msg: Message) {
        when (mode) {
            1 -> {
                try {
                    super.dispatchMessage(msg)
                } catch (e: Exception) {
                    // The entry has no message, only the exception.
                    val logEntry = LogEntry2(null, e)
                    if (FeatureFlags2.isEnabled()) {
                        LogWriter.write(
                            (LoggerProvider.container() as DeepLinkComponent).logger,
                            LogLevel2.ERROR,
                            logEntry
                        )
                    }
                }
            }

            else -> super.dispatchMessage(msg)
        }
    }
}
