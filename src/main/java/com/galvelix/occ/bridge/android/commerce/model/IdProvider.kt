/*
 * Each read of nextId returns the current counter and then increments it, starting from 1 by
 * default.
 */
package com.galvelix.occ.bridge.android.commerce.model

class IdProvider(private var id: Int = 1) {
    val nextId: Int
        get() = id++
}
