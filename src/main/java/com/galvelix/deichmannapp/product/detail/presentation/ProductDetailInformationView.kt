/*
 * Compound view that inflates four product information buttons (description and material, size
 * table, delivery, rating) and shows only those matching the pages it is given.
 * showProductInformationPages first hides every button except delivery, which follows the
 * deliveryInfoVisibility flag. It then reveals each listed page's button and wires its click to
 * the supplied callback. setEnabled passes the enabled state down to all four buttons as well as
 * the layout itself.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.ProductDetailInformationViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.occ.bridge.android.commerce.model.ProductRating

class ProductDetailInformationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with this view as root attaches the layout's children directly to this
     * LinearLayout, and bind looks the buttons up from that result.
     */
    private val binding = ProductDetailInformationViewBinding.bind(
        View.inflate(context, R.layout.product_detail_information_view, this)
    )

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.productInformationDescriptionMaterialButton.isEnabled = enabled
        binding.productInformationSizeTableButton.isEnabled = enabled
        binding.productInformationDeliveryButton.isEnabled = enabled
        binding.productInformationRatingButton.isEnabled = enabled
    }

    fun showProductInformationPages(
        deliveryInfoVisibility: Boolean,
        productInfo: List<ProductInfoPage>,
        onClickAction: (ProductInfoPage) -> Unit
    ) {
        // Resetting the buttons first makes each call replace the previous call's visibility, so a
        // page dropped from the list is hidden again. Click listeners from earlier calls stay on
        // the now hidden buttons.
        binding.productInformationDescriptionMaterialButton.visibility = View.GONE
        binding.productInformationSizeTableButton.visibility = View.GONE
        // Delivery visibility comes from the flag alone, even if productInfo has no Delivery
        // entry. For example, a true flag with an empty list leaves only the delivery button
        // visible, with no listener set by this call.
        binding.productInformationDeliveryButton.visibility =
            if (deliveryInfoVisibility) View.VISIBLE else View.GONE
        binding.productInformationRatingButton.visibility = View.GONE
        productInfo.forEach { pageInf ->
            when (pageInf) {
                ProductInfoPage.DescriptionAndMaterial -> {
                    binding.productInformationDescriptionMaterialButton.visibility = View.VISIBLE
                    binding.productInformationDescriptionMaterialButton.setOnClickListener { onClickAction(pageInf) }
                }

                ProductInfoPage.SizeTable -> {
                    binding.productInformationSizeTableButton.visibility = View.VISIBLE
                    binding.productInformationSizeTableButton.setOnClickListener { onClickAction(pageInf) }
                }

                // A listed Delivery page stays hidden when the flag is false, though its click
                // listener is still set.
                ProductInfoPage.Delivery -> {
                    binding.productInformationDeliveryButton.visibility =
                        if (deliveryInfoVisibility) View.VISIBLE else View.GONE
                    binding.productInformationDeliveryButton.setOnClickListener { onClickAction(pageInf) }
                }

                ProductInfoPage.Rating -> {
                    binding.productInformationRatingButton.visibility = View.VISIBLE
                    binding.productInformationRatingButton.setOnClickListener { onClickAction(ProductInfoPage.Rating) }
                }

                else -> {
                    // Any other page value aborts the call with IllegalArgumentException. Buttons
                    // handled earlier in the list keep the state this call gave them.
                    throw IllegalArgumentException("Product information page \"${pageInf}\" is not supported.")
                }
            }
        }
    }

    // Ratings are not displayed in this view
    fun setRating(rating: ProductRating) {

    }
}
