package app.coroutines.threadlocal

import app.common.Sentinel
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks a context with no thread context elements, so restoring can return at once.
 */
private val NO_THREAD_ELEMENTS = Sentinel("NO_THREAD_ELEMENTS", 1, false)

// Gives 0 when there is no thread context element, the element itself when there is one,
// and their number when there are more
private val countAll = fun (count: Any?, element: CoroutineContext.Element): Any? {
    return if (element is ThreadContextElement<*>) {
        val found = count as? Int ?: 1
        if (found == 0) element else found + 1
    } else {
        count
    }
}

/**
 * Fold step that keeps the first thread context element it meets and ignores later ones.
 */
private val findOne = fun (one: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
    if (one != null) return one // an element is already found, just return it
    return element as? ThreadContextElement<*>
}

private val updateState = fun (
    state: ThreadState,
    element: CoroutineContext.Element,
): ThreadState {
    // NOTE: the state CAN be mutated here, because it is freshly created by `saveThreadContext`
    when (element) {
        is ThreadContextElement<*> -> {
            @Suppress("UNCHECKED_CAST")
            val element = element as ThreadContextElement<Any?>
            val oldValue = element.updateThreadContext(state.context)
            // remember the old value so that it can be restored later
            state.push(element, oldValue)
        }
    }
    return state
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when (oldState) {
        NO_THREAD_ELEMENTS -> return // very fast path when there were no thread-local elements at all
        is ThreadState -> {
            // restore in reverse order of saving
            val elements = oldState.elements
            for (i in elements.indices.reversed()) {
                @Suppress("UNCHECKED_CAST")
                val element = elements[i]!! as ThreadContextElement<Any?>
                element.restoreThreadContext(context, oldState.values[i])
            }
        }

        else -> {
            // Here oldState is the value the only element replaced, so that element is found again
            // and the value set back.
            @Suppress("UNCHECKED_CAST")
            val element = context.fold(null, findOne) as ThreadLocalElement<Any?>
            element.setThreadLocalValue(oldState)
        }
    }
}

/**
 * The result is 0, the only element, or an Int of at least 2. Folding from 0 never yields null.
 */
internal fun countThreadElements(context: CoroutineContext): Any {
    return context.fold(0, countAll)!!
}

/**
 * A non-null oldState is a count already taken by countThreadElements; null means the elements are
 * counted here.
 */
internal fun saveThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val oldState0 = oldState ?: countThreadElements(context)
    val newState =
        if (oldState0 == 0) {
            NO_THREAD_ELEMENTS
        } else {
            if (oldState0 is Int) {
                // With several elements, each installs its value and the old one is kept. For
                // example, a count of 2 sizes the state for two entries.
                context.fold(ThreadState(oldState0, context), updateState)
            } else {
                @Suppress("UNCHECKED_CAST")
                val element = oldState0 as ThreadLocalElement<Any?>
                // With one element, the value it replaced becomes the state later passed to
                // restoreThreadContext.
                element.updateThreadContext(context)
            }
        }
    return newState
}
