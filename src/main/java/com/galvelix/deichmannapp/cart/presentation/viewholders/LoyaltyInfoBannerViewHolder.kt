/*
 * Shows a loyalty login banner as a cart list row. Taps on the banner area and on its registration
 * button call the same authentication callback, so both lead to one flow. Clicks are wired once at
 * construction, because the row has no per-item data to bind.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.core.utils.setDebouncingOnClickListener
import com.galvelix.deichmannapp.databinding.LoginLoyaltyInfoBannerBinding

internal class LoyaltyInfoBannerViewHolder(val parent: ViewGroup, val onAuthenticationButtonClick: () -> Unit) :
    RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.login_loyalty_info_banner)) {
    private val viewBinding: LoginLoyaltyInfoBannerBinding = LoginLoyaltyInfoBannerBinding.bind(itemView)

    init {
        viewBinding.loyaltyLoginLayout.setDebouncingOnClickListener {
            onAuthenticationButtonClick()
        }
        viewBinding.loyaltyLoginRegistrationButton.setDebouncingOnClickListener {
            onAuthenticationButtonClick()
        }
        // The divider is shown unconditionally every time this holder is created.
        viewBinding.cartLoyaltyDivider.isVisible = true
    }
}
