/*
 * Binds one order article row. bind fills every view from a DeliveryItem and turns missing
 * optional fields into empty text. It also hands the image URL to loadImage, which picks between a
 * plain fallback and a full Glide load.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.core.utils.toTransformedProductImageUrl
import com.galvelix.deichmannapp.databinding.OrderDetailsOrderItemBinding
import com.galvelix.sdk.models.DeliveryItem

internal class OrderDetailsArticlesViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.order_details_order_item)) {

    private val binding = OrderDetailsOrderItemBinding.bind(itemView)

    private val context: Context
        get() = itemView.context

    /**
     * This joins the size name and size code with a space and then trims. A name of "M" with a
     * null code gives "M", and both null give "".
     */
    private fun getSizeTextFor(item: DeliveryItem) = "${item.size?.value?.name ?: ""} ${item.size?.value?.code ?: ""}".trim()

    private fun loadImage(url: String) {
        // With an empty URL a null model is loaded, so the image view shows the fallback.
        if (url.isEmpty()) {
            Glide.with(context)
                .load(null as String?)
                .fallback(R.drawable.cat_fallback)
                .into(binding.articleImage)
            return
        }

        // While the transformed URL loads, the loading drawable is shown, and the same drawable
        // stays on failure. The fallback is used only if the transformed model is null.
        Glide.with(context)
            .load(url.toTransformedProductImageUrl())
            .placeholder(R.drawable.product_image_loading_view)
            .error(R.drawable.product_image_loading_view)
            .fallback(R.drawable.cat_fallback)
            .into(binding.articleImage)
    }

    /**
     * Every view is set on each call because rows are recycled. Any field left unset would keep
     * the previous article's value.
     */
    fun bind(item: DeliveryItem) {

        // A missing image becomes an empty URL, which loadImage shows as the fallback.
        val url = item.image?.url ?: ""

        loadImage(url)

        binding.brandName.text = item.brand?.name ?: ""

        binding.productName.text = item.name

        binding.articleNumberDescription.text = item.articleCode?.value ?: ""

        binding.colorValueTextView.text = item.color?.name ?: ""

        binding.sizeValueTextView.text = getSizeTextFor(item)
    }
}
