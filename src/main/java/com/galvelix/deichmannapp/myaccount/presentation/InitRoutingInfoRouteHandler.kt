/*
 * Dispatches one-time route events for the account info flow. System routes run their own routing
 * action against the context. The ShowInfo route opens the global info-text modal with a fixed
 * campaign-info title and the wrapped info text. The Deeplink route is handed back to the
 * fragment's handleDeeplink. Each branch first peeks the content to choose a case and only then
 * calls tryHandling, whose nullable result is cast and guarded with safe calls.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.content.Context
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects
import timber.log.Timber

internal class InitRoutingInfoRouteHandler(
    private val context: Context,
    private val fragment: MyAccountFragment,
) {
    operator fun invoke(event: OneTimeEvent<out Route>) {
        // If tryHandling returns null, the safe calls skip the route and nothing runs.
        when (val route = event.peekContent()) {
            is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
            is MyAccountRoute -> (event.tryHandling() as MyAccountRoute?)?.let { myAccountRoute ->
                when (myAccountRoute) {
                    is MyAccountRoute.ShowInfo -> fragment.rootNavController.navigate(
                        MobileNavigationDirections.actionGlobalInfoText(
                            fragment.requireContext().getString(R.string.home_cms_campaign_info_modal_title),
                            ParcelableWrapper(myAccountRoute.infoText)
                        )
                    )
                    is MyAccountRoute.Deeplink -> fragment.handleDeeplink(myAccountRoute.deeplink)
                    else -> Unit
                }
            }
            else -> {
                // Unhandled route
                // Non-account, non-system routes stay unhandled and are logged; account routes
                // other than the two above are consumed silently.
                Timber.wtf(Objects.toString(route))
            }
        }
    }
}
