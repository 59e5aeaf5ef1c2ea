/*
 * Binds a ranking hint row in the product list. It sets the title from a string resource carried
 * by the hint, pads the container and forwards taps on the container to the given callback.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.ProductListRankingHintViewBinding
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListProductRankingHint

typealias BannerClickAction = () -> Unit

class RankingHintViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(inflateViewHolderItemView(parent, R.layout.product_list_ranking_hint_view)) {

    private val context: Context = itemView.context
    private val binding = ProductListRankingHintViewBinding.bind(itemView)

    fun bind(rankingHint: ProductListProductRankingHint, onClicked: BannerClickAction) {
        with(binding) {
            // Padding is applied in code on each bind, with the same half spacing dimension on all
            // four sides.
            context.resources.getDimensionPixelSize(R.dimen.spacing_half).let { spacing ->
                rankingHintContainer.setPadding(spacing, spacing, spacing, spacing)
            }

            rankingHintContainer.setOnClickListener { onClicked() }
            rankingHintTitleTextView.text = context.getString(rankingHint.titleRes)
        }
    }
}
