package com.galvelix.library.scayle.internal.utils

import timber.log.Timber

/**
 * Log calls of the Scayle connector, each under the caller's tag; Timber's planted trees decide
 * what is written.
 */
internal object Logging {
    /**
     * No debug gate: verbose and debug lines reach every planted tree.
     */
    fun v(tag: String, message: String) = Timber.tag(tag).v(message)
    fun d(tag: String, message: String) = Timber.tag(tag).d(message)
    fun w(tag: String, message: String) = Timber.tag(tag).w(message)
}
