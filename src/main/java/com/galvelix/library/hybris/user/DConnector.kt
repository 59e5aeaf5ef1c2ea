package com.galvelix.library.hybris.user

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.models.HybrisMyAccountParameter
import com.galvelix.library.hybris.user.connection.ResultCallback
import com.galvelix.library.hybris.user.data.AddressInfo
import com.galvelix.library.hybris.user.data.AppCredentials
import com.galvelix.library.hybris.user.data.AuthState
import com.galvelix.library.hybris.user.data.BooleanResult
import com.galvelix.library.hybris.user.data.CustomerData
import com.galvelix.library.hybris.user.data.LoginResult
import com.galvelix.library.hybris.user.data.RegistrationResult
import com.galvelix.library.hybris.user.enums.AppOpenReason
import com.galvelix.library.hybris.user.enums.PushPermission
import com.galvelix.library.hybris.user.internal.models.CheckoutCredentials
import java.util.Locale

/**
 * Contract for the user session flow against hybris, as declared by its method set. configure sets
 * the acronym and environment, and verifyConfiguration reports whether a later pair matches them.
 * needsInitialisation tells whether initSession must run before the remaining calls. The
 * asynchronous operations (initSession, getCustomerData, login, register, logout, forgotPassword,
 * deleteCustomer, updatePushToken) report their outcome through a ResultCallback instead of a
 * return value. getAuthState, getUrid and getCheckoutCredentials answer synchronously. reset
 * discards the session so a new initialisation with new initTokens is required.
 * resetUserCredentials only drops the login material, keeping the initialisation.
 * reInitPrivateVariables restores state from persistent storage and can end in a logged in state.
 * updatePushToken with force set updates the token even when no user is logged in. getMyAccountUrl
 * accepts a null parameter and may itself return null, so callers must handle a missing url.
 */
interface DConnector {

    /**
     * Configures the Connector with the given [acronym] and [environment]
     * @param acronym the acronym to use.[Acronym]
     * @param environment the environment to use [Environment]
     */
    fun configure(acronym: Acronym, environment: Environment)

    /**
     * Verifies the current configuration against the given [acronym] and [environment]
     * @param acronym the acronym to use.[Acronym]
     * @param environment the environment to use [Environment]
     * @return if it was the same acronym and environment or not
     */
    fun verifyConfiguration(acronym: Acronym, environment: Environment): Boolean

    /**
     * Tells if the Connector needs initialisation (before [initSession]) or not.
     * @return if the Connector needs initialisation or not
     */
    fun needsInitialisation(): Boolean

    /**
     * Tries to initialise the session with a call to hybris.
     */
    fun initSession(callback: ResultCallback<AppCredentials>)

    /**
     * Tries to load the data of the current customer.
     * @param callback receives the customer data. [CustomerData]
     */
    fun getCustomerData(callback: ResultCallback<CustomerData>)

    /**
     * Tries to get current authentication state.
     * @return the current [AuthState]
     */
    fun getAuthState(): AuthState

    /**
     * Tries to get the URID.
     * @return the [AppCredentials.urid] or initTokens
     */
    fun getUrid(): String?

    /**
     * Tries to get credentials to log in into the checkout in a browser.
     * @return a data class containing the needed values for the checkout authentication in a [CheckoutCredentials]
     */
    fun getCheckoutCredentials(): CheckoutCredentials

    /**
     * Tries to log the user in.
     * @param username The user's login. [String]
     * @param password The user's password. [String]
     * @param callback receives the result of an login attempt. [LoginResult]
     */
    fun login(username: String, password: String, callback: ResultCallback<LoginResult>)

    /**
     * Tries to register a new user.
     * @param username the user's id. [String]
     * @param password the user's password. [String]
     * @param paymentAddress the user's address info. [AddressInfo]
     * @param privacyPolicyConfirmed the information whether or not the user reads and accepts the privacy policy. [Boolean]
     * @param newsletterDesired the information whether or not the user wants to subscribe for the newsletter. [Boolean]
     * @param callback receives the result of a registration attempt. [RegistrationResult]
     */
    fun register(username: String, password: String, paymentAddress: AddressInfo, privacyPolicyConfirmed: Boolean, newsletterDesired: Boolean, callback: ResultCallback<RegistrationResult>)

    /**
     * Tries to logout the user.
     * This method will reset all stored information of
     * the authenticated user (usually for signOut).
     */
    fun logout(callback: ResultCallback<BooleanResult>)

    /**
     * Tries to send a request to reset the password of the given user.
     * @param username the user's login. [String]
     */
    fun forgotPassword(username: String, callback: ResultCallback<BooleanResult>)

    /**
     * Tries to delete a customer.
     */
    fun deleteCustomer(callback: ResultCallback<BooleanResult>)

    /**
     * Tries to update the push token and opt in/out permission for all CustomerEmails known by the user.
     * @param pushToken the pushToken to update
     * @param permission the permission indicating the info whether or not the user wants to receive push messages.
     * @param reason the reason of the update.
     * @param force the information whether the push token has to be updated also if there is no user logged in.
     * @param callback receives the result of the update. [BooleanResult]
     */
    fun updatePushToken(pushToken: String, permission: PushPermission, reason: AppOpenReason?, force: Boolean, callback: ResultCallback<BooleanResult>)

    /**
     * Resets the connector
     * This will result in a re-initialisation and therefore a new initTokens
     */
    fun reset()

    /**
     * Removes all components needed for a login
     * There will be no re-initialisation but a new set of tokens is needed to proceed
     */
    fun resetUserCredentials()

    /**
     * Re-initializes all data based on persistent storage
     * This will result in a login if successful
     */
    fun reInitPrivateVariables()

    /**
     * Returns the needed url to proceed to an active session within the my account portal
     * @param webShop the [String] that is used as first part of the my account url
     * @param parameter the [HybrisMyAccountParameter] holding additional information to create a full url
     * @param locale the [Locale] defining the value for the header parameter is-locale
     * @return the url of the platform
     */
    fun getMyAccountUrl(webShop: String, parameter: HybrisMyAccountParameter?, locale: Locale): String
}
