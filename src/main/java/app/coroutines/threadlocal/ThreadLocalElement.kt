/*
 * Carries a value for a ThreadLocal as a coroutine context element: updateThreadContext saves the
 * thread's current value and installs this element's value, and restoreThreadContext puts the
 * saved value back. The key wraps the ThreadLocal, so two elements for the same ThreadLocal
 * replace each other in a context.
 */
package app.coroutines.threadlocal

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class ThreadLocalElement<T : Any?>(
    val value: T,
    val threadLocal: ThreadLocal<T>,
) : ThreadContextElement<T> {
    override val key: Key<*> = ThreadLocalKey(threadLocal)

    fun setThreadLocalValue(value: T) {
        threadLocal.set(value)
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: T) {
        setThreadLocalValue(oldState)
    }

    override operator fun <E : CoroutineContext.Element> get(key: Key<E>): E? =
        // ThreadElement can be safely casted to `E` here, because `key` is a ThreadLocal key
        @Suppress("UNCHECKED_CAST")
        if (this.key == key) this as E else null

    override fun minusKey(key: Key<*>): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this

    override fun toString(): String = "ThreadLocal(value=$value, threadLocal = $threadLocal)"

    /**
     * Returns the prior value, which the caller later passes to restoreThreadContext.
     */
    override fun updateThreadContext(context: CoroutineContext): T = threadLocal.get().also { threadLocal.set(value) }
}
