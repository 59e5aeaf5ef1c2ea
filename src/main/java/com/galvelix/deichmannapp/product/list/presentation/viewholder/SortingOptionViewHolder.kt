/*
 * Shows one sorting option row with a title, plus a check mark and selected state when the option
 * is selected, and passes the option to the click callback given at construction. The title is the
 * option's display name or, when that is empty, a string resource found by name at runtime through
 * mapStringResourceToIdentifier.
 */
package com.galvelix.deichmannapp.product.list.presentation.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.SortingOptionItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.SortingOption

class SortingOptionViewHolder(parent: ViewGroup, val onClickAction: (sortingOption: SortingOption) -> Unit) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.sorting_option_item_view, parent, false)
    ) {

    private val viewBinding: SortingOptionItemViewBinding = SortingOptionItemViewBinding.bind(itemView)

    @SuppressLint("DiscouragedApi")
    fun bind(sortingOption: SortingOption) {
        // Without a display name, fall back to the string resource derived from the localization key
        viewBinding.sortingOptionTitleView.text = sortingOption.displayName.takeIf { it.isNotEmpty() }
            ?: viewBinding.root.context.mapStringResourceToIdentifier(sortingOption.localizationKey?.replace(".", "_").orEmpty())
        // INVISIBLE keeps the check mark's space, so unselected rows keep the same layout.
        viewBinding.sortingOptionCheckImageView.visibility = if (sortingOption.isSelected) View.VISIBLE else View.INVISIBLE
        viewBinding.root.isSelected = sortingOption.isSelected
        viewBinding.root.setOnClickListener {
            onClickAction(sortingOption)
        }
    }
}

@SuppressLint("DiscouragedApi")
fun Context.mapStringResourceToIdentifier(stringResourceName: String): String {
    // getIdentifier returns 0 when no string of that name exists in this package, and then the
    // title falls back to an empty string.
    val resourceId = resources.getIdentifier(stringResourceName, STRING_RESOURCE, packageName)
    return if (resourceId != 0) {
        getString(resourceId)
    } else {
        ""
    }
}

private const val STRING_RESOURCE = "string"
