/*
 * Runs the local wishlist toggle and WishlistQueue over InMemoryWishlistStorage. The shop
 * connector is a reflection proxy that records each call name and answers from two settable
 * values. Tests seed the temp wishlist, enqueue an add or a removal, and watch
 * GetWishlistCountUpdates until the local count settles. They then check which shop calls were
 * made and what was reported.
 */
package com.galvelix.deichmannapp.wishlist.jobqueue

import arrow.core.Either
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.wishlist.InMemoryWishlistStorage
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.deichmannapp.wishlist.data.TempWishlistEntity
import com.galvelix.deichmannapp.wishlist.domain.AddProductToWishlist
import com.galvelix.deichmannapp.wishlist.domain.CreateLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.GetOrCreateWishlist
import com.galvelix.deichmannapp.wishlist.domain.GetWishlistCountUpdates
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.Wishlist
import com.galvelix.sdk.models.WishlistId
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The wishlist toggle on the local wishlist and its queue to the shop's wishlist, over an in-memory database. */
class WishlistQueueTest {

    private val db = InMemoryWishlistStorage()
    private val events = mutableListOf<TrackingEvent>()
    private val shopCalls = mutableListOf<String>()
    /**
     * The answer for every shop call except a getWishlist served by wishlistAnswer; it starts as a
     * server failure.
     */
    private var onlineAnswer: Either<Failure, Wishlist> = Either.Left(Failure.Server())
    /**
     * When set, this answers getWishlist alone; when null, getWishlist also gets onlineAnswer.
     */
    private var wishlistAnswer: Either<Failure, Wishlist>? = null
    private val reported = mutableListOf<Exception>()

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private val tracking = proxy<Tracking> { name, args -> if (name == "trackEvent") events += args[0] as TrackingEvent; Unit }
    /**
     * For example, with wishlistAnswer null and onlineAnswer a server failure, getWishlist fails
     * too. That is how the first add test is refused before addProductToWishlist is reached.
     */
    private val shop = proxy<ShopConnector> { name, _ -> shopCalls += name; wishlistAnswer.takeIf { name == "getWishlist" } ?: onlineAnswer }
    private val loggedIn = object : LoginStatusHolder {
        override val authStateFlow = flowOf<AuthState>(AuthState.LoggedOut)
        // isLoggedIn and isLoggedInFlow both answer true.
        override fun isLoggedIn() = true
        override fun isLoggedInFlow() = flowOf(true)
    }
    /**
     * Preferences and the user connector throw on any call, so getting the wishlist can use only
     * the shop and the local storage.
     */
    private val getOrCreate = GetOrCreateWishlist(
        proxy<AppPreferences> { _, _ -> error("no preference expected") }, shop, CreateLocalWishlist(db),
        GetUserData(proxy<UserConnector> { _, _ -> error("no user call expected") }), loggedIn, db
    )
    private val add = AddProductToWishlist(db)
    private val remove = RemoveProductFromWishlist(db)
    private val queue = WishlistQueue(
        AddProductToOnlineWishlist(shop, getOrCreate, loggedIn), RemoveProductFromOnlineWishlist(shop, getOrCreate, loggedIn),
        add, remove,
        object : CrashTracking {
            override fun setUserCustomKey(customKey: Pair<String, String>) = Unit
            override fun sendNonFatalError(exception: Exception) { reported += exception }
            override fun userConsentGranted(isGranted: Boolean) = Unit
        }
    )
    private val count = GetWishlistCountUpdates(db)

    /**
     * Every test body runs under a five-second timeout, so a count flow that never reaches the
     * awaited value fails the test instead of hanging it.
     */
    private fun <T> blocking(block: suspend () -> T): T = runBlocking { withTimeout(5_000) { block() } }

    @Test
    fun `a toggled product is on the local wishlist and off again, each toggle tracked`() = blocking {
        val toggle = ToggleProductOnLocalWishlist(add, remove, tracking)
        val id = ProductId("p-1")

        // The result is whether the product is now on the wishlist: Right(true) after adding and
        // Right(false) after removing.
        assertEquals(Either.Right(true), toggle.run(ToggleProductIsOnWishlistParams.AddToWishlist(id, TrackingLocation.Wishlist)))
        assertEquals(listOf("p-1"), db.tempWishlistProductsDao.getWishlistProducts().map { it.productId })
        assertEquals(Either.Right(false), toggle.run(ToggleProductIsOnWishlistParams.RemoveFromWishlist(id, TrackingLocation.Wishlist)))
        // first() takes the count's current value, which is zero once p-1 is removed.
        assertEquals(0, count.run(Unit).first())
        assertEquals(
            listOf(TrackingEvent.ProductAddedToWishlist(id, TrackingLocation.Wishlist), TrackingEvent.ProductRemovedFromWishlist(id, TrackingLocation.Wishlist)),
            events
        )
    }

    @Test
    fun `an add the shop's wishlist refuses is taken back from the local wishlist`() = blocking {
        // A non-anonymous local wishlist w-9 exists, and p-2 is already added locally before the
        // add is enqueued.
        db.tempWishlistDao.insertWishlistEntry(TempWishlistEntity("w-9", isAnonymous = false))
        add.run(ProductId("p-2"))

        queue.enqueue(ToggleProductIsOnWishlistParams.AddToWishlist(ProductId("p-2"), TrackingLocation.Wishlist))

        // first { it == 0 } waits until the queue has removed p-2 again after the failed online
        // add.
        assertEquals(0, count.run(Unit).first { it == 0 })
        // Only getWishlist was called; its failure stops the queue before any add reaches the
        // shop.
        assertEquals(listOf("getWishlist"), shopCalls)
    }

    @Test
    fun `an add the found wishlist refuses is taken back from the local wishlist`() = blocking {
        db.tempWishlistDao.insertWishlistEntry(TempWishlistEntity("w-9", isAnonymous = false))
        // getWishlist now finds w-9, so the add itself is sent and refused with onlineAnswer's
        // server failure.
        wishlistAnswer = Either.Right(Wishlist(WishlistId("w-9")))
        add.run(ProductId("p-4"))

        queue.enqueue(ToggleProductIsOnWishlistParams.AddToWishlist(ProductId("p-4"), TrackingLocation.Wishlist))

        assertEquals(0, count.run(Unit).first { it == 0 })
        // Both calls, in this order, show that the refusal came from addProductToWishlist this
        // time.
        assertEquals(listOf("getWishlist", "addProductToWishlist"), shopCalls)
    }

    @Test
    fun `a removal the shop's wishlist accepts stays removed`() = blocking {
        db.tempWishlistDao.insertWishlistEntry(TempWishlistEntity("w-9", isAnonymous = false))
        // Every shop call, getWishlist included, now succeeds with w-9.
        onlineAnswer = Either.Right(Wishlist(WishlistId("w-9")))

        queue.enqueue(ToggleProductIsOnWishlistParams.RemoveFromWishlist(ProductId("p-3"), TrackingLocation.Wishlist))

        // The removal gives the count nothing to wait on. The test therefore waits for the first
        // shop call, then 200 ms more for the queue to finish.
        while (shopCalls.isEmpty()) kotlinx.coroutines.delay(10)
        kotlinx.coroutines.delay(200)
        assertEquals(0, count.run(Unit).first())
        // A removal that succeeds online neither brings a product back nor reports an error.
        assertEquals(emptyList<Exception>(), reported)
    }
}
