/*
 * Models a filter option's icon as either a pattern key or a list of hex colour codes.
 */
package com.galvelix.sdk.models

sealed class FilterOptionIcon {

    data class Pattern(val key: String) : FilterOptionIcon()

    data class Color(val hexCodes: List<String>) : FilterOptionIcon()
}
