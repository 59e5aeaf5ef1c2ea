package app.billing

import arrow.core.NonEmptyList

/**
 * Returns null for an empty list; otherwise the first element is the head and the remaining
 * elements the tail, so [1, 2, 3] gives NonEmptyList(1, [2, 3]).
 */
fun <T> List<T>.splitHeadAndTail(): NonEmptyList<T>? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    val next = iterator.next()
    val list = iterator.asSequence().toList()
    return NonEmptyList(next, list)
}
