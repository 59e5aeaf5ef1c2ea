/*
 * A ConstraintLayout that inflates the loyalty login banner into itself and lets a caller attach
 * one click listener to both the banner and its login or registration button.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.LoginLoyaltyInfoBannerBinding

class ProductDetailTopDealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this as root attaches the inflated layout to this view, and binding then looks up
     * the child views in it.
     */
    private val binding: LoginLoyaltyInfoBannerBinding =
        LoginLoyaltyInfoBannerBinding.bind(View.inflate(context, R.layout.login_loyalty_info_banner, this))

    /**
     * Both targets get the same listener, and a later call replaces it on both.
     */
    fun setOnLoginOrRegisterButtonClickListener(onClickListener: View.OnClickListener) {
        binding.loyaltyLoginLayout.setOnClickListener(onClickListener)
        binding.loyaltyLoginRegistrationButton.setOnClickListener(onClickListener)
    }
}
