/*
 * Holds the state of the categories screen and routes its navigation through a RouterRouteEmitter
 * built from the injected Router. On creation it checks maintenance mode and routes to the
 * maintenance screen when that check returns true. The list is not loaded until getCategories() is
 * called, which clears the loading flag on either outcome and either publishes a one-time failure
 * or fills the category flow. baseCategories merges that list with the stored base store and the
 * tab index kept in SavedStateHandle, so a tab choice recorded through userSelectedTabIndex() wins
 * over the stored preference.
 */
package com.galvelix.deichmannapp.categories.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.categories.domain.GetCategories
import com.galvelix.deichmannapp.categories.presentation.model.BaseCategories
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.Category
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class CategoriesViewModel(
    private val getCategories: GetCategories,
    appPreferences: AppPreferences,
    private val savedStateHandle: SavedStateHandle,
    private val featureFlags: FeatureFlags,
    private val isInMaintenance: IsInMaintenance,
    router: Router,
) : BaseViewModel(), RouteEmitter {

    private val routeEmitter = RouterRouteEmitter(router)

    /**
     * Starts true so the screen shows loading before getCategories() runs, and only
     * getCategories() ever sets it to false.
     */
    private val _loading = MutableLiveData(true)
    /** Encapsulates the first loading (just the categories) failure. */
    private val _initialLoadingFailure = MutableLiveData<OneTimeEvent<Failure>>()
    /**
     * Stays empty until a load succeeds, so baseCategories can first emit with an empty list.
     */
    private val _categories = MutableStateFlow<List<Category>>(emptyList())

    val initialLoadingFailure: LiveData<OneTimeEvent<Failure>> get() = _initialLoadingFailure
    val loading: LiveData<Boolean> get() = _loading.distinctUntilChanged()
    override val navigationRoutes: Flow<OneTimeEvent<out Route>> get() = routeEmitter.navigationRoutes

    /**
     * combine waits for one value from each of the three sources. The base store comes from the
     * saved tab index mapped through BaseStore.fromIndex, then the stored preference, then WOMEN.
     * With no saved index and a null preference the result is WOMEN. Eager sharing starts
     * collecting when the view model is built, and the value is Uninitialised until the first
     * combined emission.
     */
    internal val baseCategories: StateFlow<Initialisable<BaseCategories>> =
        combine(
                _categories,
                appPreferences.baseStore.asFlow().distinctUntilChanged(),
                savedStateHandle.getLiveData<Int?>(key = USER_SELECTED_CATEGORY_INDEX, initialValue = null).asFlow()
            ) { categories, userSelectedBaseStore, indexFromSaveState ->
                Initialisable.Initialised(
                    BaseCategories(
                        categories,
                        indexFromSaveState?.let(BaseStore::fromIndex)
                            ?: userSelectedBaseStore
                            ?: BaseStore.WOMEN
                    )
                )
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = Initialisable.Uninitialised
            )

    val isScannerVisible: LiveData<Boolean> get() = featureFlags.isScannerEnabledFlow().asLiveData()

    init {
        checkForMaintenance()
    }

    private fun checkForMaintenance() {
        viewModelScope.launch {
            // A Left result is ignored, and a Right of false leaves the user on this screen.
            isInMaintenance.run(Unit).onRight {
                if (it) dispatchRoute(CategoriesRoute.MaintenanceScreen)
            }
        }
    }

    override fun dispatchRoute(route: Route) = routeEmitter.dispatchRoute(route)

    /**
     * Each call starts a new request in viewModelScope.
     */
    fun getCategories() {
        viewModelScope.launch {

            // The failure is wrapped in a OneTimeEvent so an observer that subscribes again does
            // not handle the same error twice.
            getCategories.run(null).mapLeft { failure ->
                _loading.value = false
                _initialLoadingFailure.value = OneTimeEvent(failure)
                Timber.wtf(Objects.toString(failure))
            }.onRight { categories ->
                _loading.value = false
                // Replacing the list makes baseCategories recompute with the current base store.
                _categories.value = categories
            }
        }
    }

    fun userSelectedTabIndex(position: Int) {
        // Writing this key makes the saved-state LiveData emit, which recomputes baseCategories,
        // and the index is kept in saved state.
        savedStateHandle[USER_SELECTED_CATEGORY_INDEX] = position
    }

    fun handleScannerClick() {
        dispatchRoute(CategoriesRoute.Scanner)
    }

    fun handleSearchClick() {
        dispatchRoute(CategoriesRoute.Search)
    }

    companion object {
        /**
         * The same key is both written by userSelectedTabIndex() and read by baseCategories, so
         * the two must stay equal.
         */
        private const val USER_SELECTED_CATEGORY_INDEX = "user_selected_category_index"
    }
}
