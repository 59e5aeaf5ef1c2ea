/*
 * Shows a product's images in a RecyclerView, one inflated item view per image. Each holder loads
 * the image's detail URL with Glide at the fixed size from
 * ProductImageTransformer.detailDimensions, and shows the same loading drawable while loading, on
 * error and for a null URL. Each bind first clears the view's padding, then hands the four
 * dimension-based padding values to PaddingWhenLoadedRequestListener. A click passes the holder's
 * current adapter position to onItemClick, which the caller uses to map back into images.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.glide.PaddingWhenLoadedRequestListener
import com.galvelix.deichmannapp.databinding.ProductDetailImageItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.ProductImage
import com.galvelix.occ.bridge.android.commerce.model.ProductImageTransformer

class ProductImagesAdapter(
    private val images: List<ProductImage>,
    private val onItemClick: (Int) -> Unit,
) : RecyclerView.Adapter<ProductImagesAdapter.ProductImageViewHolder>() {

    class ProductImageViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.product_detail_image_item_view, parent, false)
    ) {
        /**
         * These getters read parent.context on every access instead of caching a Context in the
         * holder.
         */
        private val context: Context get() = parent.context
        private val resources: Resources get() = context.resources
        private val binding = ProductDetailImageItemViewBinding.bind(itemView)
        private val productImageView = binding.root

        init {
            // Makes the ImageView crop its drawable to the area inside its padding rather than
            // drawing under it.
            productImageView.setCropToPadding(true)
        }

        fun bind(image: ProductImage) {
            val (width, height) = ProductImageTransformer.detailDimensions
            // Holders are recycled, so padding is reset to zero on every bind; a view reused from
            // an earlier image does not start with that image's padding.
            productImageView.setPadding(0, 0, 0, 0)
            Glide.with(context)
                .load(image.detailImageUrl)
                .placeholder(R.drawable.product_image_loading_view)
                .error(R.drawable.product_image_loading_view)
                .fallback(R.drawable.product_image_loading_view)
                .override(width, height)
                .listener(
                    PaddingWhenLoadedRequestListener(
                        resources.getDimensionPixelOffset(R.dimen.product_detail_image_padding_horizontal),
                        resources.getDimensionPixelOffset(R.dimen.product_detail_image_padding_top),
                        resources.getDimensionPixelOffset(R.dimen.product_detail_image_padding_horizontal),
                        resources.getDimensionPixelOffset(R.dimen.product_detail_image_padding_bottom),
                    )
                )
                .into(productImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder =
        ProductImageViewHolder(parent).apply {
            // The listener is set once per holder, so bindingAdapterPosition is read at click time
            // and follows the holder as it is rebound; it can be RecyclerView.NO_POSITION while
            // the holder has no valid position.
            itemView.setOnClickListener {
                onItemClick(bindingAdapterPosition)
            }
        }

    /**
     * RecyclerView only asks for positions below getItemCount, so indexing images directly stays
     * in range.
     */
    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) =
        holder.bind(images[position])

    override fun getItemCount() = images.size
}
