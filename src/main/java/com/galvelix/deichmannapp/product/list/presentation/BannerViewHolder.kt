/*
 * Binds one product-list banner row from a ProductListBanner. The image, title and subtitle hide
 * when their value is missing. A translucent overlay sits on the image only while there is text to
 * show. An info button passes the promotion description to the click callback.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.databinding.ProductListBannerViewBinding
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListBanner

class BannerViewHolder(
    val parent: ViewGroup,
    private var onBannerInfoClick: (Information) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.product_list_banner_view, parent, false)
) {
    private val binding = ProductListBannerViewBinding.bind(itemView)

    /**
     * True only when the title is null or empty and the subtitle is null or blank. For example,
     * title "" with subtitle " " gives true, but title "Sale" with no subtitle gives false.
     */
    private fun isNotContainingText(productListBanner: ProductListBanner): Boolean =
        (productListBanner.title.isNullOrEmpty() && productListBanner.subTitle.isNullOrBlank())

    fun bind(productListBanner: ProductListBanner) {
        val url = productListBanner.imageUrl?.toImageUrl()
        url.loadInto(binding.bannerImage)
        binding.bannerImage.visibility = productListBanner.imageUrl?.let { View.VISIBLE } ?: View.GONE

        binding.bannerTitle.text = productListBanner.title
        // Only a null title hides the view, so an empty title stays visible.
        binding.bannerTitle.visibility = if (productListBanner.title == null) View.GONE else View.VISIBLE

        // When the subtitle is null, text from a recycled row stays in the view, but the next line
        // hides it.
        productListBanner.subTitle?.let { binding.bannerSubtitle.text = it }
        binding.bannerSubtitle.visibility = if (productListBanner.subTitle == null) View.GONE else View.VISIBLE

        if (isNotContainingText(productListBanner)) {
            binding.bannerImage.foreground = null
        } else {
            // The null check keeps one overlay drawable per holder across rebinds.
            if (binding.bannerImage.foreground == null) {
                binding.bannerImage.foreground =
                    ColorDrawable(ContextCompat.getColor(itemView.context, R.color.translucent_alpha27))
            }
        }

        binding.bannerInfoButton.apply {
            // A null or blank description hides the button and clears its listener, so a recycled
            // row cannot show an earlier banner's description.
            productListBanner.promotionDescription?.takeUnless { it.isBlank() }?.let { description ->
                visibility = View.VISIBLE
                setOnClickListener { onBannerInfoClick(Information(description.toString())) }
            } ?: run {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
    }
}
