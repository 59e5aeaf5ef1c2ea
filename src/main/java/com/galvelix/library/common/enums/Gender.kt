/*
 * Enumerates gender values with UNKNOWN declared first, so it holds ordinal zero.
 */
package com.galvelix.library.common.enums

enum class Gender {
    UNKNOWN, WOMEN, MEN, DIVERSE
}
