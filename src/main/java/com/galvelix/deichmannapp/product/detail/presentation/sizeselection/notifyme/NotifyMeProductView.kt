/*
 * A ConstraintLayout that inflates its own layout when it is built and fills it from a Product and
 * an optional size when setProduct is called.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.core.utils.toTransformedProductImageUrl
import com.galvelix.deichmannapp.databinding.NotifyMeProductViewBinding
import com.galvelix.occ.bridge.android.commerce.model.Product

class NotifyMeProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The binding inflates with this view as parent at construction, so setProduct can be called
     * as soon as the view exists.
     */
    private val viewBinding = NotifyMeProductViewBinding.inflate(LayoutInflater.from(context), this)

    fun setProduct(product: Product, size: String?): Unit = with(viewBinding) {
        notifyMeProductNameTextView.text = product.title
        notifyMeBrandTextView.text = product.brand
        // A product with no color shows an empty string instead of leaving old text in place.
        colorValueTextView.text = product.color?.name.orEmpty()
        // A null size hides both the label and the value, and the text set below is then null as
        // well.
        sizeLabelTextView.isVisible = size != null
        sizeValueTextView.isVisible = size != null
        sizeValueTextView.text = size

        // If coverTileImageUrl is null, the null URL is still handed to loadInto along with the
        // loading drawable.
        val thumbnailUrl = product.coverTileImageUrl?.toTransformedProductImageUrl()
        thumbnailUrl.loadInto(notifyMeProductImageView, R.drawable.product_image_loading_view)
    }
}
