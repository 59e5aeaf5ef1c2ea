/*
 * Drives the login, registration and guest-checkout screens: each action validates its form, runs
 * the matching use case in viewModelScope and folds the result into loading and error LiveData or
 * into a navigation route sent through the RouterRouteEmitter delegate. Every form's validate()
 * must run before its errors LiveData is read, because the code calls requireNotNull on that
 * value. After a login or registration succeeds, afterLogin either dismisses at once or, when
 * loyalty cards are enabled, waits on the auth state flow to choose between dismissing and showing
 * terms and conditions. The count of wrong-credential logins lives in the SavedStateHandle, so it
 * survives recreation of the ViewModel.
 */
package com.galvelix.deichmannapp.user.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.cart.domain.MergeCartFailure
import com.galvelix.deichmannapp.contentful.data.utils.StoreLocaleCreator
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.user.domain.LoginUser
import com.galvelix.deichmannapp.user.domain.RegisterUser
import com.galvelix.deichmannapp.user.domain.model.RegistrationMapper
import com.galvelix.deichmannapp.user.presentation.model.AddressForm
import com.galvelix.deichmannapp.user.presentation.model.ConsentForm
import com.galvelix.deichmannapp.user.presentation.model.GuestCheckoutParam
import com.galvelix.deichmannapp.user.presentation.model.LoginForm
import com.galvelix.deichmannapp.user.presentation.model.PersonalDataForm
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.model.LoginFailure
import com.galvelix.occ.bridge.android.user.model.RegistrationFailure
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.AuthState
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * appPreferences, phoneNumberUtil, appConfiguration and savedStateHandle are not stored as
 * properties; they are read only while the properties below are initialised.
 */
