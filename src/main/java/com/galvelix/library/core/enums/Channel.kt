/*
 * Enumerates two channel constants, APP and BITA, with no attached data.
 */
package com.galvelix.library.core.enums

enum class Channel {
    APP, BITA
}
