/*
 * Keeps the Emarsys contact in step with the app's login state by collecting the login status flow
 * in the application scope and skipping null states. A logged-in state clears the current contact;
 * its callback then sets the contact for the shop country and gives in-app and push events one
 * shared notification handler. Logging out only clears the contact, and the unconfigured or
 * uninitialised states change nothing.
 */
package com.galvelix.deichmannapp.emarsys.domain

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.push.NotificationEventHandler
import com.galvelix.deichmannapp.di.ApplicationCoroutineScope
import com.galvelix.deichmannapp.emarsys.setEmarsysContactForShopCountry
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.AuthState
import com.emarsys.Emarsys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EmarsysAuthStateListener (
    @ApplicationCoroutineScope applicationCoroutineScope: CoroutineScope,
    loginStatusHolder: LoginStatusHolder,
    private val appPreferences: AppPreferences
) {

    init {
        // Collection runs until the application scope is cancelled.
        applicationCoroutineScope.launch {
            loginStatusHolder.authStateFlow.collect { authState ->
                authState?.let {
                    onAuthStateChanged(it)
                }
            }
        }
    }

    private fun onAuthStateChanged(authState: AuthState) {
        when (authState) {
            AuthState.NotConfigured,
            AuthState.Uninitialised -> Unit
            is AuthState.LoggedIn -> {
                // A logged-in state without a user id leaves the current Emarsys contact
                // untouched.
                authState.userId?.let { userId ->
                    // the new contact and the event handlers are set once the previous contact is cleared
                    Emarsys.clearContact { _ ->
                        setEmarsysContactForShopCountry(
                            userIdValue = userId.value,
                            appPreferences = appPreferences,
                        )

                        val handler = NotificationEventHandler()
                        Emarsys.inApp.setEventHandler(handler)
                        Emarsys.push.setNotificationEventHandler(handler)
                    }
                }
            }
            AuthState.LoggedOut -> {
                // Null means no completion callback, so nothing runs after the clear.
                Emarsys.clearContact(null)
            }
        }
    }
}
