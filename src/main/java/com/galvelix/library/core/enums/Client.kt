/*
 * Repeats the three client constants of the common package, here under core.
 */
package com.galvelix.library.core.enums

enum class Client {
    DSD,
    DOC,
    VHS
}
