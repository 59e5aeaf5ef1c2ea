/*
 * Enumerates salutations with UNKNOWN first, the same constants as the common Salutation.
 */
package com.galvelix.library.core.enums

enum class Salutation {
    UNKNOWN, MRS, MR, DIVERSE
}
