/*
 * Backs the onboarding authentication screen: it reports login state and the loyalty feature flag,
 * loads the user's email, and runs logout. Results reach the UI through LiveData, and logout
 * outcomes are wrapped in OneTimeEvent. A separate loading flag brackets the logout call.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.deichmannapp.user.domain.LogoutUser
import com.galvelix.deichmannapp.user.domain.model.LogoutEvent
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.interactor.run
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class OnboardingAuthenticationViewModel(
    private val loginStatusHolder: LoginStatusHolder,
    private val logoutUser: LogoutUser,
    private val tracking: Tracking,
    private val getUserData: GetUserData,
    private val featureFlags: FeatureFlags
) : BaseViewModel() {

    private val _logoutEvents = MutableLiveData<OneTimeEvent<LogoutEvent>>()
    val logoutEvents: LiveData<OneTimeEvent<LogoutEvent>> = _logoutEvents

    private val _isLogoutLoading = MutableLiveData<Boolean>()
    val isLogoutLoading: LiveData<Boolean> = _isLogoutLoading

    /**
     * Stays unset until a load returns a non-null email; failures and null emails leave the
     * previous value in place.
     */
    private val _emailId = MutableLiveData<String?>()
    val emailId: LiveData<String?>
        get() = _emailId

    fun getEmailId() {
        viewModelScope.launch {
            when (val result = getUserData.run()) {
                is Either.Right -> {
                    result.value.email?.let { _emailId.value = it }
                }

                is Either.Left -> {
                    // Failure is ignored
                }
            }
        }
    }

    /**
     * Returns the flag as a Flow, so the screen can react to later changes instead of reading a
     * single value.
     */
    fun isBenefitBannerEnabled(): Flow<Boolean> = featureFlags.isLoyaltyCardEnabledFlow()

    fun isLoggedIn() = loginStatusHolder.isLoggedIn()

    fun performLogout() {
        viewModelScope.launch {
            // Set before the suspending logout call, so the loading state covers the whole
            // request.
            _isLogoutLoading.value = true

            when (val result = logoutUser.run(null)) {
                is Either.Right -> {
                    // The event is set before tracking, and tracking fires only on success.
                    _logoutEvents.value = OneTimeEvent(LogoutEvent.Success)
                    tracking.trackEvent(TrackingEvent.Logout)
                    // postValue applies the reset later, so observers can see the event before
                    // loading turns false.
                    _isLogoutLoading.postValue(false)
                }

                is Either.Left -> {
                    _logoutEvents.value = OneTimeEvent(LogoutEvent.Error(result.value))
                    _isLogoutLoading.postValue(false)
                }

            }
        }
    }
}
