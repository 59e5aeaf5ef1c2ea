package com.galvelix.sdk.internal.hybris

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.BuildersKt as CoroutineLauncher
import arrow.core.Either
import arrow.core.Either.Left as ErrorResult
import arrow.core.Either.Right as Success
import com.galvelix.library.hybris.eshop.commerce.models.ProductItem
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.PersonalInformation
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.Wishlist

internal class HybrisDelegation(private val operationsDispatcher: CoroutineDispatcher) : Delegation {

    override suspend fun syncWishlist(
        wishlist: Wishlist,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Wishlist> = doRequestWithFreshToken {
        createWishlist(
            priceFormatter,
            secondaryPriceFormatter,
            vendorBuilder
        ).flatMap { remoteWishlist ->
            val localIds = wishlist.entries.map { it.product.id }
            // Products present remotely but absent locally are never removed; the sync only adds,
            // and duplicates collapse via toSet.
            val remoteIds = remoteWishlist.entries.map { it.product.id }
            // Only products that are missing on the remote wishlist are pushed, then the remote state is reloaded
            localIds.filter { it !in remoteIds }.toSet().takeIf { it.isNotEmpty() }
                ?.let {
                    // The push of missing products is started on operationsDispatcher through
                    // CoroutineLauncher.runOn; the shown code does not wait for its result before
                    // reloading the wishlist.
                    CoroutineLauncher.runOn(operationsDispatcher, syncWishlistBlock(it, this@HybrisDelegation, remoteWishlist, priceFormatter, secondaryPriceFormatter, vendorBuilder))
                    // The returned wishlist is fetched again by the remote id, so entries that
                    // only existed locally appear only if the server already has them at this
                    // point.
                    getWishlist(remoteWishlist.id, priceFormatter, secondaryPriceFormatter, vendorBuilder)
                } ?: Success(remoteWishlist)
        }
    }

    /**
     * Always fails with Failure.NotImplemented without any request; callers must handle this
     * error.
     */
    override suspend fun updateUserInformation(personalInformation: PersonalInformation): Either<Failure, Unit> = ErrorResult(Failure.NotImplemented)

    override suspend fun upgradeUserToLoyalty(hasLoyalty: Boolean): Either<Failure, Unit> = ErrorResult(Failure.NotImplemented)

    override suspend fun updateEntryOnCart(
        cartId: String,
        entryId: String,
        productId: ProductId,
        sku: SKU,
        quantity: Int,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Cart> = getProduct(
        productId,
        false,
        priceFormatter,
        secondaryPriceFormatter,
        vendorBuilder
    ).flatMap { product ->
        product.sizeVariants.firstOrNull { it.sku == sku }?.let { sizeVariant ->
            val item = ProductItem(sizeVariant.id.value, quantity)
            // The product lookup runs before the token refresh, and only the cart update itself is
            // wrapped in doRequestWithFreshToken.
            doRequestWithFreshToken(updateEntryOnCartRequest(cartId, entryId, item, priceFormatter, secondaryPriceFormatter, vendorBuilder))
        } ?: ErrorResult(CartFailure.SizeVariantNotFound(sku))
    }
}
