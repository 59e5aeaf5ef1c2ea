/*
 * Unlike the common Gender, keeps NOT_SET apart from UNKNOWN and declares UNKNOWN last.
 */
package com.galvelix.library.core.enums

enum class Gender {
    FEMALE,
    MALE,
    DIVERSE,
    NOT_SET,
    UNKNOWN
}
