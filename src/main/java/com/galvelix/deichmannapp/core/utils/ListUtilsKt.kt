/*
 * Lets callers edit a read-only list through a mutable copy.
 */
@file:JvmName("ListUtilsKt")

package com.galvelix.deichmannapp.core.utils

fun <T> List<T>.mutate(block: (MutableList<T>) -> Unit): List<T> {
    return this.toMutableList()
        .apply(block)
        .toList()
}
