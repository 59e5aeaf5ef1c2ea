/*
 * Describes one sort choice by id, label, selection state and optional localization key.
 */
package com.galvelix.occ.bridge.android.commerce.model

data class SortingOption(
    val id: String,
    val displayName: String,
    val isSelected: Boolean,
    val localizationKey: String? = null
)
