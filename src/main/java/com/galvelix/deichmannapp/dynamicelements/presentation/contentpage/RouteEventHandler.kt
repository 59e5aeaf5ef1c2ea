/*
 * Turns one-time route events into navigation for a content page host fragment. Each event is
 * first peeked to choose a branch, and only then consumed with tryHandling, so a null result means
 * nothing happens. System routes run their own action with the context. Content page routes
 * navigate through either the nearest NavController or the fragment's root controller, and the
 * settings deeplink goes to the activity-scoped dashboard view model. Any other route is only
 * logged.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.navigation.fragment.NavHostFragment
import android.content.Context
import androidx.fragment.app.activityViewModels
import com.galvelix.deichmannapp.DashboardNavigationDirections
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.toExtras
import com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesFragmentArgs
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragmentArgs
import com.galvelix.deichmannapp.product.list.presentation.ProductListFragmentArgs
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import timber.log.Timber

internal class RouteEventHandler(
    private val context: Context,
    private val fragment: BaseFragment) {

    fun handle(event: OneTimeEvent<out Route>) {
        when (val route = event.peekContent()) {
            is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
            is ContentPageRoute -> {
                (event.tryHandling() as ContentPageRoute?)?.let {
                    // Info-text and product detail routes use fragment.rootNavController, while
                    // the list, tiles and maintenance routes use the controller found from the
                    // fragment itself, so the destination depends on which controller handles the
                    // action.
                    when (it) {
                        is ContentPageRoute.ProductList -> with(fragment) {
                            // The base category code comes from BaseStore.fromCategoryCode and is
                            // null whenever that lookup returns null.
                            NavHostFragment.findNavController(this).navigate(
                                R.id.action_global_product_list,
                                ProductListFragmentArgs(
                                    categoryCode = it.categoryCode,
                                    productListName = it.title,
                                    baseCategoryCode = BaseStore.fromCategoryCode(it.categoryCode)?.baseCategoryCode
                                ).toBundle(),
                                null,
                                null
                            )
                        }
                        is ContentPageRoute.TitleCardInformation -> with(fragment.rootNavController) {
                            // Title card info opens the global info text screen, with the body
                            // wrapped in a ParcelableWrapper for the arguments.
                            navigate(
                                MobileNavigationDirections.actionGlobalInfoText(
                                    it.info.title,
                                    ParcelableWrapper(it.info.body)
                                )
                            )
                        }
                        is ContentPageRoute.AllTiles -> NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_global_all_tiles,
                            AllTilesFragmentArgs(it.dynamicElementId, it.contentPageId).toBundle(),
                            null,
                            null
                        )
                        is ContentPageRoute.Deeplink ->
                            if (it.deeplink == "galvelix://settings") {
                                // Only an exact match of the settings deeplink string reaches the
                                // account screen through the activity-scoped DashboardViewModel;
                                // any other value, including variants with an extra path or query,
                                // goes to handleDeeplink.
                                fragment.activityViewModels<DashboardViewModel>().value.navigateToMyAccount()
                            } else {
                                fragment.handleDeeplink(it.deeplink)
                            }
                        is ContentPageRoute.ProductDetail -> with(fragment.rootNavController) {
                            // Without a shared element, both the transition name and the extras
                            // are null, so navigation runs with no shared element transition.
                            navigate(
                                R.id.product_detail,
                                ProductDetailFragmentArgs(
                                    colorVariantCode = it.colorVariantCode.id,
                                    transitionName = it.sharedElement?.second
                                ).toBundle(),
                                null,
                                it.sharedElement?.toExtras()
                            )
                        }
                        is ContentPageRoute.SimpleProductList -> with(fragment) {
                            // The product reference list becomes an array for the generated
                            // navigation arguments.
                            NavHostFragment.findNavController(this).navigate(
                                DashboardNavigationDirections.actionGlobalSimpleProductList(
                                    productReferences = it.productReferences.toTypedArray(),
                                    title = it.title
                                )
                            )
                        }
                        is ContentPageRoute.CampaignInformation -> fragment.rootNavController.navigate(
                            MobileNavigationDirections.actionGlobalInfoText(
                                title = fragment.requireContext()
                                    .getString(R.string.home_cms_campaign_info_modal_title),
                                bodytext = ParcelableWrapper(smallPrintSequence = it.smallPrint)
                            )
                        )
                        // MaintenanceScreen is a single object, matched by equality, and it opens
                        // the maintenance destination without arguments.
                        ContentPageRoute.MaintenanceScreen -> with(fragment) {
                            NavHostFragment.findNavController(this).navigate(R.id.action_global_to_maintenance, null, null, null)
                        }
                    }
                }

            }
            else -> {
                // Routes of any other type are logged through Timber.wtf with their toString and
                // left unconsumed, since tryHandling is never called here.
                Timber.wtf(route.toString())
            }
        }
    }
}
