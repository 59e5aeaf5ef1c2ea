/*
 * Turns a one-time route event from the My Account screen into navigation, a dialog or a system
 * action. The route is first peeked to choose a branch. Then tryHandling is called, and its
 * result, cast to MyAccountRoute, picks the concrete action. Most subtypes hand a destination id
 * or generated directions to the fragment's rootNavController. Logout instead builds a
 * confirmation dialog on the fragment's activity.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import android.content.Context
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.information.presentation.InformationFragmentArgs
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects

internal fun handleMyAccountRoutes(
    event: OneTimeEvent<out Route>,
    context: Context,
    fragment: MyAccountFragment
) {
    // A system route, as in the sibling handlers, invokes its routingAction with the given context
    // only when that action is non-null.
    when (val route = event.peekContent()) {
        is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.apply { routingAction?.invoke(context) }

        is MyAccountRoute -> {
            // A null from tryHandling matches none of the subtype checks and lands in the no-op
            // else branch. A Login route without a redirect falls back to
            // AuthenticationRedirect.None. ShowInformation resolves its titleRes through the
            // fragment before packing it into InformationFragmentArgs with the legal page type.
            when (val routeToConsume = event.tryHandling() as MyAccountRoute?) {
                is MyAccountRoute.Login -> fragment.rootNavController.q(
                    MobileNavigationDirections.actionGlobalAuthentication(
                        routeToConsume.redirect ?: AuthenticationRedirect.None
                    )
                )
                is MyAccountRoute.CountrySelectionInfo -> fragment.rootNavController.o(R.id.action_country_selection_info, null, null, null)
                is MyAccountRoute.TrackingAndPersonalization -> fragment.rootNavController.o(R.id.action_tracking_and_personalization, null, null, null)
                is MyAccountRoute.ShowInformation -> fragment.rootNavController.o(
                    R.id.global_action_information,
                    InformationFragmentArgs(
                        toolbarConfig = ToolbarConfig(
                            title = fragment.getString(routeToConsume.titleRes)
                        ),
                        legalPageType = routeToConsume.legalPageType
                    ).toBundle(),
                    null,
                    null
                )
                is MyAccountRoute.MyAccountWebView -> fragment.rootNavController.q(
                    MobileNavigationDirections.actionGlobalMyAccountWebView()
                )
                is MyAccountRoute.Logout -> {
                    // requireActivity is resolved once and passed to bc.b_2. The chained calls in
                    // the apply block receive the logout title, text, confirmation and cancel
                    // string resources.
                    val activity = fragment.requireActivity()
                    bc.b_2(activity)
                        .apply {
                            s(R.string.myaccount_logout_alert_title)
                            n(R.string.myaccount_logout_alert_text)
                            // Only the confirmation entry gets a listener, which ignores both
                            // lambda arguments and calls performLogout on the account view model;
                            // the cancel entry is given null.
                            q(R.string.myaccount_logout_alert_confirmation_button) { _, _ ->
                                fragment.viewModel.performLogout()
                            }
                            p(R.string.myaccount_logout_alert_cancel_button, null)
                        }
                        .k()
                }
                is MyAccountRoute.Licenses -> fragment.rootNavController.o(R.id.action_global_licenses, null, null, null)
                is MyAccountRoute.DeleteAccount -> fragment.rootNavController.q(
                    MobileNavigationDirections.actionGlobalAccountDeletion()
                )
                else -> Unit
            }
        }
        else -> {
            Objects.toString(route)
            mk.a_2.a(arrayOf<Any>())
        }
    }
}
