/*
 * Token refresh is forced by default and requested only when isNotBT is true.
 */
package com.galvelix.sdk.internal.actions

internal data class OnStartActionParams(
    val forceTokenRefresh: Boolean = true
)
