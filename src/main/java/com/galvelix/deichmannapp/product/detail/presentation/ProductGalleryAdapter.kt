/*
 * Supplies zoomable product images to a RecyclerView gallery. ListAdapter diffs each submitted
 * list with DIFF_CALLBACK, and onBindViewHolder passes each item to its holder. Every holder
 * inflates a layout whose root is a PhotoView capped at MAX_ZOOM_SCALE. It then loads
 * detailImageUrl with Glide, attaching PaddingWhenLoadedRequestListener with the horizontal image
 * padding dimension.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.glide.PaddingWhenLoadedRequestListener
import com.galvelix.deichmannapp.databinding.ProductGalleryItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.ProductImage
import com.github.chrisbanes.photoview.PhotoView

class ProductGalleryAdapter :
    ListAdapter<ProductImage, ProductGalleryAdapter.ProductGalleryViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val MAX_ZOOM_SCALE = 3f

        /**
         * Items match by equals, and matched contents always count as unchanged, so DiffUtil emits
         * only inserts, removes and moves, never rebinds for changed content.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductImage>() {
            override fun areItemsTheSame(
                oldItem: ProductImage,
                newItem: ProductImage
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ProductImage,
                newItem: ProductImage
            ): Boolean = true
        }
    }

    override fun onBindViewHolder(holder: ProductGalleryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductGalleryViewHolder {
        // The view type is ignored because the adapter has only one kind of holder.
        return ProductGalleryViewHolder(parent)
    }

    class ProductGalleryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.product_gallery_item_view,
            parent,
            false
        )
    ) {
        private val binding = ProductGalleryItemViewBinding.bind(itemView)
        private val productPhotoView: PhotoView = binding.root

        private val context: Context get() = itemView.context

        init {
            // Set once per holder in init, because the same view is reused for every image bound
            // to it.
            binding.root.maximumScale = MAX_ZOOM_SCALE
        }

        fun bind(productImage: ProductImage) {
            // A recycled view can keep padding from its last image, so padding is reset to zero
            // before each load.
            productPhotoView.setPadding(0, 0, 0, 0)
            Glide.with(context).load(productImage.detailImageUrl).let {
                // Loading placeholders only while no image is shown yet
                if (productPhotoView.drawable == null) {
                    // Placeholder, fallback and error all use the same loading drawable, so a null
                    // URL or a failed load still shows it.
                    it.placeholder(R.drawable.product_image_loading_view)
                        .fallback(R.drawable.product_image_loading_view)
                        .error(R.drawable.product_image_loading_view)
                } else {
                    it
                }
            }.listener(
                PaddingWhenLoadedRequestListener(
                    context.resources
                        .getDimensionPixelOffset(R.dimen.product_detail_image_padding_horizontal)
                )
            ).into(binding.root)
        }
    }
}
