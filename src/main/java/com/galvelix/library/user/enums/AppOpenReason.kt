/*
 * Four reasons the app was opened: push, open, reopen or initialization.
 */
package com.galvelix.library.user.enums

enum class AppOpenReason {
    PUSH, OPEN, REOPEN, INITIALIZE
}
