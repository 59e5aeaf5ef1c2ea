/*
 * Gives dialog fragments shared helpers tied to the view lifecycle: LiveData and Flow observation,
 * route handling from a flow of one-time events, toolbar up-navigation and window-inset padding.
 * Observers are registered against viewLifecycleOwner, so they must be called once the view
 * exists, and they end with it. A shown snackbar is kept in a field so onDestroyView can dismiss
 * it.
 */
package com.galvelix.deichmannapp.core.presentation

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.hideKeyboard
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.google.android.material.snackbar.BaseTransientBottomBar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import timber.log.Timber

abstract class BaseDialogFragment : AppCompatDialogFragment() {
    var snackbar: BaseTransientBottomBar<*>? = null

    fun <T> LiveData<T>.observeInViewLifecycle(action: (T) -> Unit) {
        observe(viewLifecycleOwner) { action(it) }
    }

    /**
     * flowWithLifecycle collects only while the view lifecycle is at least minActiveState,
     * restarting collection when it returns there; the launched job ends when the view is
     * destroyed.
     */
    fun <T> Flow<T>.observeInViewLifecycle(
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        action: (T) -> Unit,
    ) = viewLifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState)
            .collect { action(it) }
    }

    /**
     * Resolves the activity's host controller, unlike the fragment-scoped findNavController used
     * for the toolbar; requireActivity throws if the fragment is detached.
     */
    val rootNavController: NavController
        get() =
            requireActivity().findNavController(R.id.nav_host_fragment)

    override fun onDestroyView() {
        snackbar?.dismiss()
        // Dropping the reference stops the fragment holding a bar built for the destroyed view.
        snackbar = null
        super.onDestroyView()
    }

    inline fun <reified R : Route.AppRoute> Flow<OneTimeEvent<out Route>>?.onRoute(
        noinline routingAction: (R) -> Unit,
    ) {
        this ?: return
        // Captured once when onRoute is called, so system routes always run with this context;
        // throws if the fragment is not attached yet.
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(
            viewLifecycleOwner,
            this,
        ) { event ->
            val content = event.peekContent()
            // The branch is chosen from the peeked content, but only tryHandling's result is acted
            // on, and a null result skips the action.
            when (content) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is R -> {
                    (event.tryHandling() as R?)?.let(routingAction)
                }

                // Routes of any other type are left unhandled and only logged
                else -> {
                    Timber.d("Unhandled route: $content")
                }
            }
        }
    }

    override fun onStop() {
        view?.hideKeyboard()
        super.onStop()
    }

    fun setupToolbarNavigation(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    fun setExtraInsets(
        typeMask: Int? = null,
    ) {
        view?.apply {
            // Replaces any earlier listener; if the view is null, nothing is set.
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val sysInsets = insets.getInsets(
                    typeMask ?: (
                        WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.ime()
                        ),
                )
                view.setPadding(
                    sysInsets.left,
                    sysInsets.top,
                    sysInsets.right,
                    sysInsets.bottom,
                )
                // Insets are returned unconsumed so child views still receive them.
                insets
            }
        }
    }
}
