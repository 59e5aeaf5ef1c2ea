/*
 * Coarser size system code with one US value and an UNKNOWN fallback.
 */
package com.galvelix.sdk.models

enum class SizeSystemCode {
    UNKNOWN,
    EU,
    UK,
    US
}
