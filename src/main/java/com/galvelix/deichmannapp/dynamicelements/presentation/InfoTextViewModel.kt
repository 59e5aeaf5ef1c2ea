/*
 * Loads one info page's paragraphs for the shop and language stored in preferences and publishes
 * the outcome as a Loading, Success or Failure state stream. The state starts as Loading, and each
 * call to loadInfoText launches a coroutine that queries the data source and then replaces the
 * state once. Navigation requests are not handled here but forwarded to a router-backed emitter.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import arrow.core.Either.Left
import arrow.core.Either.Right
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.contentful.data.models.paragraph.Paragraph
import com.galvelix.deichmannapp.contentful.data.source.InfoPageDataSource
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class InfoTextViewModel(
    router: Router,
    private var appPreferences: AppPreferences,
    private var getInfoPage: InfoPageDataSource
) : BaseViewModel(), RouteEmitter {
    private val routeEmitter = RouterRouteEmitter(router)

    private val _infoPageState = MutableStateFlow<InfoTextState<List<Paragraph>>>(InfoTextState.Loading)
    /**
     * Mapping with the identity hands callers a read-only Flow, so only this class can change the
     * state.
     */
    val infoPageState: Flow<InfoTextState<List<Paragraph>>> = _infoPageState.map { it }

    fun loadInfoText(infoPageId: String, fromRetry: Boolean = false) = viewModelScope.launch {
        // Without a stored shop acronym the coroutine ends at once and the state keeps its current
        // value, which is Loading on a first call.
        val selectedShopAcronym = appPreferences.selectedShopAcronym.get() ?: return@launch
        val language = appPreferences.selectedShopLanguage.get()

        // A first load is already shown as Loading by the initial value. A retry usually follows a
        // Failure, so it must reset the state or the old error would stay visible until the new
        // result arrives.
        if (fromRetry) {
            _infoPageState.value = InfoTextState.Loading
        }

        val infoPageState = when (val result =
            getInfoPage.run(infoPageId, selectedShopAcronym, language)) {
            is Right -> {
                InfoTextState.Success(result.value)
            }
            is Left -> {
                // Only the throwable's toString text reaches the state, not the throwable itself.
                InfoTextState.Failure(result.value.throwable.toString())
            }
        }

        _infoPageState.value = infoPageState
    }

    /**
     * Route dispatch and the navigation stream are both delegated to the same emitter, so routes
     * dispatched here appear on navigationRoutes.
     */
    override fun dispatchRoute(route: Route) = routeEmitter.dispatchRoute(route)
    override val navigationRoutes: Flow<OneTimeEvent<out Route>>
        get() = routeEmitter.navigationRoutes
}
