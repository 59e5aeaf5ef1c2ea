/*
 * Input for listing stores: optional search text and a refresh flag.
 */
package com.galvelix.sdk.internal.actions

internal data class GetStoresActionParams(
    val query: String? = null,
    val refresh: Boolean
)
