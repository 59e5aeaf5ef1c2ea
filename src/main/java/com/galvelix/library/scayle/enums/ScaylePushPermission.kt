/*
 * Three push permission states, kept as plain constants without string values.
 */
package com.galvelix.library.scayle.enums

enum class ScaylePushPermission {
    NOT_DETERMINED,
    AUTHORIZED,
    DENIED,
}
