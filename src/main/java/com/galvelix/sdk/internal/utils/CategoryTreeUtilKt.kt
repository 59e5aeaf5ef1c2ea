/*
 * Shared constants for the category tree: the level threshold and the node path separator.
 */
package com.galvelix.sdk.internal.utils

internal const val MIN_LEVEL_FOR_PARENT_CAT_AS_CHILDREN: Int = 2

const val NODE_SEPARATOR = "."
