/*
 * Drives an account-deletion screen. getEmail and deleteAccount each launch a coroutine that sets
 * a loading state and runs a use case returning Either, and a Left result becomes an error state.
 * A successful deletion is tracked and then closes the screen with a true flag through the
 * router-backed emitter. State is exposed read-only through state.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion

import arrow.core.Either.Left
import arrow.core.Either.Right
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.user.domain.DeleteAccount
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.occ.bridge.android.core.interactor.run
import kotlinx.coroutines.launch

class MyAccountDeletionViewModel(
    private val getUserData: GetUserData,
    private val deleteAccount: DeleteAccount,
    private val tracking: Tracking,
    router: Router
) : BaseViewModel(), RouteEmitter {

    private val _state: MutableLiveData<MyAccountDeletionState> = MutableLiveData()
    val state: LiveData<MyAccountDeletionState>
        get() = _state

    override val navigationRoutes
        get() = routerRouteEmitter.navigationRoutes

    /**
     * The navigationRoutes and dispatchRoute overrides both delegate to this emitter.
     */
    private val routerRouteEmitter = RouterRouteEmitter(router)

    fun getEmail() = viewModelScope.launch {
        _state.value = MyAccountDeletionState.EmailLoading
        when (val result = getUserData.run()) {
            is Right -> result.value.email?.let { email ->
                _state.value = MyAccountDeletionState.EmailSuccess(email)
            }

            is Left -> {
                _state.value = MyAccountDeletionState.EmailError(result.value)
            }
        }
    }

    fun deleteAccount() = viewModelScope.launch {
        _state.value = MyAccountDeletionState.DeletionLoading
        when (val result = deleteAccount.run()) {
            is Right -> {
                tracking.trackEvent(TrackingEvent.AccountDeleted)
                dispatchRoute(MyAccountDeletionRoutes.Close(true))
            }

            is Left -> {
                _state.value = MyAccountDeletionState.DeletionError(result.value)
            }
        }
    }

    /**
     * This uses Close's default argument, unlike the true passed after a successful deletion.
     */
    fun onCloseClicked() = dispatchRoute(MyAccountDeletionRoutes.Close())

    override fun dispatchRoute(route: Route) = routerRouteEmitter.dispatchRoute(route)
}
