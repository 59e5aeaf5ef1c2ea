/*
 * Shows the dangerous-goods notice for a product: the item texts are joined into one description,
 * and one square image per item is added to this layout. Each image view gets a fresh id and is
 * loaded through Glide. The ids are collected and given to the Flow from the inflated layout,
 * which arranges the icons. joinToString uses its default ", " separator, so items with texts A
 * and B give "A, B".
 */
package com.galvelix.deichmannapp.product.detail.presentation.dangerousgood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.ProductDetailDangerousInformationViewBinding
import com.galvelix.occ.bridge.android.commerce.model.DangerousItem

class ProductDangerousGoodsInformationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ProductDetailDangerousInformationViewBinding
        .inflate(LayoutInflater.from(context), this)

    fun showProductDangerousGoodsInfo(dangerousGoods: List<DangerousItem>) {
        val dangerousGoodsDescription = dangerousGoods.joinToString(transform = { it.text })
        binding.dangerousDescriptionTextView.setText(dangerousGoodsDescription)
        val dangerousGoodAssetFlow = binding.dangerousGoodAssetFlow
        // The ids are collected in this list so the Flow's referenced ids can be set once, after
        // the loop.
        val dangerousGoodImageViews: MutableList<Int> = mutableListOf()
        val imageSideDimen = resources.getDimensionPixelSize(R.dimen.dangerous_good_image_dimen)

        dangerousGoods.forEach { dangerousGood ->
            val imageView = ImageView(context).apply {
                // A generated id lets the Flow find this view.
                id = generateViewId()
                layoutParams = LayoutParams(imageSideDimen, imageSideDimen)
                // Each icon reads its item's text to screen readers.
                contentDescription = dangerousGood.text
            }
            dangerousGoodImageViews.add(imageView.id)
            addView(imageView)
            Glide.with(context).load(dangerousGood.imageUrl)
                .placeholder(R.drawable.product_image_loading_view)
                .into(imageView)
        }

        // This assignment replaces the Flow's previous references with only this call's ids.
        dangerousGoodAssetFlow.referencedIds = dangerousGoodImageViews.toIntArray()
    }
}
