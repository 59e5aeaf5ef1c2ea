/*
 * Runs the user registration screen by binding three form views (personal data, address and
 * consents) to an AuthenticationViewModel shared across the auth_navigation graph. The fragment
 * forwards input and clicks to that view model and reacts to what it emits. Navigation goes one
 * way: the view model emits routes on navigationRoutes, and the fragment turns each into a
 * NavController action, including where to go after registration based on checkout mode and login
 * state. Loading and error state come back through LiveData, which locks the form and shows a
 * snackbar. Focus is requested on every onStart, and all wiring happens once per view in
 * onViewCreated.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.getBackStackEntryOrNull
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.hideKeyboard
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.databinding.RegistrationFragmentBinding
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.model.RegistrationFailure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * The user registration fragment.
 *
 * @property navArgs The arguments passed to this fragment when it got navigated to
 * @property viewModel The fragment related [AuthenticationViewModel] instance
 * @constructor Creates an instance of the user registration fragment
 */
@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment(R.layout.registration_fragment) {

    private val binding by viewBinding { view -> RegistrationFragmentBinding.bind(view) }
    /**
     * Injected by Hilt and read only by the address error observer to fetch the shop-specific zip
     * error text.
     */
    @Inject
    lateinit var localeProvider: LocaleProvider

    /**
     * isCheckout picks the register button label, is passed on to the login route and decides the
     * Dismiss destination; authenticationRedirect is only handed to the dashboard entry.
     */
    private val navArgs: RegistrationFragmentArgs by navArgs()
    /**
     * Scoped to the auth_navigation graph, so every destination in that graph that asks for it
     * this way gets the same instance, and its form state survives moving between them until the
     * graph is popped.
     */
    private val viewModel: AuthenticationViewModel by hiltNavGraphViewModels(R.id.auth_navigation)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so focus also returns after coming back from one of the info
        // screens.
        focusInputField()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()
        initRouting()
        initViews(binding)
        initViewModelObservation(viewModel)
        // Back presses go through viewModel.dismiss instead of the default pop, so they end up in
        // the Dismiss route handling below. The callback is tied to viewLifecycleOwner and goes
        // away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.dismiss()
                }
            })
    }

    /**
     * Focus the first available field
     */
    private fun focusInputField() {
        binding.registrationPersonalDataView.focusFirstInputField()
    }

    /**
     * Initialise view model routing
     */
    private fun initRouting() {
        val context = requireContext()
        // Each routing event is one-shot. peekContent reads the route type without consuming it,
        // and tryHandling consumes it. A null result from tryHandling is skipped, so a
        // re-delivered event does not navigate twice.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { routingEvent ->
            when (val route = routingEvent.peekContent()) {
                is Route.SystemRoute -> (routingEvent.tryHandling() as Route.SystemRoute?)?.let {
                    // Uses the context captured once before observation began.
                    it.routingAction?.invoke(context)
                }

                is AuthenticationRoute ->
                    (routingEvent.tryHandling() as AuthenticationRoute?)?.let { route ->
                        when (route) {
                            is AuthenticationRoute.Login -> {
                                // Forwards isCheckout so the login screen keeps the same checkout
                                // mode.
                                findNavController().navigate(
                                    RegistrationFragmentDirections.actionRegistrationToLogin(navArgs.isCheckout)
                                )
                            }

                            is AuthenticationRoute.EmailInfo -> {
                                // The info screens are reached through global actions from
                                // MobileNavigationDirections, not through this fragment's own
                                // directions.
                                findNavController().navigate(
                                    MobileNavigationDirections.actionRegistrationEmailInfoFragment()
                                )
                            }
                            is AuthenticationRoute.PhoneInfo -> {
                                findNavController().navigate(
                                    MobileNavigationDirections.actionRegistrationPhoneInfoFragment()
                                )
                            }
                            is AuthenticationRoute.CountryInfo -> {
                                findNavController().navigate(
                                    MobileNavigationDirections.actionRegistrationCountryInfoFragment()
                                )
                            }
                            is AuthenticationRoute.LegalConsentInfo -> {
                                findNavController().navigate(
                                    MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment()
                                )
                            }
                            is AuthenticationRoute.Dismiss -> {
                                when {
                                    // Cases are checked in order. With isCheckout=true and
                                    // isLoggedIn=true the flow goes on to checkout. With
                                    // isCheckout=false and isLoggedIn=true the redirect is passed
                                    // on and the graph is popped. With isLoggedIn=false the graph
                                    // is just popped, whatever isCheckout is.
                                    navArgs.isCheckout && route.isLoggedIn -> {
                                        // after registration continue to the checkout
                                        findNavController().navigate(
                                            RegistrationFragmentDirections.actionRegistrationToCheckoutNavigation()
                                        )
                                    }

                                    // If the dashboard entry is not on the back stack, the
                                    // redirect value is dropped, but the pop below still runs. The
                                    // key must match what the dashboard reads from its
                                    // savedStateHandle.
                                    route.isLoggedIn -> {
                                        // pass the redirect to the dashboard after successful registration
                                        findNavController()
                                            .getBackStackEntryOrNull(R.id.dashboard_fragment)
                                            ?.savedStateHandle
                                            ?.set(
                                                "shouldRedirectAfterLogin",
                                                navArgs.authenticationRedirect
                                            )
                                        // The inclusive pop removes the whole auth graph, which
                                        // also clears the graph-scoped view model and its form
                                        // state.
                                        findNavController().popBackStack(
                                            R.id.auth_navigation, true
                                        )
                                    }

                                    else -> {
                                        // if user is not logged in just dismiss
                                        findNavController().popBackStack(
                                            R.id.auth_navigation, true
                                        )
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }

                else -> Timber.wtf("Unhandled navigation route $route")
            }
        }
    }

    /**
     * Initialise the screen view model observation
     *
     * @param viewModel The view model this screen should observe
     */
    private fun initViewModelObservation(viewModel: AuthenticationViewModel) {
        binding.let { b ->
            viewModel.personalDataForm.personalDataErrors.observe(viewLifecycleOwner) { errors ->
                with(b.registrationPersonalDataView) {
                    showPersonalDataErrors(errors!!)
                }
            }
            // Read once when observation is set up, not observed, so the value stays fixed for the
            // life of this view.
            b.registrationPersonalDataView.isExtendGenderSelectionEnabled(
                viewModel.isExtendGenderSelectionEnabled()
            )
            viewModel.isAddressVisible().observe(viewLifecycleOwner) { visible ->
                b.registrationAddressDataView.isVisible = visible
            }
            viewModel.addressForm.addressErrors.observe(viewLifecycleOwner) { errors ->
                with(b.registrationAddressDataView) {
                    val zipErrorText =
                        localeProvider.getShopSpecificString(R.string.register_modal_zip_error)
                    // The zip message is looked up again for each emission and passed with the
                    // error set to the address view.
                    showAddressErrors(errors, zipErrorText)
                }
            }
            viewModel.consentForm.legalConsentError.observe(viewLifecycleOwner) {
                b.registrationConsentsDataView.showLegalConsentError(it!!)
            }
            viewModel.registrationLoading.observe(viewLifecycleOwner) { loading ->
                showRegistrationLoading(loading)
            }
            viewModel.registrationError.observe(viewLifecycleOwner) { event ->
                if (event.peekContent() is Failure) {
                    (event.tryHandling() as Failure?)?.let { error ->
                        focusInputField()
                        // The current snackbar is passed in and the returned one stored. Retry
                        // re-runs register, but no retry action is offered for
                        // AccountWithEmailExists.
                        snackbar = b.root.showErrorSnackbar(
                            snackbar,
                            error,
                            UserSnackBarErrorMessageProducer,
                            retryAction = when (error) {
                                is RegistrationFailure.AccountWithEmailExists -> null
                                else -> this.viewModel::register
                            }
                        )
                    }
                }
            }
            // Phone and SMS marketing visibility, like gender selection, are one-time
            // configuration reads.
            b.registrationPersonalDataView.setPhoneNumberVisibility(viewModel.isPhoneNumberRequired())
            b.registrationConsentsDataView.setSMSMarketingVisibility(viewModel.isSMSMarketingEnabled())
        }
    }

    /**
     * Initialise views with default data and listeners
     */
    private fun initViews(viewBinding: RegistrationFragmentBinding) {
        with(viewBinding) {
            with(registrationPersonalDataView) {
                // Each form view is filled from a build() snapshot of the view model's form and
                // then given that form as handler, so edits flow back into the view model and the
                // values are restored when the view is recreated.
                setPersonalData(viewModel.personalDataForm.build())
                setHandler(viewModel.personalDataForm)
                setOnEmailInfoClickAction(viewModel::showEmailInfo)
                setOnPhoneInfoClickAction(viewModel::showPhoneInfo)
            }

            with(registrationAddressDataView) {
                setAddress(viewModel.addressForm.build())
                setHandler(viewModel.addressForm)
                setOnCountryInfoClickAction(viewModel::showCountryInfo)
            }

            with(registrationConsentsDataView) {
                setConsentData(viewModel.consentForm.build())
                setHandler(viewModel.consentForm)
                setOnInfoClickListener(viewModel::showLegalConsentInfo)
            }

            // Checkout mode only changes the label; the click does the same thing in both modes.
            registrationRegisterButton.text =
                if (navArgs.isCheckout) {
                    getString(R.string.register_modal_register_proceed_checkout_button)
                } else {
                    getString(R.string.register_modal_register_primary_button)
                }
            registrationRegisterButton.setOnClickListener {
                // temporarily disable the button to debounce clicks
                with(registrationRegisterButton) {
                    // Debounce: after a tap at t=0 the button stays disabled until about t=500 ms,
                    // so a second tap at t=200 ms is ignored while the first tap's register call
                    // still runs.
                    isEnabled = false
                    postDelayed({
                        isEnabled = true
                    }, 500)
                }
                viewModel.register()
            }

            with(registrationToolbar) {
                // The toolbar's navigation icon dismisses through the view model, just like the
                // back press.
                setNavigationOnClickListener { viewModel.dismiss() }
                setOnMenuItemClickListener {
                    // Returns true only for the login item, which marks the click as consumed;
                    // other items are left unhandled.
                    return@setOnMenuItemClickListener if (it.itemId == R.id.registration_login) {
                        viewModel.showLoginForm()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * While a registration is loading, all three form views, the login menu item and the button's
     * state are switched together, so no input or route change can start during the request.
     */
    private fun showRegistrationLoading(isLoading: Boolean) {
        binding.let { b ->
            b.registrationPersonalDataView.isEnabled = !isLoading
            b.registrationAddressDataView.isEnabled = !isLoading
            b.registrationConsentsDataView.isEnabled = !isLoading
            b.registrationToolbar.menu.findItem(R.id.registration_login).isEnabled = !isLoading
            b.registrationRegisterButton.setLoading(isLoading)
            // The keyboard is hidden only when loading starts; it is not brought back when loading
            // ends.
            if (isLoading) {
                b.registrationPersonalDataView.hideKeyboard()
            }
        }
    }
}
