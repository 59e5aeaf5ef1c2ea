/*
 * Fills one category list row from a Category: it loads the asset image with Glide, sets the
 * title, shows the arrow for categories with children and sets an accessibility description. The
 * view binding is created once per holder, and every bind call writes all of these views again.
 */
package com.galvelix.deichmannapp.categories.presentation

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.databinding.CategoryListItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.ImageDimensionsType
import com.galvelix.sdk.models.Category

class CategoryListItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding = CategoryListItemViewBinding.bind(view)

    /**
     * Both override dimensions use the SMALL width, so the image is requested as a square.
     */
    private fun loadCategoryImage(imageResource: String) {
        Glide.with(view.context)// Use view context
            .load(imageResource)// Specify image url
            .fitCenter()
            .placeholder(R.drawable.cat_fallback)// Set placeholder
            .error(R.drawable.cat_fallback)// Set error image if image request fails
            .fallback(R.drawable.cat_fallback)// Set fallback image if no url is provided
            .override(ImageDimensionsType.SMALL.width, ImageDimensionsType.SMALL.width)// Set image resolution
            .into(viewBinding.categoryTileImage)
    }

    fun bind(category: Category) {
        // Removes every "$" and then turns every "-" into "_"; for example "a-b$c" becomes "a_bc".
        val imageUrl = category.asset.url.replace("\$", "").replace("-", "_")
        loadCategoryImage(imageUrl)

        viewBinding.categoryTileTitle.text = category.name

        // The arrow follows hasChildren, but the accessibility hint below follows
        // children.isEmpty().
        viewBinding.categoryListItemArrowImageView.isVisible = category.hasChildren
        // An empty children list selects the child-element hint, and any other list selects the
        // parent-element hint.
        val accessibilityTextResource =
            if (category.children.isEmpty()) R.string.categories_accessibility_hint_list_child_element
            else R.string.categories_accessibility_hint_list_parent_element
        viewBinding.root.withAccessibilityContentDescription(category.name, accessibilityTextResource)
    }
}
