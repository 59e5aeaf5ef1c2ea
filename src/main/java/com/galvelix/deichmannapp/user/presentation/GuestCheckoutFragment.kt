/*
 * Runs the guest checkout form. It binds a personal data view to the form held by an
 * AuthenticationViewModel and sends button, toolbar and back presses to that view model. It then
 * turns the routes, loading state and errors the view model emits into navigation, enabled states
 * and snackbars. Routing is observed before the views are wired, and every observer is bound to
 * the view lifecycle. Route and error events are read with peekContent and consumed with
 * tryHandling, and a null result from tryHandling skips the event.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutFragmentArgs
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.hideKeyboard
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.GuestCheckoutFragmentBinding
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.model.RegistrationFailure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class GuestCheckoutFragment : Hilt_GuestCheckoutFragment(R.layout.guest_checkout_fragment) {

    @Inject
    lateinit var localeProvider: LocaleProvider

    private val binding by viewBinding {
        GuestCheckoutFragmentBinding.bind(it)
    }

    /**
     * The view model is scoped to the auth_navigation graph, so every screen in that graph shares
     * the same instance and the same form input.
     */
    private val viewModel by hiltNavGraphViewModels<AuthenticationViewModel>(R.id.auth_navigation)

    override fun onStart() {
        super.onStart()
        // Focus is requested on every start, so coming back to this screen puts the cursor in the
        // first field again.
        focusInputField()
    }

    private fun focusInputField() {
        binding.guestCheckoutDataView.focusFirstInputField()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRouting()
        initViews(binding)
        initViewModelObservation(viewModel)

        // Back presses go through viewModel.dismiss, like the toolbar navigation icon, so both end
        // in the same Dismiss route. The callback is tied to viewLifecycleOwner and is removed
        // with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.dismiss()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initRouting() {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { event ->
            val route = event.peekContent()
            // The peeked route only chooses the branch. Routes that are neither SystemRoute nor
            // AuthenticationRoute are just logged and stay unconsumed.
            when (route) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is AuthenticationRoute -> (event.tryHandling() as AuthenticationRoute?)?.let { route ->
                    when(route) {
                        is AuthenticationRoute.Login -> {
                            findNavController().navigate(
                                GuestCheckoutFragmentDirections.actionCheckoutToLogin(true)
                            )
                        }
                        is AuthenticationRoute.EmailInfo -> {
                            findNavController().navigate(
                                MobileNavigationDirections.actionRegistrationEmailInfoFragment()
                            )
                        }
                        is AuthenticationRoute.Dismiss -> {
                            // The inclusive flag pops the whole auth_navigation graph, including
                            // its start destination, which also releases the graph-scoped view
                            // model.
                            findNavController().popBackStack(
                                R.id.auth_navigation, true
                            )
                        }
                        is AuthenticationRoute.GuestCheckout -> {
                            // The guest checkout parameter carried by the route becomes the
                            // checkout screen's arguments.
                            findNavController().navigate(
                                R.id.action_checkout_form_to_checkout,
                                CheckoutFragmentArgs(route.guestCheckoutParam).toBundle(),
                            )
                        }
                        else -> Unit
                    }

                }
                else -> Timber.e("$route")
            }
        }
    }

    private fun initViews(binding: GuestCheckoutFragmentBinding) {
        with(binding.guestCheckoutDataView) {
            // The view is first filled from the form's current built data and then given the form
            // as its handler, so earlier input shows again when the view is recreated.
            setPersonalData(viewModel.personalDataForm.build())
            setHandler(viewModel.personalDataForm)
            setOnEmailInfoClickAction { viewModel.showEmailInfo() }
        }
        binding.guestCheckoutButton.setOnClickListener {
            // Prevent double taps
            it.isEnabled = false
            // The button turns itself back on after 500 ms whether or not guestCheckout has
            // finished. Loading state drives the button separately through setLoading.
            with(it) { postDelayed({ isEnabled = true }, 500L) }
            viewModel.guestCheckout()
        }
        binding.guestCheckoutToolbar.apply {
            setNavigationOnClickListener(::onDismissClick)
            setOnMenuItemClickListener(::onLoginMenuItemClick)
        }
    }

    private fun onLoginMenuItemClick(item: MenuItem): Boolean {
        // Returning true marks the login item click as handled. Any other item returns false and
        // is left to the default handling.
        return when (item.itemId) {
            R.id.registration_login -> {
                viewModel.showLoginForm()
                true
            }
            else -> false
        }
    }

    private fun onDismissClick(view: View) {
        viewModel.dismiss()
    }

    private fun initViewModelObservation(viewModel: AuthenticationViewModel) {
        // Each new set of form errors is pushed into the view, which shows them next to the
        // fields.
        viewModel.personalDataForm.personalDataErrors.observe(viewLifecycleOwner) { personalDataErrorsMessages ->
            binding.guestCheckoutDataView.showPersonalDataErrors(personalDataErrorsMessages!!)
        }
        binding.guestCheckoutDataView.isExtendGenderSelectionEnabled(viewModel.isExtendGenderSelectionEnabled())
        viewModel.registrationLoading.observe(viewLifecycleOwner, ::showRegistrationLoading)
        viewModel.registrationError.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() is Failure) {
                (event.tryHandling() as Failure?)?.let { failure ->
                    focusInputField()
                    // The current snackbar is passed in and the result is stored back, so repeated
                    // errors go through the same field. No retry is offered for
                    // AccountWithEmailExists. For any other failure, retry calls
                    // viewModel.register.
                    snackbar = binding.root.showErrorSnackbar(
                        snackbar,
                        failure,
                        UserSnackBarErrorMessageProducer,
                        retryAction = if (failure is RegistrationFailure.AccountWithEmailExists) null else viewModel::register
                    )
                }
            }
        }
    }

    /**
     * While loading is true, the form and the login menu item are disabled and the keyboard is
     * hidden, so input cannot change mid-request.
     */
    private fun showRegistrationLoading(loading: Boolean) {
        binding.guestCheckoutDataView.isEnabled = !loading
        binding.guestCheckoutToolbar.menu.findItem(R.id.registration_login).isEnabled = !loading
        binding.guestCheckoutButton.setLoading(loading)
        if (loading) binding.guestCheckoutDataView.hideKeyboard()
    }

}
