/*
 * Shows a clickable ranking hint row whose title comes from the model's string resource, and
 * forwards clicks to the given callback without arguments.
 */
package com.galvelix.deichmannapp.product.list.presentation.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.ProductListRankingHintViewBinding
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListProductRankingHint

class RankingHintViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.product_list_ranking_hint_view)) {

    private val context = itemView.context
    private val binding = ProductListRankingHintViewBinding.bind(itemView)

    fun bind(
        rankingHint: ProductListProductRankingHint,
        onClicked: () -> Unit
    ) = with(binding) {
        // The same padding is set on all four sides and applied again on each bind.
        val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_half)

        rankingHintContainer.setPadding(padding, padding, padding, padding)
        rankingHintContainer.setOnClickListener { onClicked() }

        rankingHintTitleTextView.text = context.getString(rankingHint.titleRes)
    }
}
