/*
 * Defines the two app routes the tiles screen can request: following a deeplink string, or
 * closing.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class AllTilesRoute: Route.AppRoute() {
    data class Deeplink(val deeplink: String): AllTilesRoute()

    object Close: AllTilesRoute()
}
