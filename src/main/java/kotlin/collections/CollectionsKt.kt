/*
 * On the JVM these top-level functions belong to the multifile class CollectionsKt. Each forwards
 * to one Kotlin standard-library collection call: conversion to arrays or sets, add, remove,
 * filter, join, search, slice or aggregate. Most pass their arguments straight through, while m
 * and n resolve defaults from a bitmask. None keeps state; functions taking a mutable collection
 * change it in place, and the others return new results or views.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import navigation.NavBackStackEntry
import predicates.ItemPredicate
import java.util.AbstractSet
import java.util.SortedSet
import kotlin.sequences.Sequence

fun A(list: List<Double>): DoubleArray = list.toDoubleArray()

fun B(list: List<Float>): FloatArray = list.toFloatArray()

fun C(list: ArrayList<Any?>): HashSet<Any?> = list.toHashSet()

fun D(list: List<Int>): IntArray = list.toIntArray()

fun E(list: List<Long>): LongArray = list.toLongArray()

/**
 * Duplicates collapse, so [3, 1, 3] gives a set holding 1 and 3 in ascending order.
 */
fun <T : Comparable<T>> F(list: List<T>): SortedSet<T> = list.toSortedSet()

/**
 * Returns a lazy wrapper that pairs each element with its index as it is iterated.
 */
fun G(list: List<Any?>): Iterable<IndexedValue<Any?>> = list.withIndex()

/**
 * The result is as long as the shorter input; [a, b, c] zipped with [x, y] gives two pairs.
 */
fun H(iterable: Iterable<Any?>, collection: Collection<Any?>): List<Pair<Any?, Any?>> = iterable.zip(collection)

/**
 * Elements are added to collection in iteration order; b and c do the same for a sequence and an
 * array.
 */
fun a(iterable: Iterable<Any?>, collection: MutableCollection<Any?>) {
    collection.addAll(iterable)
}

fun b(collection: MutableCollection<Any?>, sequence: Sequence<Any?>) {
    collection.addAll(sequence)
}

fun c(list: MutableList<Any?>, elements: Array<Any?>) {
    list.addAll(elements)
}

/**
 * Returns true for an empty collection.
 */
fun d(collection: Collection<Any?>, predicate: (Any?) -> Boolean): Boolean = collection.all(predicate)

/**
 * Returns a reversed view backed by list, so a change made through either one shows in the other.
 */
fun e(list: ArrayList<Any?>): MutableList<Any?> = list.asReversed()

/**
 * The list must be sorted in natural order with nulls first; a missing element yields -(insertion
 * point)-1.
 */
fun <T : Comparable<T>> f(list: List<T?>, element: T?): Int = list.binarySearch(element)

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun g(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)

/**
 * A negative count throws IllegalArgumentException, and a count beyond the size gives an empty
 * list.
 */
fun h(count: Int, list: List<Any?>): List<Any?> = list.drop(count)

/**
 * An empty list gives back an empty list rather than failing.
 */
fun i(list: List<Any?>): List<Any?> = list.dropLast(1)

/**
 * Throws IndexOutOfBoundsException when index is outside the collection.
 */
fun j(index: Int, collection: Collection<Any?>): Any? = collection.elementAt(index)

/**
 * Keeps only the elements that are instances of type, cast to R.
 */
fun <R> k(type: Class<R>, list: List<*>): List<R> = list.filterIsInstance(type)

/**
 * Returns -1 when the entry is absent.
 */
fun l(iterable: Iterable<Any?>, element: NavBackStackEntry): Int = iterable.indexOf(element)

// Each set bit in defaults makes the matching parameter take its default value;
// truncated is passed as null, so only its default applies.
fun m(
    iterable: Iterable<Any?>,
    builder: StringBuilder,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int
): Appendable = iterable.joinTo(
    builder,
    if ((defaults and 2) != 0) ", " else separator!!,
    if ((defaults and 4) != 0) "" else prefix!!,
    if ((defaults and 8) != 0) "" else postfix!!,
    if ((defaults and 16) != 0) -1 else 0,
    "...",
    if ((defaults and 64) != 0) null else transform
)

// Each set bit in defaults makes the matching parameter take its default value;
// truncated is passed as null, so only its default applies.
fun n(
    iterable: Iterable<Any?>,
    separator: CharSequence?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int
): String = iterable.joinToString(
    if ((defaults and 1) != 0) ", " else separator!!,
    if ((defaults and 2) != 0) "" else prefix!!,
    if ((defaults and 4) != 0) "" else postfix!!,
    if ((defaults and 8) != 0) -1 else 0,
    "...",
    if ((defaults and 32) != 0) null else transform
)

fun o(collection: Collection<Any?>, transform: (Any?) -> Any?): List<Any?> = collection.map(transform)

/**
 * Returns null for an empty list; q does the same for the minimum.
 */
fun <T : Comparable<T>> p(list: List<T>): T? = list.maxOrNull()

fun <T : Comparable<T>> q(list: ArrayList<T>): T? = list.minOrNull()

/**
 * Removes every occurrence of each value found in elements and keeps the rest in their order.
 */
fun r(iterable: Iterable<Any?>, elements: ArrayList<Any?>): List<Any?> = iterable.minus(elements)

fun s(iterable: MutableIterable<Any?>, predicate: ItemPredicate) {
    iterable.removeAll(predicate)
}

fun t(list: MutableList<Any?>, predicate: (Any?) -> Boolean) {
    list.removeAll(predicate)
}

/**
 * Returns null instead of throwing when the list is empty.
 */
fun u(list: ArrayList<Any?>): Any? = list.removeFirstOrNull()

fun v(set: AbstractSet<Any?>, predicate: (Any?) -> Boolean) {
    // Keeps only the elements for which predicate is true, changing set in place.
    set.retainAll(predicate)
}

/**
 * The result is the elements of list that are not in iterable, returned as a Set, so [1, 2, 2, 3]
 * minus [2] gives {1, 3}.
 */
fun w(iterable: Iterable<Any?>, list: ArrayList<Any?>): Set<Any?> = list.subtract(iterable)

/**
 * An empty list sums to 0, and the Int total wraps on overflow.
 */
fun x(list: ArrayList<Int>): Int = list.sum()

/**
 * A negative count throws IllegalArgumentException.
 */
fun y(count: Int, list: List<Any?>): List<Any?> = list.take(count)

fun z(list: List<Boolean>): BooleanArray = list.toBooleanArray()
