/*
 * Drives LoginUser through MergeCart over CartRepositoryImpl and SyncWishlist over an in-memory
 * wishlist store. The shop, user connector, preferences and tracking are answered by dynamic
 * proxies. Each test sets loginAnswer, runs a login under a five-second timeout, then inspects the
 * recorded shop calls, events, crash keys and reported exceptions. Only a successful, unblocked
 * login should merge the guest cart and sync the guest wishlist.
 */
package com.galvelix.deichmannapp.user.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl
import com.galvelix.deichmannapp.cart.domain.MergeCart
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.wishlist.InMemoryWishlistStorage
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsEntity
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist
import com.galvelix.deichmannapp.wishlist.domain.UpdateTempWishlist
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.model.LoginFailure
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.UserId
import com.galvelix.sdk.models.Wishlist
import com.galvelix.sdk.models.WishlistId
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Login with its cart merge and wishlist sync, over an in-memory cart shop and database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginUserTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = InMemoryWishlistStorage()
    /**
     * Holds every shop call as its method name and first argument, such as createCart to
     * guest-cart.
     */
    private val shopCalls = mutableListOf<Pair<String, Any?>>()
    private val events = mutableListOf<TrackingEvent>()
    private val reported = mutableListOf<Exception>()
    private val keys = mutableListOf<Pair<String, String>>()
    /**
     * Holds what loginUser answers: a successful login by default, replaced by tests before they
     * log in.
     */
    private var loginAnswer: Either<Failure, AuthState> =
        Either.Right(AuthState.LoggedIn(UserId("u-1"), "token", sessionExpired = false, userBlocked = false))

    /**
     * Routes every interface call to answer by method name, replacing the null argument array of a
     * no-argument method with an empty one.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private val price = Price()
    private val shop = proxy<ShopConnector> { name, args ->
        shopCalls += name to args.firstOrNull()
        when (name) {
            "createCart" -> Either.Right(Cart(CartId("merged"), emptyList(), price, price, cartOrderLimit = price, cartWarningLimit = price))
            "syncWishlist" -> Either.Right(Wishlist(WishlistId("w-1")))
            else -> error("unexpected shop call $name")
        }
    }
    private val prefs = FlowSharedPreferences(context.getSharedPreferences("login-test", Context.MODE_PRIVATE))
    /**
     * Each AppPreferences getter returns a nullable string preference keyed by its method name
     * without get, so cartId reads and writes the key CartId in the real preferences file.
     */
    private val appPreferences = proxy<AppPreferences> { name, _ -> prefs.getNullableString(name.removePrefix("get"), null) }
    /**
     * Records each tracked event; every other Tracking call is answered with Unit.
     */
    private val tracking = proxy<Tracking> { name, args -> if (name == "trackEvent") events += args[0] as TrackingEvent; Unit }
    private val crashTracking = object : CrashTracking {
        override fun setUserCustomKey(customKey: Pair<String, String>) { keys += customKey }
        override fun sendNonFatalError(exception: Exception) { reported += exception }
        override fun userConsentGranted(isGranted: Boolean) = Unit
    }
    /**
     * Reports the user as logged in, while its auth state flow emits LoggedOut once.
     */
    private val loggedIn = object : LoginStatusHolder {
        override val authStateFlow = flowOf<AuthState>(AuthState.LoggedOut)
        override fun isLoggedIn() = true
        override fun isLoggedInFlow() = flowOf(true)
    }
    /**
     * Any user connector call other than loginUser fails, so GetUserData must not reach the
     * connector on these paths.
     */
    private val userConnector = proxy<UserConnector> { name, _ -> if (name == "loginUser") loginAnswer else error("unexpected $name") }
    private val login = LoginUser(
        userConnector,
        MergeCart(CartRepositoryImpl(shop, appPreferences, crashTracking, tracking, Dispatchers.Default)),
        SyncWishlist(appPreferences, shop, loggedIn, UpdateTempWishlist(db), GetUserData(userConnector), db),
        tracking, crashTracking
    )

    /**
     * Runs a suspend block on the test thread and fails it after 5 seconds, so a flow that never
     * ends stops the test instead of hanging it.
     */
    private fun <T> blocking(block: suspend () -> T): T = runBlocking { withTimeout(5_000) { block() } }

    @Test
    fun `a login is tracked, merges the local cart and sends the guest wishlist to the shop`() = blocking {
        appPreferences.cartId.set("guest-cart")
        db.tempWishlistDao.insertWishlistEntry(com.galvelix.deichmannapp.wishlist.data.TempWishlistEntity("local", isAnonymous = true))
        db.tempWishlistProductsDao.insertWishlistProductsEntry(TempWishlistProductsEntity("p-1", "p-1"))

        assertEquals(loginAnswer, login.run(LoginUser.Params("ada@shop.example", "Secret-123")))

        assertEquals(listOf(TrackingEvent.Login(UserId("u-1"))), events.filterIsInstance<TrackingEvent.Login>())
        assertEquals(listOf("is_logged_in" to "true"), keys)
        assertTrue("createCart" to "guest-cart" in shopCalls)
        assertEquals("merged", appPreferences.cartId.get())
        // Among wishlist calls only syncWishlist was made, and only once; the filter on ishlist
        // catches both Wishlist and wishlist in method names.
        assertEquals(listOf("syncWishlist"), shopCalls.map { it.first }.filter { it.contains("ishlist") })
        // The wishlist id from the shop's answer is written back to the latest local wishlist.
        assertEquals("w-1", db.tempWishlistDao.getLatestWishlist()!!.wishlistId)
    }

    @Test
    fun `wrong credentials are answered as they are and not reported, other failures are reported`() = blocking {
        loginAnswer = Either.Left(LoginFailure.ErroneousInput)
        assertEquals(loginAnswer, login.run(LoginUser.Params("ada@shop.example", "wrong")))
        // ErroneousInput is returned unchanged, and no exception is reported for it.
        assertEquals(emptyList<Exception>(), reported)

        loginAnswer = Either.Left(Failure.Server())
        assertEquals(loginAnswer, login.run(LoginUser.Params("ada@shop.example", "pw")))
        assertEquals(1, reported.size)
        // Neither failed login touched the shop or tracked an event, so the cart merge, the
        // wishlist sync and the login event follow success only.
        assertTrue(shopCalls.isEmpty() && events.isEmpty())
    }

    @Test
    fun `a blocked user is logged in without cart merge or wishlist sync`() = blocking {
        loginAnswer = Either.Right(AuthState.LoggedIn(UserId("u-2"), "token", sessionExpired = false, userBlocked = true))

        assertEquals(loginAnswer, login.run(LoginUser.Params("ada@shop.example", "Secret-123")))
        // A blocked user's successful answer still reaches the caller, but with no shop call,
        // neither the cart merge nor the wishlist sync ran.
        assertTrue(shopCalls.isEmpty())
    }
}
