/*
 * Base fragment that wires window styling, keyboard and snackbar cleanup, deeplink navigation,
 * inset padding and view-lifecycle observation for its subclasses. Window styling runs on each
 * view creation, the keyboard is hidden on stop, and any held snackbar is dismissed when the view
 * is destroyed. The observation helpers all bind to viewLifecycleOwner, so they must be called
 * between onViewCreated and onDestroyView.
 */
package com.galvelix.deichmannapp.core.presentation

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.StatusBarHelper
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.hideKeyboard
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.google.android.material.snackbar.BaseTransientBottomBar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base fragment that provides common functionality for snackbar management, toolbar setup, and navigation.
 */
abstract class BaseFragment : Fragment {

    /**
     * Subclasses store the shown bar here so onDestroyView can dismiss it.
     */
    var snackbar: BaseTransientBottomBar<*>? = null

    constructor()
    constructor(contentLayoutResId: Int) : super(contentLayoutResId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateWindowParams(requireActivity().window, view)
    }

    override fun onStop() {
        // Hide keyboard on all fragments when leaving
        view?.hideKeyboard()
        super.onStop()
    }

    override fun onDestroyView() {
        // Dismissing and clearing stops the bar from outliving the view it was attached to.
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    /**
     * Sets up back navigation for the given toolbar.
     */
    fun setupToolbarNavigation(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Navigates to the deeplink with the first nav controller whose graph can handle it.
     */
    fun handleDeeplink(deeplink: String) {
        val deeplinkUri = deeplink.toUri()
        // Order matters: the activity-level controller is tried before this fragment's own, so the
        // first graph declaring the link wins.
        val navController = listOf(rootNavController,
            findNavController()
        )

        for (controller in navController) {
            if (controller.graph.hasDeepLink(deeplinkUri)) {
                val navOptions = navOptions {
                    anim {
                        enter = R.anim.slide_in_from_right
                        exit = R.anim.slide_out_to_left
                        popEnter = R.anim.slide_in_from_left
                        popExit = R.anim.slide_out_to_right
                    }
                }
                controller.navigate(deeplinkUri, navOptions)
                // Stops after the first match; if no graph has the link, the method does nothing.
                return
            }
        }
    }

    /**
     * Open so screens can restyle the window; the default sets dark status bar icons over the
     * theme's white colour.
     */
    open fun updateWindowParams(window: Window, fragmentRoot: View) {
        val controller = WindowCompat.getInsetsController(window, fragmentRoot)
        controller.isAppearanceLightStatusBars = true
        StatusBarHelper.applyStatusBarColors(
            requireActivity(),
            requireContext().getThemeColor(R.attr.greyscalePureWhite)
        )
    }

    /**
     * Does nothing if the view is not yet created or already destroyed.
     */
    fun setExtraInsets(typeMask : Int? = null){
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                // Without a mask, pad for the system bars and the keyboard
                val padding = insets.getInsets(
                    typeMask ?: (WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
                )

                view.setPadding(
                    padding.left,
                    padding.top,
                    padding.right,
                    padding.bottom
                )

                // Return CONSUMED if you don't want the window insets to keep being
                // passed down to descendant views.
                insets
            }
        }
    }

    /**
     * Looked up on each access, so it needs an attached activity hosting nav_host_fragment.
     */
    val rootNavController: NavController get() = requireActivity().findNavController(R.id.nav_host_fragment)

    /**
     * Collection runs in the view's scope and ends with the view; flowWithLifecycle pauses it
     * below minActiveState (STARTED by default) and restarts it on return. The launched Job is
     * returned.
     */
    inline fun <reified T> Flow<T>.observeInViewLifecycle(
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        crossinline action: (T) -> Unit
    ) = viewLifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle,
            minActiveState = minActiveState
        ).collect {
            action(it)
        }
    }

    /**
     * Binding to viewLifecycleOwner removes the observer when the view is destroyed.
     */
    fun <T> LiveData<T>.observeInViewLifecycle(action: (T) -> Unit) {
        observe(viewLifecycleOwner) { action(it) }
    }

    /**
     * A null flow is ignored. The event type is checked with peekContent, which leaves the event
     * unconsumed, before tryHandling claims it. When tryHandling yields null, no action runs.
     */
    inline fun <reified R : Route.AppRoute> Flow<OneTimeEvent<out Route>>?.onRoute(
        crossinline routingAction: (R) -> Unit
    ) {
        this ?: return
        // Resolved once here, outside the observer lambda, and then captured for system routes.
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(
            lifecycleOwner = viewLifecycleOwner,
            flow = this
        ) { event ->

            when (val pData = event.peekContent()) {
                is Route.SystemRoute -> {
                    // System routes carry their own action and receive the captured context rather
                    // than the caller's routingAction.
                    val route = event.tryHandling() as Route.SystemRoute?
                    route?.routingAction?.invoke(context)
                }

                is R -> {
                    val route = event.tryHandling() as R?
                    route?.let(routingAction)
                }

                else -> {
                    // Routes that are neither system routes nor of type R are only logged.
                    Timber.wtf("Cannot handle route $pData")
                }
            }
        }
    }
}
