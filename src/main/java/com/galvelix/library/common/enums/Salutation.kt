/*
 * Enumerates salutations with UNKNOWN declared first, so it holds ordinal zero.
 */
package com.galvelix.library.common.enums

enum class Salutation {
    UNKNOWN, MRS, MR, DIVERSE
}
