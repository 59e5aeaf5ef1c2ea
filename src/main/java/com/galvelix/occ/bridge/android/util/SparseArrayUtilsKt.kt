package com.galvelix.occ.bridge.android.util

import android.util.SparseIntArray

import androidx.core.util.keyIterator
import androidx.core.util.valueIterator

internal fun SparseIntArray.contentEquals(other: SparseIntArray): Boolean {
    return when {
        // Arrays of different sizes are never equal, and this check also keeps the indexed reads
        // below within bounds for both arrays.
        size() != other.size() -> false
        else -> {
            // Entries are compared by index, which works because SparseIntArray keeps its keys
            // sorted; an empty pair of arrays compares equal.
            return (0 until size()).all {
                keyAt(it) == other.keyAt(it) &&
                        valueAt(it) == other.valueAt(it)
            }
        }
    }
}

/**
 * Hashes both sequences of the array (iterator modes 0 and 1) separately and sums the results.
 */
internal fun SparseIntArray.generateHashCode(): Int {
    val firstIterator: Iterator<Int> = keyIterator()
    var secondResult = 1
    var firstResult = 1
    while (firstIterator.hasNext()) {
        // Each step adds the element's hash plus 31 times the running value; with one element 5
        // this gives 1 + 5 + 31 = 37.
        firstResult += firstIterator.next().hashCode() + firstResult * 31
    }
    val secondIterator: Iterator<Int> = valueIterator()
    while (secondIterator.hasNext()) {
        secondResult += secondIterator.next().hashCode() + secondResult * 31
    }
    // The two sums are added, so Int overflow wraps silently; this is acceptable for a hash value.
    return firstResult + secondResult
}
