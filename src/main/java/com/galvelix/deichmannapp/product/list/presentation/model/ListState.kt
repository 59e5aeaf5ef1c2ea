/*
 * Three display modes for a list: hidden, shimmer placeholder, or visible.
 */
package com.galvelix.deichmannapp.product.list.presentation.model

enum class ListState {
    Hidden,
    Shimmer,
    Visible
}
