/*
 * Enumerates three platform constants, HYBRIS_5, HYBRIS_6 and SCAYLE, without attached data.
 */
package com.galvelix.library.core.enums

enum class Platform {
    HYBRIS_5,
    HYBRIS_6,
    SCAYLE
}
