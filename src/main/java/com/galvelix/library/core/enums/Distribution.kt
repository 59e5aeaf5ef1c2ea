/*
 * Enumerates STORE and ONLINESHOP, the same constants as the common Distribution.
 */
package com.galvelix.library.core.enums

enum class Distribution {
    STORE, ONLINESHOP
}
