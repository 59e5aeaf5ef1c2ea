/*
 * Builds a 20-character key of random uppercase letters from A to Z.
 */
package com.galvelix.library.scayle.internal.utils

object RandomId {

    internal fun randomKey(): String {
        val chars = 'A'..'Z'
        return List(20) {
            chars.random()
        }.joinToString("")
    }
}
