/*
 * Loads the children through GetCategories when created and folds each result into one StateFlow
 * through reduce; the fragment observes that state and the routes. Routes are sent through a
 * RouterRouteEmitter built on the injected Router, and this class exposes that emitter as its own
 * RouteEmitter. A leaf click clears the kept filters before the product-list route is sent.
 */
package com.galvelix.deichmannapp.categories.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.categories.domain.GetCategories
import com.galvelix.deichmannapp.categories.presentation.model.CategoryListState
import com.galvelix.deichmannapp.categories.presentation.model.CategoryListUpdate
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.filter.domain.PersistentFilterManager
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.sdk.models.Category
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * One level of the category tree: the children of the category named by [CategoryListFragmentArgs].
 * A child with children of its own opens the next level, a leaf opens its product list.
 */
@HiltViewModel
class CategoryListViewModel @Inject constructor(
    private val getCategories: GetCategories,
    private val crashTracking: CrashTracking,
    private val persistentFilterManager: PersistentFilterManager,
    savedStateHandle: SavedStateHandle,
    router: Router,
) : BaseViewModel(), RouteEmitter {

    private val routeEmitter = RouterRouteEmitter(router)
    /**
     * Reads the same navigation arguments the fragment received, from the saved state, so
     * categoryId and baseCategoryCode match the screen's bundle.
     */
    private val args = CategoryListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _state = MutableStateFlow(CategoryListState())
    val state: StateFlow<CategoryListState> = _state

    override val navigationRoutes: Flow<OneTimeEvent<out Route>> get() = routeEmitter.navigationRoutes

    override fun dispatchRoute(route: Route) = routeEmitter.dispatchRoute(route)

    init {
        // Loading starts once per view model instance. A fragment that observes again, for example
        // after rotation, gets the stored state without a new request.
        loadCategories()
    }

    /**
     * Each call launches a separate load with no cancelling of earlier ones; whichever load
     * finishes last writes the state.
     */
    fun loadCategories() {
        viewModelScope.launch {
            getCategories.run(args.categoryId).fold(
                ifLeft = { failure -> reduce(CategoryListUpdate.Error(failure)) },
                ifRight = { categories -> reduce(CategoryListUpdate.ReceivedCategories(categories)) },
            )
        }
    }

    fun handleCategoryClick(category: Category) {
        // Example: a category with children dispatches SubCategory and opens one more level of
        // this screen; a category without children opens its product list.
        if (category.hasChildren) {
            dispatchRoute(
                CategoriesRoute.SubCategory(
                    parentCategoryId = category.id.asInt(),
                    parentCategoryCode = category.id.value,
                    title = category.name,
                    baseCategoryCode = args.baseCategoryCode,
                    category = category,
                )
            )
        } else {
            // The route is dispatched only after clearPersistentFilter returns, so the product
            // list opens with the filters already cleared.
            viewModelScope.launch {
                // A list opened from the tree starts without the filters kept from an earlier list.
                persistentFilterManager.clearPersistentFilter()
                dispatchRoute(CategoriesRoute.ProductList(category.id.value, category.name, args.baseCategoryCode))
            }
        }
    }

    private fun reduce(update: CategoryListUpdate) {
        _state.value = when (update) {
            is CategoryListUpdate.ReceivedCategories -> _state.value.copy(categories = update.categories, failureEvent = null)
            is CategoryListUpdate.Error -> {
                // The failure is reported as a non-fatal error naming the category code. The copy
                // below keeps the categories loaded earlier, so an error leaves the list in place.
                crashTracking.sendNonFatalError(IllegalStateException("Loading categories of ${args.categoryCode} failed: ${update.failure}"))
                _state.value.copy(failureEvent = OneTimeEvent(update.failure))
            }
        }
    }
}
