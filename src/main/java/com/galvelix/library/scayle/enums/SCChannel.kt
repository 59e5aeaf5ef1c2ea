/*
 * Messaging channels, each paired with its lowercase string value.
 */
package com.galvelix.library.scayle.enums

enum class SCChannel(val value: String) {
    UNKNOWN("UNKNOWN"),
    SMS("sms"),
    EMAIL("email");
}
