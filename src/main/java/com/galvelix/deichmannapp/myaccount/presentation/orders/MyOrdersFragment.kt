/*
 * Shows the user's orders screen by switching among loading, empty, error and list views as
 * MyOrdersViewModel emits UserOrdersState values. onViewCreated sets insets and toolbar,
 * subscribes to navigation routes, observes state and then asks the view model to load orders.
 * Navigation events are inspected with peekContent to pick a branch, then claimed with tryHandling
 * before acting. The retry, shop-now and order-click handlers all call back into the view model,
 * whose new states or routes return through these same observers.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.showNetworkError
import com.galvelix.deichmannapp.core.presentation.error.showServerError
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.dashboard.presentation.DashboardFragmentArgs
import com.galvelix.deichmannapp.databinding.MyOrdersFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.UserOrdersState
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.OrderSummary
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment(R.layout.my_orders_fragment) {

    private val binding by viewBinding(MyOrdersFragmentBinding::bind)

    private val viewModel: MyOrdersViewModel by viewModels()

    /**
     * Assigned only in showUserOrders, so reading it before a success state would throw an
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MyOrdersListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()
        setupToolbarNavigation(binding.myOrdersToolbar)
        initRoutes()

        // Bound to viewLifecycleOwner so updates stop with the view; the when covers all four
        // UserOrdersState cases.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UserOrdersState.GetOrdersEmpty -> showNoOrdersState()
                is UserOrdersState.OrdersLoading -> showLoadingState()
                is UserOrdersState.GetOrdersError -> showUserOrdersError(state.failure)
                is UserOrdersState.GetOrdersSuccess -> showUserOrders(state.orders)
            }
        }

        viewModel.getUserOrders()
    }

    private fun initRoutes() {
        val navigationRoutes = viewModel.navigationRoutes
        val context = requireContext()
        // peekContent only looks at the route to choose a branch, while tryHandling's nullable
        // result is used with safe calls, so an action runs only when tryHandling returns the
        // route.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)
                    ?.routingAction?.invoke(context)

                is MyOrdersRoute -> (event.tryHandling() as MyOrdersRoute?)
                    ?.let { ordersRoute ->
                        when (ordersRoute) {
                            is MyOrdersRoute.OrderDetails -> rootNavController.navigateSafe(
                                R.id.order_details_fragment,
                                OrderDetailsFragmentArgs(
                                    ordersRoute.orderId, ordersRoute.orderStatus
                                ).toBundle(),
                                null
                            )

                            is MyOrdersRoute.DiscoverPage -> findNavController().navigate(
                                R.id.dashboard_fragment,
                                DashboardFragmentArgs(
                                    R.id.bottom_navigation_item_discover
                                ).toBundle(),
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.mobile_navigation, true)
                                    .build()
                            )
                        }
                    }

                else -> Timber.d("Unknown event [$route]")
            }
        }
    }

    /**
     * Hides the error view before showing the loading indicator.
     */
    private fun showLoadingState() = with(binding) {
        myOrdersErrorView.isVisible = false
        binding.showLoadingView()
    }

    /**
     * Sets the loading view visible and also calls the project's show() extension on it;
     * hideLoadingView mirrors this with hide().
     */
    private fun MyOrdersFragmentBinding.showLoadingView() {
        myOrdersListLoadingView.productListMainLoadingView.apply {
            isVisible = true
            show()
        }
    }

    private fun MyOrdersFragmentBinding.hideLoadingView() {
        myOrdersListLoadingView.productListMainLoadingView.apply {
            isVisible = false
            hide()
        }
    }

    /**
     * Empty state hides loading and error views and shows the empty-orders view.
     */
    private fun showNoOrdersState() = with(binding) {
        hideLoadingView()
        myOrdersErrorView.isVisible = false
        myOrdersEmptyView.emptyOrdersView.apply {
            isVisible = true
            // The listener is set again each time the empty state arrives; the click is delegated
            // to the view model.
            myOrdersEmptyView.buttonShopNow.setOnClickListener { viewModel.callShopNowRoute() }
        }
    }

    private fun showUserOrders(orders: List<OrderSummary>) = with(binding) {
        // Each success state builds a new adapter with the orders and the view model's click
        // handler, then attaches it to the list view.
        adapter = MyOrdersListAdapter(orders, viewModel::onOrderClick)
        hideLoadingView()
        myOrdersErrorView.isVisible = false
        myOrdersOrderListView.apply {
            adapter = this@MyOrdersFragment.adapter
        }
        // The same orders are also submitted to the adapter after it has been constructed with
        // them.
        adapter.submitList(orders)
    }

    private fun showUserOrdersError(failure: Failure) = with(binding) {
        hideLoadingView()
        myOrdersErrorView.apply {
            isVisible = true
            // A NetworkConnection failure shows the network error, and any other failure shows the
            // server error; both retry by calling getUserOrders again, which restarts the state
            // cycle.
            if (failure is Failure.NetworkConnection) {
                showNetworkError {
                    viewModel.getUserOrders()
                }
            } else {
                showServerError {
                    viewModel.getUserOrders()
                }
            }
        }
    }
}
