package app.billing

import app.result.HeadTail
import app.result.IteratorSequence

/**
 * Returns null for an empty list; otherwise the remaining elements come first and the head second,
 * so [1, 2, 3] gives HeadTail([2, 3], 1).
 */
fun <T> List<T>.splitHeadAndTail(): HeadTail<*, *>? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    val next = iterator.next()
    val list = IteratorSequence(
        iterator, 0
    ).toList()
    return HeadTail(list, next)
}
