/*
 * Drives the stores part of the my-account screen. It wraps a UserStoresContainer built from the
 * SavedStateHandle and shows its state only while the store-availability feature flag is on. On
 * creation, two intents follow the flag flow and use flatMapLatest to switch between the
 * container's state or side effects and a hidden or empty stream. Container side effects become
 * either navigation routes or this view model's own side effects. Public actions run the
 * container's location and favorite calls inside intents, and onCleared releases the container
 * before the base class.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.core.data.location.LocationProvider
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.store.domain.UserStoresContainer
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel
import com.galvelix.deichmannapp.store.domain.model.latitude
import com.galvelix.deichmannapp.store.domain.model.longitude
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

public class MyAccountStoresViewModel(
    userStoresContainerFactory: UserStoresContainer.Factory,
    private val featureFlags: FeatureFlags,
    savedStateHandle: SavedStateHandle,
    router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router),
    ContainerHost<MyAccountStoresViewModel.State, MyAccountStoresViewModel.SideEffect> {

    /**
     * The fixed key below decides where the user's store selection is kept in and restored from
     * the saved state.
     */
    private val userStoresContainer: UserStoresContainer =
        userStoresContainerFactory.create(savedStateHandle, USER_STORE_SELECTION_SAVED_STATE_KEY)

    override val container: Container<State, SideEffect> =
        container(
            initialState = State(
                storesUiState = if (featureFlags.isStoreAvailabilityEnabled()) {
                    // The flag is read once here to seed the state, and the container's current
                    // value is used when it is on. observeStores then replaces this state as the
                    // flows emit.
                    StoresUiState.Visible(userStoresContainer.container.stateFlow.value)
                } else StoresUiState.Hidden
            ),
            onCreate = { observeStores() },
        )

    // Mirrors the user stores state and side effects while store availability is enabled.
    private fun observeStores() {
        intent {
            // Collection runs only while the container has subscribers, and it starts again when a
            // subscriber returns.
            repeatOnSubscription {
                // flatMapLatest cancels the previous inner flow on each flag change. For example,
                // with the flag true then false, Visible updates stop at once and a single Hidden
                // is reduced in.
                featureFlags.isStoreAvailabilityEnabledFlow().flatMapLatest { isEnabled ->
                    if (isEnabled) {
                        // Each state from the container's refCountStateFlow is wrapped in Visible,
                        // so the UI gets the whole container state.
                        userStoresContainer.container.refCountStateFlow.map { StoresUiState.Visible(it) }
                    } else {
                        flowOf(StoresUiState.Hidden)
                    }
                }.collect { storesState ->
                    reduce { state.copy(storesUiState = storesState) }
                }
            }
        }

        intent {
            repeatOnSubscription {
                // The same flag switch applies to side effects, so none are forwarded while store
                // availability is off.
                featureFlags.isStoreAvailabilityEnabledFlow()
                    .flatMapLatest { if (it) {
                        userStoresContainer.container.sideEffectFlow
                    } else {
                        emptyFlow()
                    }
                }.collect { sideEffect ->
                    when (sideEffect) {
                        is UserStoresContainer.SideEffect.StoreSearchLocationLoaded ->
                            dispatchRoute(
                                MyAccountRoute.StoreSearchResults(
                                    latitude = sideEffect.coordinates.latitude.toFloat(),
                                    longitude = sideEffect.coordinates.longitude.toFloat(),
                                )
                            )

                        // Two of the four container side effects become routes. The other two are
                        // posted again as this view model's SideEffect types.
                        UserStoresContainer.SideEffect.LocationPermissionRejected ->
                            dispatchRoute(MyAccountRoute.LocationPermissionRejected)

                        is UserStoresContainer.SideEffect.ToggleFavoriteFailed -> postSideEffect(
                            SideEffect.ToggleFavoriteFailed(failure = sideEffect.failure)
                        )

                        is UserStoresContainer.SideEffect.StoreSearchLocationLoadFailed -> postSideEffect(
                            SideEffect.StoreSearchLocationLoadFailed(failure = sideEffect.locationLoadFailure)
                        )
                    }
                }
            }
        }
    }

    /**
     * These are one-off failure events kept out of State, so each one reaches the UI once instead
     * of staying in the screen state.
     */
    public sealed interface SideEffect {

        public data class ToggleFavoriteFailed(public val failure: Failure) : SideEffect

        public data class StoreSearchLocationLoadFailed(public val failure: Failure) : SideEffect
    }

    public data class State(
        val storesUiState: StoresUiState = StoresUiState.Hidden,
    )

    /**
     * Hidden is used when the flag is off, and Visible carries the container's full state.
     */
    public sealed interface StoresUiState {

        public object Hidden : StoresUiState

        public data class Visible(val storesState: UserStoresContainer.State) : StoresUiState
    }

    override fun onCleared() {
        // The container was created by this view model, so it is released here first, before the
        // base class clears.
        userStoresContainer.onCleared()
        super.onCleared()
    }

    public fun navigateToAppSettings() {
        intent { dispatchRoute(Route.SystemRoute.SettingsRoute) }
    }

    public fun onStoreFinderClicked() {
        dispatchRoute(MyAccountRoute.StoreFinder)
    }

    public fun requestLocationForStoreDistance(
        permissionManager: PermissionManager,
        locationProvider: LocationProvider,
    ) {
        intent {
            // The result does not come back from this call; it arrives later through the
            // container's state flow.
            userStoresContainer.requestLocationForStoreDistance(
                permissionManager = permissionManager,
                locationProvider = locationProvider
            )
        }
    }

    public fun requestLocationForStoreSearch(
        permissionManager: PermissionManager,
        locationProvider: LocationProvider
    ) {
        intent {
            // A found location returns as StoreSearchLocationLoaded and becomes a
            // StoreSearchResults route, and a failure returns as StoreSearchLocationLoadFailed.
            // Both only get through while the flag is on.
            userStoresContainer.loadLocationForStoreSearch(
                permissionManager = permissionManager,
                locationProvider = locationProvider
            )
        }
    }

    public fun toggleStoreFavoriteState(store: StoreUiModel) {
        // A failed toggle comes back as a ToggleFavoriteFailed side effect, not as an exception.
        intent { userStoresContainer.toggleFavorite(store) }
    }

    public companion object {
        /**
         * This key is passed to the container factory, so changing it drops selections saved under
         * the old key.
         */
        public const val USER_STORE_SELECTION_SAVED_STATE_KEY = "user_selected_stores"
    }
}
