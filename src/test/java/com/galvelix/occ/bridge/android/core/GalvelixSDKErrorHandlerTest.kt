/*
 * Checks that the bridge's error handler turns SDK failures into bridge failures. The same
 * handleCartError call covers three cases: a cart the shop no longer knows, a product failure that
 * comes through the cart path, and a failure no mapping knows.
 */
package com.galvelix.occ.bridge.android.core

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.CartFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.exception.ProductFailure
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.SKU
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GalvelixSDKErrorHandlerTest {

    private val handler = GalvelixSDKErrorHandler()

    @Test
    fun `a cart the shop no longer knows is reported with its id`() {
        // The SDK's CartFailure is written out in full because the bridge's CartFailure is
        // imported under the same simple name.
        val failure = handler.handleCartError(com.galvelix.sdk.failures.CartFailure.NotFound(CartId("c-1")))

        assertEquals(CartId("c-1"), (failure as CartFailure.RemoteCartNotFound).cartId)
    }

    @Test
    fun `a cart call failing on a product falls through to the product mapping`() {
        // The SDK's SKU value reaches the bridge as ProductIdentifier.SKU with the same string.
        val failure = handler.handleCartError(com.galvelix.sdk.failures.ProductFailure.VariantNotFound(SKU("4711-42")))

        assertEquals(ProductIdentifier.SKU("4711-42"), (failure as ProductFailure.ProductVariantNotFound).productIdentifier)
    }

    @Test
    fun `a failure no mapping knows becomes Unhandled and keeps its cause`() {
        val cause = IllegalStateException("boom")
        val failure = handler.handleCartError(com.galvelix.sdk.failures.Failure.Unhandled(cause))

        assertTrue(failure is Failure.Unhandled)
        // Unhandled carries the SDK failure's original throwable, not a copy or a wrapper.
        assertEquals(cause, failure.throwable)
    }
}
