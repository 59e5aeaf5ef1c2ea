/*
 * Describes one filter tag with an optional title and required destination.
 */
package com.galvelix.deichmannapp.categories.presentation.model

/**
 * New elements start unselected unless isSelected is passed.
 */
data class FilterElement(val title: String?, val destination: String, val isSelected: Boolean = false)
