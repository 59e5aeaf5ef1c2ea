/*
 * Feeds the cart screen's RecyclerView from a list of CartScreenItem values, with a separate view
 * holder class for each kind: loading placeholders, banners, coupons, vendor headers, entries, the
 * sold-out header and the price overview. getItemViewType maps each item to a layout resource ID.
 * onCreateViewHolder turns that ID back into the matching holder and gives it the constructor's
 * callbacks and flags. onBindViewHolder then casts the holder and passes it the item's fields.
 * DiffCallback lets a new list submission update a placeholder or an entry in place instead of
 * removing and reinserting its row.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.model.CartScreenItem
import com.galvelix.deichmannapp.cart.presentation.viewholders.ActiveCouponViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.CartEntryLoadingViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.CartEntryViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.CouponInfoBannerViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.CouponLoadingViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.LoyaltyInfoBannerViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.PaymentIconsViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.PriceOverviewLoadingViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.PriceOverviewViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.RedeemCouponViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.SoldOutHeaderViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.VendorLoadingViewHolder
import com.galvelix.deichmannapp.cart.presentation.viewholders.VendorViewHolder
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.Vendor
import com.galvelix.sdk.models.VoucherId

/**
 * Apart from onShippingCostsClick, which is passed at each bind, these callbacks and values reach
 * holders only through their constructors. They stay fixed for every row this adapter creates, so
 * a changed login state or flag needs a new adapter to show in existing rows.
 */
