/*
 * Hosts the dashboard screen: a bottom navigation bar bound to a nested nav host, plus the routing
 * of navigation events from a view model shared with the activity. onViewCreated applies window
 * insets and starts route observation. onViewStateRestored wires the bottom bar, the cart and
 * wishlist badges, the forwarding of fragment results from the outer back stack entry into the
 * nested one, and an optional initial tab taken from arguments. onStart and onStop attach and
 * detach the badge controller and the destination listener that feeds tracking, while onCreate
 * collects review requests for the fragment's whole lifetime.
 */
package com.galvelix.deichmannapp.dashboard.presentation

import arrow.core.Either.Right
import timber.log.Timber
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.domain.PlayStoreReviewManager
import com.galvelix.deichmannapp.core.presentation.BottomNavigationBadgeController
import com.galvelix.deichmannapp.core.presentation.PlayStoreReviewViewModel
import com.galvelix.deichmannapp.core.presentation.ScrollToTop
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.BuildConfigUtils
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.DashboardFragmentBinding
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.TrackingContextProvider
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardFragment :
    Hilt_DashboardFragment(R.layout.dashboard_fragment),
    NavController.OnDestinationChangedListener {

    /**
     * Rebuilt on every setupBottomNavigation call against the current bottom bar and set to null
     * in onDestroyView, so it is null between views and callers use safe calls.
     */
    private var badgeController: BottomNavigationBadgeController? = null

    @Inject
    internal lateinit var crashTracking: CrashTracking

    @Inject
    internal lateinit var tracking: Tracking

    @Inject
    internal lateinit var trackingContextProvider: TrackingContextProvider

    /**
     * Scoped to the activity, so routes and item counts are shared with the activity and outlive
     * this fragment's view; the review view model below is scoped to this fragment only.
     */
    private val viewModel: DashboardViewModel by activityViewModels()
    private val playStoreReviewViewModel: PlayStoreReviewViewModel by viewModels()

    private val binding by viewBinding { view -> DashboardFragmentBinding.bind(view) }

    // The child navigation controller is used for bottom navigation purposes
    private val childNavController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment)
            as NavHostFragment).navController

    /**
     * Each event is peeked first to pick a branch by route type, and tryHandling is called only
     * inside the matching branch, so routes of other types are logged without being consumed. The
     * nullable casts turn an already handled event into null, which does nothing.
     */
    private fun initRouting(viewModel: DashboardViewModel) {
        val context = requireContext()

        // Observed with the view lifecycle owner, so routing is tied to the current view and
        // rebinds when the view is recreated.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) {
            val route = it.peekContent()
            when (route) {
                is Route.SystemRoute -> (it.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is DashboardRoute -> when (val handledRoute = it.tryHandling() as DashboardRoute?) {
                    is DashboardRoute.TermsAndConditions -> {
                        rootNavController.navigate(MobileNavigationDirections.actionGlobalTandC())
                    }

                    // Setting selectedItemId goes through the item-selected listener installed in
                    // setupBottomNavigation, so it navigates and is tracked like a tap.
                    DashboardRoute.MyAccount -> navigateToMyAccountTab()
                    DashboardRoute.MaintenanceScreen -> {
                        // findNavController(this) returns the controller that contains this
                        // fragment, not childNavController, so the maintenance screen opens
                        // outside the tabs.
                        NavHostFragment.findNavController(this).navigate(R.id.action_global_to_maintenance)
                    }

                    null -> Unit
                }

                else -> Timber.d("$route")
            }
        }
    }

    private fun navigateToMyAccountTab() = binding.mainBottomNavigationView.apply {
        selectedItemId = R.id.bottom_navigation_item_my_account
    }

    /**
     * Forwards fragment results delivered to the main back stack entry
     * to the current back stack entry of the child nav controller.
     */
    private fun observeOverlayingFragmentResults() {
        // Removing the key from the source handle before copying it to the child entry delivers
        // each result once; otherwise LiveData would replay the stored value to a new observer
        // after the view is recreated. The child entry is looked up at delivery time, so the
        // result reaches whichever tab screen is current then and is dropped if there is none.
        fun <T> SavedStateHandle.observeAndPassFragmentResults(key: String) = getLiveData<T>(key)
            .observe(viewLifecycleOwner) {
                remove<T>(key)
                childNavController.currentBackStackEntry?.savedStateHandle?.set(key, it)
            }

        with(NavHostFragment.findNavController(this).currentBackStackEntry) {
            // The dashboard's own entry on the main back stack receives the results of the screens
            // opened above it; without an entry no results are forwarded.
            if (this == null) return

            with(savedStateHandle) {
                observeAndPassFragmentResults<Any>("cartEntryDeletionData")
                observeAndPassFragmentResults<Boolean>("checkoutCancelled")
                observeAndPassFragmentResults<Boolean>("accountDeletionSuccessful")
                observeAndPassFragmentResults<Boolean>("backFromStoreFinder")
            }
        }
    }

    /**
     * The nav host gets margins for the status bar, keyboard and cutout, while the bottom bar gets
     * padding for the navigation bar. For example, top 24 and a 300 px keyboard give margins of 24
     * and 300, with the bottom bar padded by its own bottom inset. Returning CONSUMED stops the
     * insets from reaching child views.
     */
    private fun applyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat = insets.run {
        val contentInsets = getInsets(
            WindowInsetsCompat.Type.statusBars() or
                WindowInsetsCompat.Type.ime() or
                WindowInsetsCompat.Type.displayCutout()
        )
        binding.dashboardNavHostFragment.apply {
            // Reassigning layoutParams requests a new layout; the cast requires the parent to hand
            // out margin layout params.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    contentInsets.left,
                    contentInsets.top,
                    contentInsets.right,
                    contentInsets.bottom
                )
            }
        }
        // the bottom nav is padded by the navigation bar insets
        val navigationBarsPadding = getInsets(WindowInsetsCompat.Type.navigationBars())
        binding.mainBottomNavigationView.setPadding(
            navigationBarsPadding.left,
            navigationBarsPadding.top,
            navigationBarsPadding.right,
            navigationBarsPadding.bottom
        )
        WindowInsetsCompat.CONSUMED
    }

    private fun setupBottomNavigation() {
        // onViewStateRestored also runs for a fresh view with a null state, so this runs once per
        // view and every observer binds to the current viewLifecycleOwner.
        observeOverlayingFragmentResults()
        binding.mainBottomNavigationView.apply {
            // setupWithNavController installs its own selection listener, which the two calls
            // below replace; reversing the order would bypass the tracking and the empty back
            // stack check.
            setupWithNavController(childNavController)

            setOnItemSelectedListener(::onBottomNavigationItemSelected)
            setOnItemReselectedListener(::onBottomNavigationItemReselected)

            badgeController = BottomNavigationBadgeController(
                this,
                childNavController,
                R.color.nav_badge_color_selector,
            )
        }
        // A null cart count shows as 0; the wishlist count is passed through unchanged.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.cartItemCount) { count ->
            badgeController?.updateBadge(R.id.bottom_navigation_item_cart, count ?: 0)
        }
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.wishlistItemCount) { count ->
            badgeController?.updateBadge(R.id.bottom_navigation_item_wishlist, count)
        }

        // A tab id of 0 means no tab was requested. Once applied, the arguments are rewritten with
        // 0 so that recreating the view later does not force the same tab again.
        arguments?.let(DashboardFragmentArgs::fromBundle)?.let {
            val selectedTabId = it.selectedTabId.takeIf { id -> id != 0 }

            if (selectedTabId != null) {
                binding.mainBottomNavigationView.selectedItemId = selectedTabId
                arguments = it.copy(0).toBundle()
            }
        }
    }

    private fun onBottomNavigationItemSelected(selectedMenuItem: MenuItem): Boolean {
        // Returning false leaves the previous item selected while the nested graph has no back
        // stack entry yet.
        if (childNavController.currentBackStackEntry == null) {
            return false
        }

        // The navigation result is ignored, so a non-null entry always leads to tracking and a
        // true return.
        NavigationUI.onNavDestinationSelected(selectedMenuItem, childNavController)
        tracking.trackEvent(TrackingEvent.BottomNavigationItemSelected(selectedMenuItem.itemId))
        return true
    }

    private fun onBottomNavigationItemReselected(menuItem: MenuItem) {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment)
            as NavHostFragment

        // Only the first fragment in the nested host's manager is asked to scroll to top.
        navHostFragment.childFragmentManager.fragments.firstOrNull()?.let {
            if (it is ScrollToTop) it.onScrollToTop()
        }

        // Menu item ids double as ids of nested graphs. If the item maps to a graph, its stack is
        // popped back to the start destination, which stays on the stack; any other node leaves
        // the back stack as it is.
        val navGraph = childNavController.graph.findNode(menuItem.itemId) as? NavGraph
        navGraph?.let {
            childNavController.popBackStack(navGraph.startDestinationId, false)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets -> applyWindowInsets(view, insets) }
        // ensure the listener is executed at least once for the initial insets
        ViewCompat.requestApplyInsets(view)

        initRouting(viewModel)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setupBottomNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // CREATED holds from onCreate on, so the block starts at once and collects until the
            // fragment's lifecycle scope is cancelled, including while the view is gone.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                playStoreReviewViewModel.requestReviewFlow.collect {
                    if (it.tryHandling() != null) {
                        // The activity is supplied through a lambda, so the manager reads it when
                        // needed. Only a Right result is acknowledged; on Left the event has
                        // already been consumed by tryHandling and reviewFlowHandled is not
                        // called.
                        if (PlayStoreReviewManager(crashTracking) { activity }.requestReview() is Right<*>) {
                            // At this point, we need to acknowledge the fact that we have requested a Review
                            playStoreReviewViewModel.reviewFlowHandled()

                            if (BuildConfigUtils.isQaBuild) {
                                Toast.makeText(
                                    requireContext(),
                                    "Successfully requested a PlayStore review",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Registered on childNavController only, so only destination changes inside the tabs
        // update the tracking location.
        trackingContextProvider.resolveDestinationTrackingLocation(destination, controller)
    }

    override fun onDestroyView() {
        // Clearing it before super drops the reference to the destroyed bottom bar.
        badgeController = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The badge controller already exists here because onViewStateRestored runs before
        // onStart. Adding the listener also fires it once for the current destination when the
        // back stack is not empty.
        badgeController?.attach()
        childNavController.addOnDestinationChangedListener(this)
    }

    override fun onStop() {
        // Mirrors onStart, so no badge or tracking updates are handled while stopped.
        badgeController?.detach()
        childNavController.removeOnDestinationChangedListener(this)
        super.onStop()
    }
}
