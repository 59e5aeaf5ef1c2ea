/*
 * Permission kinds with lowercase string values and an UNKNOWN fallback.
 */
package com.galvelix.library.scayle.enums

enum class SCPermissionType(val value: String) {
    UNKNOWN("UNKNOWN"),
    MARKETING("marketing"),
    LOYALTY("loyalty"),
}
