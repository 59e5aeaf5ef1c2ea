/*
 * Shows a fixed list of color variants, each row with a name, an image and a selected state, and
 * passes taps on unselected rows to the caller as that row's color variant code.
 * onCreateViewHolder attaches the click handler once per holder. onBindViewHolder fills the holder
 * from the list entry at its current adapter position. The isSelected flag set during bind is what
 * the click handler reads to ignore taps on the color that is already chosen.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.databinding.ProductDetailColorItemViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductColorVariantModel
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

class ProductColorsAdapter(
    private val items: List<ProductColorVariantModel>,
    private val onClickListener: (ProductIdentifier.ColorVariantCode) -> Unit
) : RecyclerView.Adapter<ProductColorsAdapter.ProductColorViewHolder>() {

    /**
     * Reads the entry through bindingAdapterPosition, the same index the click handler uses, so
     * bind and click resolve to the same list item.
     */
    override fun onBindViewHolder(holder: ProductColorViewHolder, position: Int) =
        holder.bind(items[holder.bindingAdapterPosition])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductColorViewHolder(parent).apply {
            itemView.setOnClickListener {
                // Clicking the already selected color does nothing
                if (!it.isSelected)
                    // The item is looked up when the click happens, not when the holder is
                    // created, so a recycled holder reports the entry it is bound to now.
                    onClickListener.invoke(items[bindingAdapterPosition].colorVariantCode)
            }
        }

    override fun getItemCount() = items.size

    class ProductColorViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_detail_color_item_view, parent, false)
        ) {

        private val binding = ProductDetailColorItemViewBinding.bind(itemView)

        fun bind(colorVariantModel: ProductColorVariantModel) {
            binding.productDetailColorNameView.text = colorVariantModel.colorName
            (colorVariantModel.imageUrl?.toImageUrl()).loadInto(
                binding.productDetailColorImageView,
                R.drawable.product_color_variant_loading_view
            )
            // This flag is set on every bind, so a recycled row never keeps the selection state of
            // a previous item, and the click guard above depends on it.
            itemView.isSelected = colorVariantModel.isSelected
        }
    }
}
