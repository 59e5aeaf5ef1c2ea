/*
 * Turns one-time route events from the account screen into navigation. System routes invoke their
 * routing action with the context, and each MyAccountRoute subtype maps to a destination on the
 * fragment's root nav controller, by action id or generated directions. Logout is the exception:
 * it only shows a confirmation dialog whose positive button is a LogoutClickListener, so the
 * logout itself happens in the view model on confirm. LoyaltyCard also differs, navigating with
 * the nav controller found from the fragment itself into the dashboard graph's loyalty-card bottom
 * sheet, with tracking source "MyAccount".
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.content.Context
import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.information.presentation.InformationFragmentArgs
import com.galvelix.deichmannapp.onboarding.presentation.selection.SelectionMainFragmentArgs
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Objects
import timber.log.Timber
import androidx.navigation.fragment.NavHostFragment

/**
 * Holds the context for system routing actions and the fragment, whose root nav controller,
 * strings, activity and view model the routes use.
 */
internal class InitRoutingRouteHandler(
    private val context: Context,
    private val fragment: MyAccountFragment,
) {
    /**
     * The route is peeked to pick a branch and consumed with tryHandling only inside a matching
     * branch, so a null result skips the route. A Login route without a redirect navigates to
     * authentication with AuthenticationRedirect.None. CountrySelectionInfo, ClientSelectionList
     * and LanguageSelectionList all use the same country-selection action id. Only the language
     * case adds a bundle, SelectionMainFragmentArgs(true).
     */
    operator fun invoke(event: OneTimeEvent<out Route>) {
        // ShowInformation resolves its title resource into a ToolbarConfig before building the
        // information args. MyAccountRoute subtypes without a case are consumed by tryHandling and
        // do nothing.
        when (val route = event.peekContent()) {
            is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
            is MyAccountRoute -> (event.tryHandling() as MyAccountRoute?)?.let { myAccountRoute ->
                when (myAccountRoute) {
                    is MyAccountRoute.Login -> fragment.rootNavController.navigate(
                        MobileNavigationDirections.actionGlobalAuthentication(myAccountRoute.redirect ?: AuthenticationRedirect.None)
                    )

                    is MyAccountRoute.CountrySelectionInfo -> fragment.rootNavController.navigate(
                        R.id.action_country_selection_info
                    )

                    is MyAccountRoute.ClientSelectionList ->
                        fragment.rootNavController.navigate(R.id.action_country_selection_info)

                    is MyAccountRoute.LanguageSelectionList ->
                        fragment.rootNavController.navigate(R.id.action_country_selection_info, SelectionMainFragmentArgs(true).toBundle())

                    is MyAccountRoute.TrackingAndPersonalization -> fragment.rootNavController.navigate(R.id.action_tracking_and_personalization)

                    is MyAccountRoute.Notifications ->
                        fragment.rootNavController.navigate(R.id.action_notifications)

                    is MyAccountRoute.ShowInformation ->
                        fragment.rootNavController.navigate(
                            R.id.global_action_information, InformationFragmentArgs(ToolbarConfig(title = fragment.getString(myAccountRoute.titleRes)), myAccountRoute.legalPageType).toBundle()
                        )

                    is MyAccountRoute.Logout -> MaterialAlertDialogBuilder(fragment.requireActivity(), R.style.Theme_MyApp_Dialog_Alert)
                        .setTitle(R.string.myaccount_logout_alert_title)
                        .setMessage(R.string.myaccount_logout_alert_text)
                        .setPositiveButton(R.string.myaccount_logout_alert_confirmation_button, LogoutClickListener(fragment))
                        .setNegativeButton(R.string.myaccount_logout_alert_cancel_button, null)
                        .show()

                    is MyAccountRoute.Licenses -> fragment.rootNavController.navigate(R.id.action_global_licenses)
                    is MyAccountRoute.DeleteAccount -> fragment.rootNavController.navigate(MobileNavigationDirections.actionGlobalAccountDeletion())
                    is MyAccountRoute.MyOrders -> fragment.rootNavController.navigate(R.id.action_global_my_orders_view_modal)
                    is MyAccountRoute.DiscountCenter -> fragment.rootNavController.navigate(R.id.action_global_discount_center_view_modal)
                    is MyAccountRoute.UserData -> fragment.rootNavController.navigate(R.id.action_user_data)
                    is MyAccountRoute.LoyaltyCard -> NavHostFragment.findNavController(fragment).navigate(
                        DashboardNavigationDirections.actionGlobalLoyaltyCardBottomSheet(
                            customerNumber = myAccountRoute.customerNumber,
                            cardNumber = myAccountRoute.cardNumber,
                            fullName = myAccountRoute.fullName,
                            trackingSource = "MyAccount"
                        )
                    )
                    is MyAccountRoute.MaintenanceScreen -> fragment.rootNavController.navigate(R.id.action_global_to_maintenance)
                    else -> Unit
                }
            }
            else -> {
                // Unhandled route
                // Routes of any other type reach here unconsumed and are only logged as an
                // assertion, with no navigation.
                Timber.wtf(Objects.toString(route))
            }
        }
    }
}
