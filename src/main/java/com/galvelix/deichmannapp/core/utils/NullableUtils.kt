/*
 * Runs a lambda only when all two, three or four nullable arguments are non-null, and returns its
 * result; otherwise it returns null without calling it.
 */
package com.galvelix.deichmannapp.core.utils

/**
 * If the action itself returns null, the caller cannot tell that from a skipped call.
 */
fun <T1 : Any, T2 : Any, R> runNotNull(first: T1?, second: T2?, action: (T1, T2) -> R): R? =
    if (first != null && second != null) {
        action(first, second)
    } else {
        null
    }

fun <T1 : Any, T2 : Any, T3 : Any, R> runNotNull(first: T1?, second: T2?, third: T3?, action: (T1, T2, T3) -> R): R? =
    if (first != null && second != null && third != null) {
        action(first, second, third)
    } else {
        null
    }

fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> runNotNull(first: T1?, second: T2?, third: T3?, fourth: T4?, action: (T1, T2, T3, T4) -> R): R? =
    if (first != null && second != null && third != null && fourth != null) {
        action(first, second, third, fourth)
    } else {
        null
    }