class CartAdapter(
    private val onProductImageClick: (product: Product, extra: Pair<View, String>) -> Unit,
    private val onEditEntryClick: (CartEntry) -> Unit,
    private val onRedeemCouponClick: () -> Unit,
    private val onDeleteCouponClick: (couponId: VoucherId) -> Unit,
    private val onAuthenticationButtonClick: () -> Unit,
    private val onVendorClick: (vendor: Vendor) -> Unit,
    private val onShippingCostsClick: () -> Unit,
    private val paymentIcons: String,
    private val isUserLoggedIn: Boolean,
    private val isLoyaltyPriceEnabled: Boolean,
    private val isLowestPriceEnabled: Boolean
) : ListAdapter<CartScreenItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The layout resource ID doubles as the view type, so each kind gets a distinct value without
     * a separate constant table. onCreateViewHolder must list the same IDs, and any ID it lacks
     * ends in its error branch.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is CartScreenItem.PriceOverview.Loading -> R.layout.cart_item_price_overview_loading
        is CartScreenItem.Coupon.Loading -> R.layout.cart_item_coupon_loading
        is CartScreenItem.CouponInfoBanner -> R.layout.cart_item_coupon_info_banner
        is CartScreenItem.Entry.Loading -> R.layout.cart_item_cart_entry_loading
        is CartScreenItem.VendorHeader.Loading -> R.layout.cart_item_vendor_loading
        is CartScreenItem.PaymentIcons -> R.layout.cart_item_payment_icons
        is CartScreenItem.Coupon.RedeemCoupon -> R.layout.cart_item_coupon
        is CartScreenItem.Coupon.ActiveCoupon -> R.layout.cart_item_coupon_active
        is CartScreenItem.LoyaltyInfoBanner -> R.layout.login_loyalty_info_banner
        is CartScreenItem.Entry.Success -> R.layout.cart_entry_view
        is CartScreenItem.PriceOverview.Success -> R.layout.cart_item_price_overview
        is CartScreenItem.VendorHeader.Success -> R.layout.cart_item_vendor
        is CartScreenItem.SoldOutHeader -> R.layout.cart_item_sold_out_header
        // ensures that every possible value of CartScreenItem has been handled
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType and onCreateViewHolder pairing this item kind with
        // this holder class. If the two disagree, the cast throws ClassCastException.
        // Entry.Success passes the inverse of isRefreshing, so a refreshing entry arrives at its
        // holder as false.
        when (val item = getItem(position)) {
            is CartScreenItem.Coupon.ActiveCoupon -> (holder as ActiveCouponViewHolder).bind(
                item.coupon, item.isEnabled
            )
            is CartScreenItem.CouponInfoBanner,
            is CartScreenItem.Coupon.Loading,
            is CartScreenItem.Entry.Loading,
            is CartScreenItem.LoyaltyInfoBanner,
            is CartScreenItem.PaymentIcons,
            is CartScreenItem.PriceOverview.Loading,
            is CartScreenItem.VendorHeader.Loading -> Unit // no data to bind
            is CartScreenItem.Coupon.RedeemCoupon -> (holder as RedeemCouponViewHolder).bind(item.isEnabled)
            is CartScreenItem.Entry.Success -> (holder as CartEntryViewHolder).bind(
                item.cartEntry, !item.isRefreshing
            )
            is CartScreenItem.PriceOverview.Success -> (holder as PriceOverviewViewHolder).bind(
                item.cartItemCount,
                item.shippingCosts,
                item.totalPrice,
                item.discount,
                onShippingCostsClick
            )
            is CartScreenItem.VendorHeader.Success -> (holder as VendorViewHolder).bind(
                item.vendor, item.vendorTotalCount, item.vendorPosition
            )
            is CartScreenItem.SoldOutHeader -> (holder as SoldOutHeaderViewHolder).bind(item.count)
        // ensures that every possible value of CartScreenItem has been handled
        }
    }

    /**
     * The viewType values here are the layout IDs returned by getItemViewType. Each branch builds
     * one holder that RecyclerView may recycle across many positions of the same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.cart_item_coupon_active -> ActiveCouponViewHolder(parent, onDeleteCouponClick)
        R.layout.cart_item_coupon -> RedeemCouponViewHolder(
            parent = parent, onRedeemCouponClick = onRedeemCouponClick
        )
        R.layout.cart_item_coupon_loading -> CouponLoadingViewHolder(parent)
        R.layout.cart_item_coupon_info_banner -> CouponInfoBannerViewHolder(parent)
        R.layout.cart_item_cart_entry_loading -> CartEntryLoadingViewHolder(parent)
        // The login and price flags are fixed at creation and apply to every entry row built by
        // this adapter.
        R.layout.cart_entry_view -> CartEntryViewHolder(
            parent = parent,
            onProductImageClick = onProductImageClick,
            onEditClick = onEditEntryClick,
            isUserLoggedIn = isUserLoggedIn,
            isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
            isLowestPriceEnabled = isLowestPriceEnabled
        )
        R.layout.cart_item_vendor_loading -> VendorLoadingViewHolder(parent)
        // The payment icons string is handed over once at creation, since the PaymentIcons item
        // carries no data to bind.
        R.layout.cart_item_payment_icons -> PaymentIconsViewHolder(parent, paymentIcons)
        R.layout.cart_item_price_overview -> PriceOverviewViewHolder(parent)
        R.layout.cart_item_price_overview_loading -> PriceOverviewLoadingViewHolder(parent)
        R.layout.cart_item_vendor -> VendorViewHolder(parent, onVendorClick)
        R.layout.login_loyalty_info_banner -> LoyaltyInfoBannerViewHolder(
            parent, onAuthenticationButtonClick
        )
        R.layout.cart_item_sold_out_header -> SoldOutHeaderViewHolder(parent)
        else -> error("Unknown viewType: $viewType")
    }

    companion object {
        /**
         * As an object with no fields, the callback is shared by every CartAdapter.
         */
        object DiffCallback : DiffUtil.ItemCallback<CartScreenItem>() {
            /**
             * Because && binds tighter than ||, the product id check applies only to the
             * Entry.Success pair. Loading placeholders match their loaded coupon, vendor header
             * and price overview counterparts, so arriving data updates the row in place.
             * Entry.Loading has no such pairing, so its rows are replaced. Any two RedeemCoupon,
             * ActiveCoupon or SoldOutHeader items match regardless of content. For example, two
             * Entry.Success items for product id 42 with different quantities count as the same
             * item, and areContentsTheSame then decides on a rebind. Every other pair matches only
             * when equal.
             */
            override fun areItemsTheSame(oldItem: CartScreenItem, newItem: CartScreenItem) =
                oldItem is CartScreenItem.Coupon.Loading && newItem is CartScreenItem.Coupon.RedeemCoupon ||
                    oldItem is CartScreenItem.Coupon.Loading && newItem is CartScreenItem.Coupon.ActiveCoupon ||
                    oldItem is CartScreenItem.Coupon.RedeemCoupon && newItem is CartScreenItem.Coupon.RedeemCoupon ||
                    oldItem is CartScreenItem.Coupon.ActiveCoupon && newItem is CartScreenItem.Coupon.ActiveCoupon ||
                    oldItem is CartScreenItem.VendorHeader.Loading && newItem is CartScreenItem.VendorHeader.Success ||
                    oldItem is CartScreenItem.PriceOverview.Loading && newItem is CartScreenItem.PriceOverview.Success ||
                    oldItem is CartScreenItem.Entry.Success && newItem is CartScreenItem.Entry.Success &&
                    oldItem.cartEntry.product.id == newItem.cartEntry.product.id ||
                    oldItem is CartScreenItem.SoldOutHeader && newItem is CartScreenItem.SoldOutHeader ||
                    oldItem == newItem

            /**
             * Whole-item equality means any changed field, including the enabled or refreshing
             * flag, marks the row as changed and leads to getChangePayload.
             */
            override fun areContentsTheSame(oldItem: CartScreenItem, newItem: CartScreenItem) =
                oldItem == newItem

            override fun getChangePayload(oldItem: CartScreenItem, newItem: CartScreenItem) =
                // The payload is the changed enabled/refreshing flag; null means a full rebind
                when {
                    // A RedeemCoupon going from isEnabled true to false yields the payload false.
                    // Only the flag is compared here, so it is returned whenever it differs,
                    // whatever else changed.
                    oldItem is CartScreenItem.Coupon.RedeemCoupon && newItem is CartScreenItem.Coupon.RedeemCoupon &&
                        oldItem.isEnabled != newItem.isEnabled -> newItem.isEnabled
                    oldItem is CartScreenItem.Coupon.ActiveCoupon && newItem is CartScreenItem.Coupon.ActiveCoupon &&
                        oldItem.isEnabled != newItem.isEnabled -> newItem.isEnabled
                    // An entry whose isRefreshing flips from false to true yields true. An entry
                    // that changed only in other fields falls through to null and gets a full
                    // rebind.
                    oldItem is CartScreenItem.Entry.Success && newItem is CartScreenItem.Entry.Success &&
                        oldItem.isRefreshing != newItem.isRefreshing -> newItem.isRefreshing
                    // default value for remaining types of items
                    else -> null
                }
        }
    }
}
