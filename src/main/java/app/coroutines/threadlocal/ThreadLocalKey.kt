/*
 * Data-class equality makes elements for the same ThreadLocal share one context key.
 */
package app.coroutines.threadlocal

import kotlin.coroutines.CoroutineContext

internal data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement<*>>
