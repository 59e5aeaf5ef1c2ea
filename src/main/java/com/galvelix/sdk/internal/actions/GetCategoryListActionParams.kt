/*
 * Holds the refresh flag that is sent with a request for the category list.
 */
package com.galvelix.sdk.internal.actions

internal data class GetCategoryListActionParams constructor(
    val refresh: Boolean,
)
