/*
 * Drives RegisterUser with interface proxies that record which connector and cart repository
 * methods run, collect tracking events and keep reported exceptions. Each test then checks the
 * result and those records for three cases: a success, a failed cart merge and an existing
 * account. JUnit builds a new instance for each test method, so setting registerAnswer or
 * mergeAnswer before run changes only that test's case.
 */
package com.galvelix.deichmannapp.user.domain

import arrow.core.Either
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.MergeCart
import com.galvelix.deichmannapp.cart.domain.MergeCartFailure
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.library.core.enums.Gender
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.model.RegistrationFailure
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.models.Address
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Consent
import com.galvelix.sdk.models.Registration
import com.galvelix.sdk.models.UserId
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Registration with its tracking, cart merge and failure reporting. */
class RegisterUserTest {

    private val loggedIn = AuthState.LoggedIn(UserId("u-7"), "token", sessionExpired = false, userBlocked = false)
    /**
     * Returned by every connector method, registerUser included; a test reassigns it before run to
     * choose the registration outcome.
     */
    private var registerAnswer: Either<Failure, AuthState> = Either.Right(loggedIn)
    /**
     * Returned only for awaitMergeCart; every other repository method, awaitClearCart among them,
     * answers with an empty cart state.
     */
    private var mergeAnswer: Either<Failure, CartState> = Either.Right(CartState(null))
    /**
     * Method names from both the connector and the cart repository in one list, so assertions
     * check the order of calls as well as which calls ran.
     */
    private val calls = mutableListOf<String>()
    private val events = mutableListOf<TrackingEvent>()
    private val reported = mutableListOf<Exception>()

    /**
     * Builds a java.lang.reflect.Proxy of interface T that passes each invoked method's name and
     * arguments to answer. A null argument array, which Proxy passes for no-argument methods,
     * becomes empty. What answer returns must fit the method's return type, or the call fails when
     * the result is cast.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    /**
     * The connector records its method name and always returns registerAnswer, and the cart
     * repository is wrapped in a real MergeCart. Tracking keeps the first argument of trackEvent
     * only and returns Unit for every method. Crash tracking is written out in full, so only
     * sendNonFatalError has an effect.
     */
    private val register = RegisterUser(
        proxy<UserConnector> { name, _ -> calls += name; registerAnswer },
        MergeCart(proxy<CartRepository> { name, _ -> calls += name; if (name == "awaitMergeCart") mergeAnswer else Either.Right(CartState(null)) }),
        proxy<Tracking> { name, args -> if (name == "trackEvent") events += args[0] as TrackingEvent; Unit },
        object : CrashTracking {
            override fun setUserCustomKey(customKey: Pair<String, String>) = Unit
            override fun sendNonFatalError(exception: Exception) { reported += exception }
            override fun userConsentGranted(isGranted: Boolean) = Unit
        }
    )
    private val person = Registration.Person(
        Gender.FEMALE, "Ada", "Lovelace", null, "ada@shop.example", "Secret-123", Address.User(), Consent(true, false, false)
    )

    @Test
    fun `a registration is tracked and merges the cart`() = runBlocking {
        assertEquals(Either.Right(loggedIn), register.run(person))
        assertEquals(listOf(TrackingEvent.Registration(UserId("u-7"))), events)
        assertEquals(listOf("registerUser", "awaitMergeCart"), calls)
    }

    @Test
    fun `a failed cart merge fails the registration, clears the cart and is reported`() = runBlocking {
        // With the merge failing, the expected result is MergeCartFailure instead of the server
        // failure itself. A clear-cart call must follow the merge, and exactly one exception must
        // be reported.
        mergeAnswer = Either.Left(Failure.Server())

        assertEquals(Either.Left(MergeCartFailure), register.run(person))
        assertEquals(listOf("registerUser", "awaitMergeCart", "awaitClearCart"), calls)
        assertEquals(1, reported.size)
    }

    @Test
    fun `an existing account is answered without a merge and not reported`() = runBlocking {
        registerAnswer = Either.Left(RegistrationFailure.AccountWithEmailExists)

        // The connector's Left comes back unchanged, and a call list holding only registerUser
        // shows that no merge ran.
        assertEquals(registerAnswer, register.run(person))
        assertEquals(listOf("registerUser"), calls)
        assertEquals(emptyList<Exception>(), reported)
    }
}
