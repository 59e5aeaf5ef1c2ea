/*
 * Drives the simple product list view model with real wishlist use cases over an in-memory Room
 * database. A StubShop connector serves products and wishlists, and reflection proxies answer
 * tracking and login status. Each test observes simpleProductListState, starts a load and pumps
 * the main looper until a state arrives. It then checks the product titles together with their
 * wishlist marks.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import com.galvelix.deichmannapp.core.data.featureflags.SharedPreferencesFeatureFlags
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsEntity
import com.galvelix.deichmannapp.wishlist.domain.AddProductToWishlist
import com.galvelix.deichmannapp.wishlist.domain.CreateLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.GetOrCreateWishlist
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.jobqueue.AddProductToOnlineWishlist
import com.galvelix.deichmannapp.wishlist.jobqueue.RemoveProductFromOnlineWishlist
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.testing.StubShop
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The simple product list (from CMS, PDP or cart): products read by id from the shop stand-in, an unknown id only reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleProductListViewModelTest {
    private val shop = StubShop()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Room otherwise rejects queries on the main thread, which under Robolectric is the test's own
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, GalvelixDatabase::class.java).allowMainThreadQueries().build()
    private val reported = mutableListOf<Exception>()

    /**
     * Builds a java.lang.reflect.Proxy for interface T that passes each call's method name and
     * arguments to answer. A call without arguments gets an empty array, so answer never sees
     * null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    /**
     * Collects the exception of every sendNonFatalError call into reported; all other calls do
     * nothing.
     */
    private val crashTracking = proxy<CrashTracking> { name, args -> if (name == "sendNonFatalError") reported += args[0] as Exception; Unit }
    private val tracking = proxy<Tracking> { _, _ -> Unit }
    /**
     * Any call on this login status throws IllegalStateException naming the method.
     */
    private val loginStatus = proxy<LoginStatusHolder> { name, _ -> error("unexpected $name") }
    /**
     * Only the shop connector, CreateLocalWishlist and the database are real here; the other
     * collaborators throw on any call.
     */
    private val getOrCreate = GetOrCreateWishlist(proxy { name, _ -> error(name) }, shop.connector, CreateLocalWishlist(db), GetUserData(proxy { name, _ -> error(name) }), loginStatus, db)
    private val viewModel = SimpleProductListViewModel(
        ToggleProductOnLocalWishlist(AddProductToWishlist(db), RemoveProductFromWishlist(db), tracking),
        WishlistQueue(
            AddProductToOnlineWishlist(shop.connector, getOrCreate, loginStatus),
            RemoveProductFromOnlineWishlist(shop.connector, getOrCreate, loginStatus),
            AddProductToWishlist(db), RemoveProductFromWishlist(db), crashTracking,
        ),
        loginStatus, GetTempWishlistUpdates(db), SharedPreferencesFeatureFlags(context.getSharedPreferences("flags", Context.MODE_PRIVATE)),
        tracking, crashTracking, shop.connector, Router(), SavedStateHandle(),
    )

    @After
    fun stop() { shop.close(); db.close() }

    @Test
    fun `the known products are listed in the asked order with their wishlist state, an unknown id only reported`() {
        // Product 2 is put on the temp wishlist before loading, so it is the only product expected
        // to be marked.
        runBlocking { db.tempWishlistProductsDao.insertWishlistProductsEntry(TempWishlistProductsEntity("2", "2")) }
        var state: SimpleProductListState? = null
        viewModel.simpleProductListState.observeForever { state = it }

        // Ids 3, 99 and 2 are requested in that order. 99 has no product, so the result keeps 3
        // then 2, and the failure for 99 goes only to crash tracking.
        viewModel.loadProducts(listOf("3", "99", "2").map { ProductReference(ProductIdentifier.ProductId(it), null) })
        val end = System.currentTimeMillis() + 5_000
        // The loop alternates idling the main looper with 10 ms sleeps, giving background work
        // time to finish. It stops at a Success or Error state, or after five seconds.
        while (state !is SimpleProductListState.Success && state !is SimpleProductListState.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // A timeout or an Error state makes this cast fail the test. Only ProductSuccess items are
        // compared, so other item kinds in the list are ignored.
        val items = (state as SimpleProductListState.Success).productItems.filterIsInstance<SimpleProductListItem.ProductSuccess>()
        assertEquals(listOf("Running Sneaker" to false, "Canvas Sneaker" to true), items.map { it.product.title to it.product.isOnWishlist })
        // Exactly one non-fatal report is expected, for the unknown id 99.
        assertEquals(1, reported.size)
    }

    @Test
    fun `new references for a loaded list keep its wishlist marks following the wishlist`() {
        var state: SimpleProductListState? = null
        viewModel.simpleProductListState.observeForever { state = it }
        fun marks() = (state as? SimpleProductListState.Success)?.productItems
            ?.filterIsInstance<SimpleProductListItem.ProductSuccess>()?.map { it.product.title to it.product.isOnWishlist }
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 5_000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        // A first load with product 3 alone, awaited until any Success state is observed.
        viewModel.loadProducts(listOf(ProductReference(ProductIdentifier.ProductId("3"), null)))
        idleUntil { marks() != null }
        // init with references 3 and 2 arrives after the list has loaded. The expected marks below
        // still list only product 3, so init does not replace the loaded items.
        viewModel.init(listOf("3", "2").map { ProductReference(ProductIdentifier.ProductId(it), null) })
        // Putting product 3 on the temp wishlist after init must still flip its mark, so the list
        // keeps following the wishlist.
        runBlocking { db.tempWishlistProductsDao.insertWishlistProductsEntry(TempWishlistProductsEntity("3", "3")) }
        idleUntil { marks() == listOf("Running Sneaker" to true) }

        // idleUntil returns silently after five seconds, so this assertion is what fails when the
        // mark never changes.
        assertEquals(listOf("Running Sneaker" to true), marks())
    }
}
