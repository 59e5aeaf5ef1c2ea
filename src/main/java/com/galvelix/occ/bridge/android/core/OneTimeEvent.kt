package com.galvelix.occ.bridge.android.core

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wrapper for content that should be handled only once,
 * either globally or once per listener tag.
 */
data class OneTimeEvent<out T>(
    private val content: T
) {
    private val _handledListenerTags = mutableSetOf<String>()
    private val _hasBeenHandledAtomic = AtomicBoolean(false)

    fun hasBeenHandled(): Boolean = _hasBeenHandledAtomic.get()

    /**
     * compareAndSet ensures only one caller ever gets the content from the global handle, even
     * across threads.
     */
    fun tryHandling(): T? = if (_hasBeenHandledAtomic.compareAndSet(false, true)) content else null

    fun hasBeenHandled(listenerTag: String): Boolean {
        // Once the event is handled globally, it also counts as handled for every tag.
        return _hasBeenHandledAtomic.get() || _handledListenerTags.contains(listenerTag)
    }

    /**
     * The check and the add are not one atomic step, so two concurrent callers with the same tag
     * can both receive the content.
     */
    fun tryHandling(listenerTag: String): T? {
        return if (!hasBeenHandled(listenerTag)) {
            _handledListenerTags.add(listenerTag)
            content
        } else {
            null
        }
    }

    /**
     * Equality compares the content and the global handled flag, but ignores the per-tag set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OneTimeEvent<*>

        if (content != other.content) return false
        if (_hasBeenHandledAtomic.get() != other._hasBeenHandledAtomic.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        // This hashes the value of the AtomicBoolean, not the instance, so equal events get equal
        // hash codes.
        result = 31 * result + _hasBeenHandledAtomic.get().hashCode()
        return result
    }

    /**
     * Returns the content without marking it handled.
     */
    fun peekContent(): T = content

    /**
     * Claims the event only when its content is an [R]; content of another type stays unhandled.
     */
    @JvmName("tryHandlingAs")
    inline fun <reified R> tryHandling(): R? = if (peekContent() is R) tryHandling() as R? else null
}
