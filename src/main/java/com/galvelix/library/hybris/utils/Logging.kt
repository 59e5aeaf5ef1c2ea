package com.galvelix.library.hybris.utils

import timber.log.Timber

/**
 * Log calls of the Hybris connector, each under the caller's tag; debug lines are written only
 * after init(true), warnings and errors always.
 */
object Logging {
    /**
     * False until init runs, so debug lines are dropped by default.
     */
    private var isDebug = false

    fun init(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    fun d(tag: String, message: String) {
        if (isDebug) Timber.tag(tag).d(message)
    }

    /**
     * Not gated by isDebug, unlike d.
     */
    fun w(tag: String, message: String) = Timber.tag(tag).w(message)

    fun e(tag: String, message: String, throwable: Throwable) = Timber.tag(tag).e(throwable, message)

    fun e(tag: String, throwable: Throwable) = Timber.tag(tag).e(throwable)
}
