/*
 * Shows a single image of payment icons in a cart list row, loading it with Glide from the string
 * given at construction. The load starts once in init, with no bind method, so a reused holder
 * keeps its first image. The listener switches the image view's visibility so that a failed load
 * leaves no empty space.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.CartItemPaymentIconsBinding

class PaymentIconsViewHolder(parent: ViewGroup, paymentIcons: String) :
    RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.cart_item_payment_icons)) {

    private val binding = CartItemPaymentIconsBinding.bind(itemView)

    init {
        // Glide.with(parent) ties the request to the lifecycle of the parent view's host.
        Glide.with(parent)
            .load(paymentIcons)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.paymentIcons.visibility = View.VISIBLE
                    // Returning false lets Glide still place the drawable into the target view.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // On failure the view is taken out of the layout, not just made invisible.
                    binding.paymentIcons.visibility = View.GONE
                    return false
                }

            })
            .into(binding.paymentIcons)
    }

}
