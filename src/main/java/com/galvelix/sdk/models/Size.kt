/*
 * Holds one size as a system code plus display names, the system-qualified name empty by default.
 */
package com.galvelix.sdk.models

data class Size(
    val code: SizeSystemCode,
    val name: String,
    val nameWithSizeSystem: String = ""
)
