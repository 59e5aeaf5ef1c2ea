/*
 * Runs ResetPasswordViewModel under Robolectric with a real ResetPassword use case over a
 * UserConnector proxy that answers only resetPassword and records each address sent. An
 * AppConfiguration proxy supplies the e-mail pattern. Each test types an address into the view
 * model's form and triggers the reset. It then drains the main looper before reading the model's
 * LiveData, so work queued on the main thread has run before the assertions.
 */
package com.galvelix.deichmannapp.user.presentation

import android.app.Application
import android.os.Looper
import arrow.core.Either
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.user.domain.ResetPassword
import com.galvelix.deichmannapp.user.presentation.model.ValidationError
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.service.UserConnector
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The password reset screen's model with the reset use case: validation first, then the request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordViewModelTest {

    private val requested = mutableListOf<String>()
    /**
     * Result of every resetPassword call; the refused-reset test sets it to a server failure
     * before submitting.
     */
    private var answer: Either<Failure, Unit> = Either.Right(Unit)

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private val model = ResetPasswordViewModel(
        ResetPassword(proxy<UserConnector> { name, args -> if (name == "resetPassword") { requested += args[0] as String; answer } else error(name) }),
        proxy<AppConfiguration> { name, _ ->
            if (name == "getRegistrationValidatorConfiguration") proxy<AppConfiguration.RegistrationValidatorConfiguration> { _, _ -> "[^@]+@[^@]+\\.[a-z]+" }
            else error(name)
        },
        Router()
    )

    /**
     * The address must be in the form before resetPassword validates it, and idle must come last
     * so queued main-looper work finishes before anything is read.
     */
    private fun submit(email: String) {
        model.resetPasswordForm.onEmailChange(email)
        model.resetPassword()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a valid address is sent and answered with success`() {
        submit("ada@shop.example")

        assertEquals(listOf("ada@shop.example"), requested)
        // The !! fails the test with a NullPointerException if no success value was posted at all.
        assertEquals(true, model.success.value!!.peekContent())
        assertEquals(false, model.loading.value)
    }

    @Test
    fun `an invalid address is not sent`() {
        submit("ada-at-shop")

        assertEquals(ValidationError.Invalid, model.resetPasswordForm.emailError.value)
        assertEquals(emptyList<String>(), requested)
        assertNull(model.success.value)
    }

    @Test
    fun `a refused reset ends loading with the reset failure`() {
        answer = Either.Left(Failure.Server())
        submit("ada@shop.example")

        // A server failure from the connector is expected to surface as ResetPasswordFailure, with
        // loading switched off again.
        assertEquals(com.galvelix.deichmannapp.user.domain.model.UserFailure.ResetPasswordFailure, model.failure.value!!.peekContent())
        assertEquals(false, model.loading.value)
    }
}
