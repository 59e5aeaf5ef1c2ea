/*
 * Renders one sorting option as a RecyclerView row: the holder inflates the row layout for its
 * parent, and bind fills in the title, check mark and selected state and routes taps to the
 * supplied callback. The Context extension turns a resource name into text. It returns an empty
 * string when the name is null or when no string resource with that name exists in the app
 * package.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.SortingOptionItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.SortingOption

/**
 * Resource type passed to getIdentifier, so lookups only match string resources.
 */
private const val STRING_RESOURCE = "string"

class SortingOptionViewHolder(
    parent: ViewGroup,
    val onClickAction: (SortingOption) -> Unit,
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
    .inflate(R.layout.sorting_option_item_view, parent, false)) {

    private val viewBinding: SortingOptionItemViewBinding =
        SortingOptionItemViewBinding.bind(itemView)

    @SuppressLint("DiscouragedApi")
    fun bind(sortingOption: SortingOption) {
        // Without a display name, the title comes from the string resource named by the localization key
        val sortingOptionText =
            sortingOption.displayName.ifEmpty {
                // Dots become underscores because Android resource names cannot contain dots; a
                // key such as sort.price is looked up as sort_price.
                viewBinding.root.context.mapStringResourceToIdentifier(
                    sortingOption.localizationKey?.replace(
                        ".",
                        "_"
                    )
                )
            }
        viewBinding.sortingOptionTitleView.text = sortingOptionText

        viewBinding.sortingOptionCheckImageView.visibility =
            if (sortingOption.isSelected.not()) View.INVISIBLE else View.VISIBLE
        viewBinding.root.isSelected = sortingOption.isSelected
        viewBinding.root.setOnClickListener {
            onClickAction.invoke(sortingOption)
        }
    }
}

@SuppressLint("DiscouragedApi")
fun Context.mapStringResourceToIdentifier(stringResourceName: String?): String {
    if (stringResourceName == null) return ""
    val stringResourceIdentifier =
        resources.getIdentifier(
            stringResourceName,
            STRING_RESOURCE,
            packageName,
        )
    return if (stringResourceIdentifier == 0) {
        ""
    } else {
        getString(stringResourceIdentifier)
    }
}
