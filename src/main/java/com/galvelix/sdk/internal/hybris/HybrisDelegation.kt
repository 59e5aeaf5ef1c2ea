package com.galvelix.sdk.internal.hybris

/**
 * Tree depth requested when loading categories.
 */
private const val CATEGORY_TREE_DEPTH = 5
private const val TAG = "HybrisDelegation"
