/*
 * Turns the connector's callback-based product lookup by article code into a suspending call that
 * returns a Product or a Failure.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import com.galvelix.library.hybris.eshop.commerce.models.Product
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.models.ProductId
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * articleCode goes to the connector lookup. fakeID is only wrapped as a ProductId and handed to
 * the callback.
 */
internal suspend fun HybrisDelegation.fetchProductByArticleCode(
    articleCode: String,
    fakeID: String
): Either<Failure, Product> = suspendCancellableCoroutine { c ->
    connector.getProductForId(
        ProductByArticleCodeCallback(
            continuation = c,
            delegation = this,
            fakeID = ProductId(fakeID)
        ),
        articleCode
    )
}
