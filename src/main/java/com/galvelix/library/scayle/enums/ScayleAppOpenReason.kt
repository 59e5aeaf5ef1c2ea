/*
 * Four reasons the app was opened, kept as plain constants without values.
 */
package com.galvelix.library.scayle.enums

enum class ScayleAppOpenReason {
    PUSH,
    OPEN,
    REOPEN,
    INITIALIZE
}
