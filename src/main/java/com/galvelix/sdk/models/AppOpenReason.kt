/*
 * Enumerates the four reasons recorded for the app opening.
 */
package com.galvelix.sdk.models

enum class AppOpenReason { PUSH, OPEN, REOPEN, INITIALIZE }
