/*
 * Holds a list of categories, empty by default, and reports emptiness.
 */
package com.galvelix.sdk.models

data class CategoryList(val items: List<Category> = emptyList()) {

    val isEmpty: Boolean
        get() = items.isEmpty()
}
