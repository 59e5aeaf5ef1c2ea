package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import arrow.core.Either.Left
import arrow.core.Either.Right

import androidx.lifecycle.viewModelScope

import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.UserDataState
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.sdk.models.User

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel to manage user data. Emits navigation routes by implementing the [RouteEmitter] interface
 * @param getUserData loads the data of the current user
 * @param router router for navigation, is forwarded to [RouterRouteEmitter]
 */
class UserDataViewModel(private val getUserData: GetUserData, router: Router) : BaseViewModel(), RouteEmitter {

    /**
     * Navigation is delegated, so routes dispatched here reach the router through
     * RouterRouteEmitter.
     */
    private val delegate = RouterRouteEmitter(router)
    override val navigationRoutes get() = delegate.navigationRoutes

    /**
     * Starts as Loading so observers see a loading state before the first result arrives.
     */
    private val _state = MutableStateFlow<UserDataState>(UserDataState.Loading)
    val state: StateFlow<UserDataState> = _state

    /**
     * Forwards the given [Route] to the [RouterRouteEmitter]
     */
    override fun dispatchRoute(route: Route) = delegate.dispatchRoute(route)

    /**
     * Data loads as soon as the ViewModel is created. getData can be called again later to retry.
     */
    init {
        getData()
    }

    /**
     * Loads the user data and publishes the loading, success or error state
     */
    fun getData() = viewModelScope.launch {
        // Reset to Loading on every call so a retry after an error shows progress instead of the
        // old error.
        _state.value = UserDataState.Loading
        // Each result replaces the whole state, so a later Success or error overwrites any earlier
        // one.
        getUserData.run(Unit).also {
            when (it) {
                is Right -> _state.value = UserDataState.Success(it.value)
                is Left -> _state.value = UserDataState.Error(it.value)
            }
        }
    }

    fun showPersonalUserData(user:User){
        // The salutation is the enum name of the user's gender, not display text.
        dispatchRoute(UserDataRoute.UserPersonalData(user.gender.name,user.firstName,user.lastName,user.dateOfBirth))
    }

    fun showUserEmailAddressScreen(user:User){
        dispatchRoute(UserDataRoute.UserEmailAddress(user.email))
    }

    fun showUserPasswordScreen(){
        dispatchRoute(UserDataRoute.UserChangePassword)
    }

}
