/*
 * Shows one cart entry row by handing its data to a CartEntryView. The flags fixed at construction
 * (login, loyalty price, lowest price) go to every bind. Each bind gives the row root a fresh
 * shared-element transition name. An image tap passes the product and the pair of root view and
 * name to the caller, and the edit tap passes the whole entry.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.ui.CartEntryView
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.CartItemCartEntryBinding
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.occ.bridge.android.commerce.model.Product
import java.util.UUID

internal class CartEntryViewHolder(
    val parent: ViewGroup,
    val onProductImageClick: (Product, Pair<View, String>) -> Unit,
    val onEditClick: (CartEntry) -> Unit,
    private val isUserLoggedIn: Boolean,
    private val isLoyaltyPriceEnabled: Boolean,
    private val isLowestPriceEnabled: Boolean,
) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.cart_item_cart_entry)) {
    private val viewBinding: CartItemCartEntryBinding = CartItemCartEntryBinding.bind(itemView)

    fun bind(cartEntry: CartEntry, isEnabled: Boolean) {
        // A random UUID makes the name unique among rows, and it changes on every bind. The click
        // handler below captures the same value, so the pair it sends always matches the view's
        // current name.
        val transitionName = viewBinding.root.context.getString(R.string.product_list_to_detail_shared_element_container, UUID.randomUUID().toString())
        ViewCompat.setTransitionName(viewBinding.root, transitionName)

        viewBinding.cartEntryView.apply {
            setCartEntry(cartEntry, isUserLoggedIn, isLoyaltyPriceEnabled, isLowestPriceEnabled)
            setOnEditButtonClickListener { onEditClick(cartEntry) }
            setOnProductImageClickListener { onProductImageClick(cartEntry.product, viewBinding.root to transitionName) }
        }
        // The brand and title are joined with a space to fill the edit button's spoken hint.
        viewBinding.cartEntryView.setEditButtonAccessibilityDescription(
            "${cartEntry.product.brand} ${cartEntry.product.title}",
            R.string.cart_edit_button_accessibility_hint_with_name,
        )
        // This is applied last, after the listeners are set, so a disabled row blocks interaction.
        viewBinding.cartEntryView.setInteractionEnabled(isEnabled)
    }
}
