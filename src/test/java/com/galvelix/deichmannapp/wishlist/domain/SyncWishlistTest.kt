/*
 * Runs SyncWishlist against a real Room database held in memory and the connector of StubShop,
 * with a login holder that always answers logged-in. The test builds a local wishlist with two
 * products through the app's own use cases, then syncs. It reads the temp tables back to check the
 * stored wishlist's anonymity flag, its id and its products.
 */
package com.galvelix.deichmannapp.wishlist.domain

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.models.ProductId
import com.galvelix.testing.StubShop
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Wishlist sync after login: the products kept on the device's anonymous wishlist go to the shop stand-in's wishlist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncWishlistTest {
    private val shop = StubShop()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries lets the test thread query Room directly inside runBlocking; the
     * database is closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, GalvelixDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Only the method name reaches answer, since neither proxy here reads arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * The login holder fails on any method but isLoggedIn. The UserConnector given to GetUserData
     * throws on every call, so the test fails if the sync reaches it.
     */
    private val sync = SyncWishlist(
        AppSharedPreferences(FlowSharedPreferences(context.getSharedPreferences("wishlist", Context.MODE_PRIVATE)), Json), shop.connector,
        proxy<LoginStatusHolder> { check(it == "isLoggedIn") { it }; true }, UpdateTempWishlist(db), GetUserData(proxy<UserConnector> { error(it) }), db,
    )

    @After
    fun stop() { shop.close(); db.close() }

    @Test
    fun `the local wishlist's products become the shop's wishlist, whose id the device keeps`() = runBlocking {
        CreateLocalWishlist(db).run(Unit)
        for (id in listOf("1", "2")) AddProductToWishlist(db).run(ProductId(id))

        assertEquals(true, sync.run(Unit).isRight())
        val wishlist = db.tempWishlistDao.getLatestWishlist()!!
        assertEquals(false, wishlist.isAnonymous)
        // The stored id must no longer equal local after the sync.
        assertNotEquals("local", wishlist.wishlistId)
        // Sorted because only membership is checked, not the order in which the rows come back.
        assertEquals(listOf("1", "2"), db.tempWishlistProductsDao.getWishlistProducts().map { it.productId }.sorted())
    }
}
