/*
 * On the JVM these top-level functions belong to the multifile class ArraysKt. Each forwards to a
 * single Kotlin standard-library array call (binary search, copy, fill, join, plus or sort),
 * fixing some arguments along the way. In h, j and q, a bitmask decides between the passed value
 * and the default for each argument. None of them keeps state; each acts only on its arguments.
 */
@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import kotlin.reflect.jvm.internal.`JvmFunctionSignature$FakeJavaAnnotationConstructor$special$$inlined$sortedBy$1`
import mappers.ResourceStringMapper
import values.FillValue

/**
 * The array must be sorted; for [1, 3, 5] and 4 the result is -3, the encoded insertion point
 * -(2)-1.
 */
fun a(element: Float, array: FloatArray): Int = array.binarySearch(element)

/**
 * Copies source[0, endIndex) to the start of destination, so destination must hold at least
 * endIndex elements.
 */
fun b(source: FloatArray, destination: FloatArray, endIndex: Int) {
    source.copyInto(destination, 0, 0, endIndex)
}

/**
 * Copies source[startIndex, endIndex) into destination starting at destinationOffset; d and e do
 * the same for other element types.
 */
fun c(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun d(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun e(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies source[startIndex, endIndex) to destination starting at index 0.
 */
fun f(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

fun g(source: FloatArray, destination: FloatArray) {
    // Always copies exactly the first six elements to the start of destination, so both arrays
    // need at least six elements or copyInto throws IndexOutOfBoundsException.
    source.copyInto(destination, endIndex = 6)
}

// Each set bit in defaults makes the matching parameter take its default value.
fun h(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, defaults: Int) {
    // With defaults = 10 both bits 2 and 8 are set, so all of source is copied to destination from
    // index 0 and the passed offset and end are ignored.
    source.copyInto(
        destination,
        if ((defaults and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaults and 8) != 0) source.size else endIndex
    )
}

/**
 * Copies all of source starting at destinationOffset, so destination needs destinationOffset +
 * source.size slots.
 */
fun i(source: LongArray, destination: LongArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

// Each set bit in defaults makes the matching parameter take its default value.
fun j(source: Array<Any?>, destination: Array<Any?>, endIndex: Int, defaults: Int): Array<Any?> =
    source.copyInto(destination, 0, 0, if ((defaults and 8) != 0) source.size else endIndex)

fun k(element: Int, array: IntArray) {
    array.fill(element)
}

fun l(array: LongArray, element: Long) {
    array.fill(element)
}

/**
 * Every slot ends up referring to the same FillValue instance.
 */
fun m(array: Array<Any?>, element: FillValue) {
    array.fill(element)
}

fun n(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    // Appends the elements between < and > with the default ", " separator, so [1, 2] adds "<1,
    // 2>" to the builder.
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/**
 * The array [1, 2] becomes the string "[1, 2]".
 */
fun o(array: ByteArray): String = array.joinToString(", ", "[", "]")

fun p(array: IntArray, separator: String, transform: ResourceStringMapper): String =
    array.joinToString(separator, transform = transform)

// Each set bit in defaults makes the matching parameter take its default value;
// truncated is passed as null, so only its default applies.
fun q(
    array: Array<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int
): String = array.joinToString(
    if ((defaults and 1) != 0) ", " else separator!!,
    if ((defaults and 2) != 0) "" else prefix!!,
    if ((defaults and 4) != 0) "" else postfix!!,
    if ((defaults and 8) != 0) -1 else 0,
    "...",
    if ((defaults and 32) != 0) null else transform
)

// Appends the set itself as a single element.
fun r(set: Set<*>, array: Array<Any?>): Array<Any?> = array.plus(set as Any)

fun s(toIndex: Int, array: IntArray) {
    // Sorts only indices 0 until toIndex in place; later elements keep their order.
    array.sort(0, toIndex)
}

/**
 * Returns a new sorted list and leaves the array itself unchanged.
 */
fun t(
    array: Array<Any?>,
    comparator: `JvmFunctionSignature$FakeJavaAnnotationConstructor$special$$inlined$sortedBy$1`
): List<Any?> = array.sortedWith(comparator)