internal class AuthenticationViewModel(
    private val registerUser: RegisterUser,
    private val loginUser: LoginUser,
    private val registrationMapper: RegistrationMapper,
    private val loginStatusHolder: LoginStatusHolder,
    private val cartRepository: CartRepository,
    private val featureFlags: FeatureFlags,
    appPreferences: AppPreferences,
    phoneNumberUtil: PhoneNumberUtil,
    appConfiguration: AppConfiguration,
    savedStateHandle: SavedStateHandle,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    companion object {
        /**
         * Key under which the wrong-credential login count is kept in the SavedStateHandle.
         */
        const val SAVED_STATE_KEY_ERRONEOUS_LOGIN_COUNT = "ERRONEOUS_LOGIN_COUNT"
        /**
         * Because the count starts at 0, the first three ErroneousInput failures are reported as
         * they are, raising the count to 3; from the fourth on, RepeatedErroneousInput is reported
         * and the count stays at 3.
         */
        public const val LOG_IN_LOCKED_ACCOUNT_MESSAGE_THRESHOLD = 3
    }

    private val _registrationLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val registrationLoading: LiveData<Boolean> = _registrationLoading
    private val _registrationError: MutableLiveData<OneTimeEvent<Failure>> = MutableLiveData()
    val registrationError: LiveData<OneTimeEvent<Failure>> = _registrationError
    private val _loginLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loginLoading: LiveData<Boolean> = _loginLoading
    private val _loginError: MutableLiveData<OneTimeEvent<Failure>> = MutableLiveData()
    val loginError: LiveData<OneTimeEvent<Failure>> = _loginError
    /**
     * getLiveData starts the value at 0 when nothing is saved, which keeps the !! reads in
     * handleLoginFailure from failing.
     */
    private val _erroneousLoginCount =
        savedStateHandle.getLiveData(SAVED_STATE_KEY_ERRONEOUS_LOGIN_COUNT, 0)

    private val shopAcronym = appPreferences.selectedShopAcronym.get()?.acronym
    private val language = appPreferences.selectedShopLanguage.get()

    /**
     * For example, a default locale of de_DE gives "de-de".
     */
    private val defaultLocale = Locale.getDefault().toString().replace("_", "-").lowercase()
    /**
     * Falls back to defaultLocale when there is no shop acronym, when createFromAcronym returns
     * null or when its countryCode is null.
     */
    private val selectedCountry =
        if (shopAcronym == null) defaultLocale else StoreLocaleCreator.createFromAcronym(
            shopAcronym,
            language
        )?.countryCode
            ?: defaultLocale

    /**
     * Read once at construction, so a later change of the flag does not reach
     * isGuestCheckoutEnabled().
     */
    internal val isGuestCheckoutEnabled = featureFlags.isGuestCheckoutEnabled()

    val addressForm = AddressForm(appConfiguration.registrationValidatorConfiguration.zipCodeRegex)
    val consentForm = ConsentForm()
    /**
     * Property initialisers run in declaration order, so selectedCountry and featureFlags must
     * already be set here; isPhoneNumberRequired() is evaluated once, during construction.
     */
    val personalDataForm = PersonalDataForm(
        nameRegex = appConfiguration.registrationValidatorConfiguration.nameRegex,
        emailRegex = appConfiguration.registrationValidatorConfiguration.emailRegex,
        passwordRegex = appConfiguration.registrationValidatorConfiguration.passwordRegex,
        passwordMinChars = appConfiguration.registrationValidatorConfiguration.passwordMinChars,
        phoneNumberUtil = phoneNumberUtil,
        isPhoneNumberRequired = isPhoneNumberRequired(),
        selectedCountry = selectedCountry
    )
    val loginForm =
        LoginForm(emailRegex = appConfiguration.registrationValidatorConfiguration.emailRegex)

    // Observe to get updated on login status
    init {
        viewModelScope.launch {
            loginStatusHolder.isLoggedInFlow().collect {
            }
        }
        viewModelScope.launch {
            cartRepository.cartState.collect { }
        }
    }

    /**
     * Called after a successful login or registration, and after a MergeCartFailure with isError
     * set to true.
     */
    private fun afterLogin(
        isLoggedIn: Boolean = false,
        isError: Boolean = false
    ) {
        // If loyalty card is disabled, we dismiss the authentication screens. In other cases,
        // we wait for the auth state of the user in order to dismiss the screen
        // or present the terms and conditions when the user is blocked.
        if (!featureFlags.isLoyaltyCardEnabled()) {
            dismiss(isLoggedIn, isError)
        } else {
            // This collector stays active for the life of viewModelScope, so every LoggedIn
            // emission dispatches a route again, and non-LoggedIn states are ignored. In this
            // branch dismiss always gets true, whatever isLoggedIn was passed.
            viewModelScope.launch {
                loginStatusHolder.authStateFlow.collect { authState ->
                    when (authState) {
                        is AuthState.LoggedIn -> if (authState.userBlocked) {
                            showTermsAndConditions()
                        } else {
                            dismiss(true, isError)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun showTermsAndConditions() {
        dispatchRoute(AuthenticationRoute.TermsAndConditions(false))
    }

    fun dismiss(isLoggedIn: Boolean = false, isError: Boolean = false) {
        dispatchRoute(
            AuthenticationRoute.Dismiss(isLoggedIn, isError)
        )
    }

    fun guestCheckout() {
        personalDataForm.validate()
        // requireNotNull throws IllegalStateException if validate() left the errors value null;
        // when the entry is invalid, no route is dispatched.
        val isEntryValid = requireNotNull(personalDataForm.personalDataErrors.value).isValidForGuestCheckout()
        if (isEntryValid) {
            dispatchRoute(
                AuthenticationRoute.GuestCheckout(
                    GuestCheckoutParam(
                        gender = personalDataForm.build().gender!!,
                        firstName = personalDataForm.build().firstName!!.trim(),
                        lastName = personalDataForm.build().lastName!!.trim(),
                        email = personalDataForm.build().email!!.trim()
                    )
                )
            )
        }
    }

    fun isExtendGenderSelectionEnabled(): Boolean {
        return featureFlags.isExtendGenderSelectionEnabled()
    }

    /**
     * asLiveData wraps the flow in a new LiveData on every call.
     */
    fun isAddressVisible() = featureFlags.isAddressInfoEnabledFlow().asLiveData()

    fun isGuestCheckoutEnabled(): Boolean {
        return isGuestCheckoutEnabled
    }

    fun isPhoneNumberRequired(): Boolean {
        return featureFlags.isPhoneNumberRequired()
    }

    fun isSMSMarketingEnabled(): Boolean {
        return featureFlags.isSMSMarketingEnabled()
    }

    /**
     * If the form has errors, nothing else happens and loginLoading stays false.
     */
    fun login() {
        loginForm.validate()
        if (requireNotNull(loginForm.loginErrors.value).noErrors) {
            _loginLoading.value = true
            val loginData = loginForm.build()
            viewModelScope.launch {
                // The first lambda of fold handles the failure and the second the success; both
                // run on the viewModelScope dispatcher, which is why LiveData values are set
                // directly.
                loginUser.run(LoginUser.Params(loginData.email!!, loginData.password!!)).fold(
                    { handleLoginFailure(it) },
                    { handleLoginSuccess() }
                )
            }
        }
    }

    private fun handleLoginFailure(failure: Failure) {
        _loginLoading.value = false

        // A MergeCartFailure is handled as a logged-in result with the error flag set: no
        // loginError is emitted and the wrong-login count is left unchanged.
        if (failure is MergeCartFailure) {
            afterLogin(true, true)
            return
        }

        _loginError.value = OneTimeEvent(
            if (failure is LoginFailure.ErroneousInput) {
                // For example, with a saved count of 3 the user sees RepeatedErroneousInput, while
                // with a count of 1 the count becomes 2 and the original failure is shown.
                if (_erroneousLoginCount.value!! >= LOG_IN_LOCKED_ACCOUNT_MESSAGE_THRESHOLD) {
                    // After repeated erroneous logins, report the repeated failure instead
                    LoginFailure.RepeatedErroneousInput
                } else {
                    _erroneousLoginCount.value = _erroneousLoginCount.value!! + 1
                    failure
                }
            } else {
                failure
            }
        )
    }

    private fun handleLoginSuccess() {
        _loginLoading.value = false
        afterLogin(true, false)
    }

    /**
     * The address form is validated only when address info is enabled; otherwise it counts as
     * having no errors and is passed to the mapper as null.
     */
    fun register() {
        personalDataForm.validate()
        consentForm.validate()
        val addressNoErrors =
            if (featureFlags.isAddressInfoEnabled()) {
                addressForm.validate()
                requireNotNull(addressForm.addressErrors.value).noErrors
            } else {
                true
            }
        val personalDataErrors = requireNotNull(personalDataForm.personalDataErrors.value)
        // A true value means the legal consent is missing, so registration goes ahead only when
        // this is false and both other checks pass.
        val legalConsentError = requireNotNull(consentForm.legalConsentError.value)
        if (addressNoErrors && personalDataErrors.noErrors && !legalConsentError) {
            _registrationLoading.value = true
            // The flag is read a second time here, so its value at this moment decides whether the
            // address goes to the mapper.
            val registrationParameters = registrationMapper.transform(
                if (featureFlags.isAddressInfoEnabled()) addressForm.build() else null,
                personalDataForm.build(),
                consentForm.build()
            )
            viewModelScope.launch {
                registerUser.run(registrationParameters).fold(
                    ::handleRegistrationFailure,
                    { handleRegistrationSuccess() }
                )
            }
        }
    }

    fun resetLoginForm() {
        loginForm.reset()
    }

    private fun handleRegistrationFailure(failure: Failure) {
        _registrationLoading.value = false
        _registrationError.value = OneTimeEvent(failure)

        // Besides the one-time error event, the personal data form is told that the email is
        // taken, so it can mark that field.
        if (failure is RegistrationFailure.AccountWithEmailExists) {
            personalDataForm.onAccountWithMailAlreadyExists()
        }
    }

    private fun handleRegistrationSuccess() {
        _registrationLoading.value = false
        afterLogin(true, false)
    }

    fun showCountryInfo() {
        dispatchRoute(AuthenticationRoute.CountryInfo)
    }

    fun showEmailInfo() {
        dispatchRoute(AuthenticationRoute.EmailInfo)
    }

    fun showGuestCheckoutForm() {
        dispatchRoute(AuthenticationRoute.GuestCheckoutForm)
    }

    fun showLegalConsentInfo() {
        dispatchRoute(AuthenticationRoute.LegalConsentInfo)
    }

    fun showLoginForm() {
        dispatchRoute(AuthenticationRoute.Login)
    }

    fun showPhoneInfo() {
        dispatchRoute(AuthenticationRoute.PhoneInfo)
    }

    fun showRegistrationForm() {
        dispatchRoute(AuthenticationRoute.Registration)
    }

    fun showResetPassword() {
        // Passes whatever email is in the login form without validating it, which may be null when
        // none was entered.
        dispatchRoute(AuthenticationRoute.ResetPassword(loginForm.build().email))
    }
}
