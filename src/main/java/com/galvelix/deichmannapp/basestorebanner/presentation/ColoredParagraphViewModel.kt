/*
 * Exposes the colored paragraph loaded by UpdateColoredParagraph as a StateFlow, which holds null
 * until the first successful load. Each updateColoredParagraph call launches a coroutine in
 * viewModelScope. A successful result replaces the flow value, even with null when no paragraph
 * matched, while a failure keeps the last value.
 */
package com.galvelix.deichmannapp.basestorebanner.presentation

import arrow.core.Either.Left
import arrow.core.Either.Right

import androidx.lifecycle.viewModelScope

import com.galvelix.deichmannapp.basestorebanner.domain.UpdateColoredParagraph
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ColoredParagraphViewModel(
    private val updateColoredParagraph: UpdateColoredParagraph,
    router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    private val _coloredParagraph = MutableStateFlow<ColoredParagraph?>(null)

    val coloredParagraph: StateFlow<ColoredParagraph?> = _coloredParagraph.asStateFlow()

    /**
     * Both show methods just dispatch the given route through the delegated RouteEmitter and
     * differ only by name.
     */
    fun showDeepLink(route: Route) = dispatchRoute(route)

    fun showInfoPage(route: Route) = dispatchRoute(route)

    fun updateColoredParagraph() {
        viewModelScope.launch {
            when (val result = updateColoredParagraph.run()) {
                is Left -> Unit
                is Right -> _coloredParagraph.value = result.value
            }
        }
    }
}
