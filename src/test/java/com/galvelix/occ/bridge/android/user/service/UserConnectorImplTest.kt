/*
 * Exercises UserConnectorImpl against a GalvelixSDK built as a java.lang.reflect.Proxy. The proxy
 * logs each call and answers only login, getAuthState and setPushToken. Push state lives in plain
 * fields through an in-memory PushStateProvider. Tests set loginAnswer or the push fields first,
 * then call the connector and inspect the results and the log.
 */
package com.galvelix.occ.bridge.android.user.service

import arrow.core.Either
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.user.model.LoginFailure
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.PushPermission
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UserConnectorImplTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var loginAnswer: Either<Failure, Unit> = Either.Right(Unit)
    private var pushEnabled = false
    private var storedToken: String? = null

    // The SDK answers the few calls the connector makes; anything else is a test failure.
    private val sdk = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GalvelixSDK::class.java)) { _, method, args ->
        calls += method.name to args.orEmpty().toList().dropLast(if (method.name == "getAuthState") 0 else 1)
        // Handing a value straight back from the handler lets a suspend call finish without
        // suspending.
        when (method.name) {
            "login" -> loginAnswer
            "getAuthState" -> AuthState.LoggedOut
            "setPushToken" -> Either.Right(Unit)
            else -> error("unexpected SDK call ${method.name}")
        }
    } as GalvelixSDK

    private val pushState = object : PushStateProvider {
        override fun getPushToken() = storedToken
        override fun setPushToken(value: String?) { storedToken = value }
        override fun isPushEnabled() = pushEnabled
    }

    /**
     * Dispatchers.Unconfined starts launched work on the calling thread, so its effects can
     * already be seen when the connector call returns. Any get() on the Provider fails the test.
     */
    private val connector = UserConnectorImpl(
        sdk, pushState, Provider { error("no reset expected") }, CoroutineScope(Dispatchers.Unconfined), GalvelixSDKErrorHandler()
    )

    @Test
    fun `a login the shop rejects for wrong input comes back as the bridge's ErroneousInput`() = runBlocking {
        loginAnswer = Either.Left(com.galvelix.sdk.failures.LoginFailure.ErroneousInput)

        // The SDK's LoginFailure.ErroneousInput is mapped to the bridge's LoginFailure of the same
        // name.
        assertEquals(Either.Left(LoginFailure.ErroneousInput), connector.loginUser("a@b.example", "pw"))
    }

    @Test
    fun `a successful login answers the state the SDK holds afterwards`() = runBlocking {
        assertEquals(Either.Right(AuthState.LoggedOut), connector.loginUser("a@b.example", "pw"))
        // After a successful login the connector reads getAuthState, in that order, and answers
        // that state.
        assertEquals(listOf("login", "getAuthState"), calls.map { it.first })
    }

    @Test
    fun `a push token is stored and sent as denied while notifications are off`() = runBlocking {
        connector.sendPushToken("tok-1")

        assertEquals("tok-1", storedToken)
        // Index 1 of the logged arguments is the permission. Because pushEnabled is false, the
        // token goes to the SDK as DENIED and is still stored locally.
        assertEquals(PushPermission.DENIED, calls.single { it.first == "setPushToken" }.second[1])
    }
}
