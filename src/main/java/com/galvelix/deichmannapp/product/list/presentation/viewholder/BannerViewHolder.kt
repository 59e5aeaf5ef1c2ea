/*
 * Binds one promotional banner row: it loads the image, shows title and subtitle only when
 * present, dims the image when text sits on it, and wires an info button that passes an
 * Information built from the banner texts to onBannerInfoClick. Each bind resets visibility and
 * listeners, so a recycled holder keeps nothing from an earlier banner.
 */
package com.galvelix.deichmannapp.product.list.presentation.viewholder

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.core.utils.toImageUrl
import com.galvelix.deichmannapp.databinding.ProductListBannerViewBinding
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListBanner

class BannerViewHolder(
    val parent: ViewGroup,
    private var onBannerInfoClick: (Information) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.product_list_banner_view, parent, false)
) {

    private val binding: ProductListBannerViewBinding = ProductListBannerViewBinding.bind(itemView)

    /**
     * A title counts as missing only when null or empty, but a subtitle also counts as missing
     * when blank, so a title of spaces still keeps the overlay.
     */
    private fun isNotContainingText(productListBanner: ProductListBanner) =
        (productListBanner.title.isNullOrEmpty() && productListBanner.subTitle.isNullOrBlank())

    fun bind(productListBanner: ProductListBanner) = with(binding) {
        // A missing url is still passed on so the image view gets cleared
        val imageUrl = productListBanner.imageUrl?.toImageUrl()
        imageUrl.loadInto(bannerImage)
        bannerImage.isVisible = productListBanner.imageUrl != null
        bannerTitle.text = productListBanner.title
        bannerTitle.isVisible = productListBanner.title != null
        // A null subtitle leaves the old text in the view, and the visibility set next hides it.
        productListBanner.subTitle?.let {
            bannerSubtitle.text = it
        }
        bannerSubtitle.isVisible = productListBanner.subTitle != null
        if (isNotContainingText(productListBanner)) {
            bannerImage.foreground = null
        } else if (bannerImage.foreground == null) {
            bannerImage.foreground =
                ColorDrawable(itemView.context.getColor(R.color.translucent_alpha27))
        }

        // Blank values count as absent: infoText "  " hides the button, and promotionDescription "
        // " gives the Information an empty title.
        val promotionDescription = productListBanner.promotionDescription?.takeIf { it.isNotBlank() }
        val infoText = productListBanner.infoText?.takeIf { it.isNotBlank() }
        if (infoText != null) {
            bannerInfoButton.isVisible = true
            bannerInfoButton.setOnClickListener {
                onBannerInfoClick(
                    Information(
                        body = infoText.toString(),
                        title = promotionDescription?.toString().orEmpty(),
                        infoText = infoText.toString()
                    )
                )
            }
        } else {
            bannerInfoButton.isVisible = false
            // Clearing the listener stops a recycled holder from opening an earlier banner's info.
            bannerInfoButton.setOnClickListener(null)
        }
    }
}
