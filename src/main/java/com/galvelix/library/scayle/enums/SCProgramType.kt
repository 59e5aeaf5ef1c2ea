/*
 * Program types with string values; only DPLUS is named besides UNKNOWN.
 */
package com.galvelix.library.scayle.enums

enum class SCProgramType(val value: String) {
    UNKNOWN("UNKNOWN"),
    DPLUS("DPLUS"),
}
