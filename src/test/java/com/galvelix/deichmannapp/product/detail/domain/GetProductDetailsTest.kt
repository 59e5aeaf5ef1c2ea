/*
 * Reads a product through GetProductDetails, which combines a ProductStoreImpl over the StubShop's
 * connector with the wishlist rows in an in-memory Room database. The wishlist row is inserted
 * before the read, so the flow's first value already carries the wishlist flag. Both the shop and
 * the database are closed after each test.
 */
package com.galvelix.deichmannapp.product.detail.domain

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import com.galvelix.deichmannapp.product.data.ProductStoreImpl
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsEntity
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.ProductFailure
import com.galvelix.testing.StubShop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product detail page's product: read through the product store from the shop stand-in, wishlist flag from Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetProductDetailsTest {
    private val shop = StubShop()
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), GalvelixDatabase::class.java)
        .allowMainThreadQueries().build()
    private val details = GetProductDetails(db, ProductStoreImpl(shop.connector))

    @After
    fun stop() { shop.close(); db.close() }

    @Test
    fun `a product comes with its wishlist state, an unknown one as not found`() = runBlocking {
        // A wishlist entry for code 2, written before the read so that product is expected to be
        // on the wishlist.
        db.tempWishlistProductsDao.insertWishlistProductsEntry(TempWishlistProductsEntity("2", "2"))

        // first takes the flow's first emission; getOrNull()!! fails the test if that emission is
        // a failure.
        val product = details.run(GetProductDetails.ProductDetailParams(ProductIdentifier.ColorVariantCode("2"))).first().getOrNull()!!
        assertEquals("Canvas Sneaker" to true, product.title to product.isOnWishlist)
        // The unknown color variant code 99 is expected to come back as ProductNotFound carrying a
        // ProductId of the same value, not the ColorVariantCode that was asked for.
        assertEquals(
            Either.Left(ProductFailure.ProductNotFound(ProductIdentifier.ProductId("99"))),
            details.run(GetProductDetails.ProductDetailParams(ProductIdentifier.ColorVariantCode("99"))).first(),
        )
    }
}
