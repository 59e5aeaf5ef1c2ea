/*
 * Enumerates two distribution kinds, STORE and ONLINESHOP, with no attached data.
 */
package com.galvelix.library.common.enums

enum class Distribution {
    STORE, ONLINESHOP
}
