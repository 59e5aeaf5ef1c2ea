/*
 * Runs a block with an event's content only when that content is an R, claiming it globally or per
 * listener tag; content of other types stays unclaimed.
 */
package com.galvelix.occ.bridge.android.core

inline fun <T, reified R: T> OneTimeEvent<out T>.tryHandling(block: (R) -> Unit) {
    if(peekContent() is R) {
        tryHandling()?.let { block(it as R) }
    }
}

inline fun <T, reified R: T> OneTimeEvent<out T>.tryHandling(listenerTag: String, block: (R) -> Unit) {
    if(peekContent() is R) {
        tryHandling(listenerTag)?.let { block(it as R) }
    }
}
