package com.galvelix.sdk.internal.utils

import timber.log.Timber

/**
 * SDK logging over Timber; nothing is logged until init(true) plants a debug tree.
 */
internal object Logging {
    /**
     * Volatile, so a flag set by init on one thread is seen by logging calls on other threads.
     */
    @Volatile
    private var isDebug = false

    fun init(isDebug: Boolean) {
        this.isDebug = isDebug
        // Planting only when no DebugTree is present keeps repeated init(true) calls from printing
        // each line twice. A later init(false) silences the SDK's calls without removing the tree.
        if (isDebug && Timber.forest().none { it is Timber.DebugTree }) Timber.plant(Timber.DebugTree())
    }

    fun i(tag: String, message: String) {
        if (isDebug) Timber.tag(tag).i(message)
    }

    fun d(tag: String, message: String, t: Throwable? = null) {
        if (isDebug) Timber.tag(tag).d(t, message)
    }
}
