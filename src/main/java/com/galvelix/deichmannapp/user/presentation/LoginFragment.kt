/*
 * Runs the login screen of the authentication flow. It wires the form and buttons to an
 * authentication view model that lives as long as the auth navigation graph, and turns that view
 * model's outputs into UI state. Navigation events from the authentication view model and the
 * activity-wide dashboard view model are collected while the view is started and turned into
 * NavController calls. Each event is inspected with peekContent and only claimed with tryHandling
 * when this screen handles that route type. onViewCreated sets things up in a fixed order:
 * routing, observers, views, the fragment-result listener, and a back-press callback that sends
 * dismissal through the view model.
 */
package com.galvelix.deichmannapp.user.presentation

import timber.log.Timber

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.Actions
import com.galvelix.deichmannapp.core.presentation.error.showErrorLargeSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.getBackStackEntryOrNull
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.hideKeyboard
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.dashboard.presentation.DashboardRoute
import com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel
import com.galvelix.deichmannapp.databinding.LoginFragmentBinding
import com.galvelix.deichmannapp.user.presentation.model.LoginData
import com.galvelix.deichmannapp.user.presentation.model.LoginForm
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.model.LoginFailure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.login_fragment) {

    @Inject
    lateinit var localeProvider: LocaleProvider

    private val binding by viewBinding { view -> LoginFragmentBinding.bind(view) }
    private val navArgs by navArgs<LoginFragmentArgs>()

    /**
     * Scoped to the auth_navigation graph's back stack entry, so any fragment asking for it with
     * the same graph id gets this instance, and it is cleared when that graph is popped.
     */
    private val viewModel by hiltNavGraphViewModels<AuthenticationViewModel>(R.id.auth_navigation)
    /**
     * Activity-scoped, so its routes reach this screen as well as the dashboard.
     */
    private val dashboardViewModel by activityViewModels<DashboardViewModel>()

    /**
     * The tryHandling result is cast to a nullable type, so if another collector already consumed
     * the event, the safe calls skip the navigation.
     */
    private fun initRouting(viewModel: AuthenticationViewModel) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { event ->
            // Only consume the event when the route is one this screen handles
            when (val route = event.peekContent()) {
                is Route.SystemRoute ->
                    (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is AuthenticationRoute -> (event.tryHandling() as AuthenticationRoute?)?.let { authenticationRoute ->
                    when (authenticationRoute) {
                        is AuthenticationRoute.Registration -> {
                            // Passes the checkout flag and redirect through so registration
                            // receives the same context this screen was opened with.
                            findNavController().navigate(
                                LoginFragmentDirections.actionLoginToRegistration(
                                    isCheckout = navArgs.isCheckout,
                                    authenticationRedirect = navArgs.authenticationRedirect
                                )
                            )
                        }
                        is AuthenticationRoute.GuestCheckoutForm ->
                            findNavController().navigate(LoginFragmentDirections.actionLoginToGuestCheckout())
                        is AuthenticationRoute.Dismiss -> {
                            // Branches are checked in order: loggedIn=true, checkout=true,
                            // error=false goes on to checkout; loggedIn=true with error=true, or
                            // outside checkout, falls to the second branch; loggedIn=false just
                            // closes the flow.
                            when {
                                authenticationRoute.isLoggedIn && navArgs.isCheckout && !authenticationRoute.isError ->
                                    findNavController().navigate(LoginFragmentDirections.actionLoginToCheckoutNavigation())
                                authenticationRoute.isLoggedIn -> {
                                    // If the dashboard is not on the back stack the lookup yields
                                    // null and the redirect is not stored, but the pop below still
                                    // runs.
                                    findNavController()
                                        .getBackStackEntryOrNull(R.id.dashboard_fragment)
                                        ?.savedStateHandle
                                        ?.set(RESULT_KEY_REDIRECT_AFTER_LOGIN, navArgs.authenticationRedirect)

                                    // Inclusive pop removes the whole auth graph, including this
                                    // screen, which also clears the graph-scoped view model.
                                    findNavController().popBackStack(R.id.auth_navigation, true)
                                }
                                else ->
                                    findNavController().popBackStack(R.id.auth_navigation, true)
                            }
                        }
                        is AuthenticationRoute.ResetPassword ->
                            findNavController().navigate(
                                MobileNavigationDirections.actionResetPassword(
                                    email = authenticationRoute.email,
                                    navigationIcon = R.drawable.arrow_left_icon
                                )
                            )
                        is AuthenticationRoute.TermsAndConditions ->
                            rootNavController.navigate(
                                MobileNavigationDirections.actionGlobalTandC()
                            )
                        else -> Unit
                    }
                }
                else -> {
                    // Routes of any other type are logged and left unconsumed, so another
                    // collector can still handle them.
                    Timber.wtf("Unhandled route: $route")
                }
            }
        }
    }

    /**
     * Overload for the dashboard view model; of its routes, only terms and conditions is acted on
     * here.
     */
    private fun initRouting(viewModel: DashboardViewModel) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { event ->
            // Only consume the event when the route is one this screen handles
            when (val route = event.peekContent()) {
                is Route.SystemRoute ->
                    (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is DashboardRoute -> (event.tryHandling() as DashboardRoute?)?.let { dashboardRoute ->
                    when (dashboardRoute) {
                        is DashboardRoute.TermsAndConditions ->
                            rootNavController.navigate(
                                MobileNavigationDirections.actionGlobalTandC()
                            )
                        else -> Unit
                    }
                }
                else -> {
                    Timber.wtf("Unhandled route: $route")
                }
            }
        }
    }

    private fun observeOutputs(viewModel: AuthenticationViewModel) {
        viewModel.loginForm.resetForm.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() is LoginForm.ResetFormEvent) {
                // Claiming the event means the reset runs once, even though LiveData redelivers
                // the last value when the view is recreated.
                event.tryHandling()?.let {
                    // Clears the fields by passing empty login data, then moves focus to the email
                    // field for a new attempt.
                    binding.loginDataView.setLoginData(LoginData())
                    binding.loginDataView.focusEmailField()
                }
            }
        }

        viewModel.loginForm.loginErrors.observe(viewLifecycleOwner) { loginErrors ->
            binding.loginDataView.showLoginErrors(loginErrors)
        }

        // While a login is running, inputs, reset password and the registration menu item are
        // disabled so the form cannot change mid-request.
        viewModel.loginLoading.observe(viewLifecycleOwner) { isLoading ->
            with(binding) {
                loginDataView.isEnabled = !isLoading
                loginResetPasswordButton.isEnabled = !isLoading
                loginStickyButton.setLoading(isLoading)
                loginToolbar.menu.findItem(R.id.login_registration).isEnabled = !isLoading
                if (isLoading) {
                    loginDataView.hideKeyboard()
                }
            }
        }

        // Failures are one-shot events, so a snackbar is shown once per failure rather than on
        // every re-observation.
        viewModel.loginError.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() is Failure) {
                (event.tryHandling() as Failure?)?.let { failure ->
                    focusEmailField()
                    // The returned snackbar is stored so the next error replaces it and a new
                    // login tap can dismiss it.
                    snackbar = binding.loginNestedScrollContainer.showErrorLargeSnackbar(
                        snackbar,
                        localeProvider,
                        failure,
                        UserLargeSnackBarErrorMessageProducer,
                        // indefinite duration
                        -2,
                        binding.loginStickyContainer,
                        if (failure !is LoginFailure) {
                            // Only failures that are not LoginFailure get a retry action, which
                            // calls login again with the current form state.
                            Actions.retry(requireContext()) { viewModel.login() }
                        } else null
                    )
                }
            }
        }
    }

    private fun initViews(binding: LoginFragmentBinding) {
        with(binding) {
            // Navigation icon and system back both go through dismiss, so the view model decides
            // how the flow ends.
            loginToolbar.setNavigationOnClickListener {
                viewModel.dismiss()
            }
            loginToolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.login_registration -> {
                        viewModel.showRegistrationForm()
                        true
                    }
                    else -> false
                }
            }
            // The view model emits a ResetPassword route, which this fragment's routing turns into
            // navigation with the entered email.
            loginResetPasswordButton.setOnClickListener {
                // Debounce: ignore further taps for half a second
                loginResetPasswordButton.isEnabled = false
                loginResetPasswordButton.postDelayed({ loginResetPasswordButton.isEnabled = true }, 500L)
                viewModel.showResetPassword()
            }

            // Outside checkout, the guest button keeps whatever visibility the layout gives it and
            // has no click handler.
            if (navArgs.isCheckout) {
                orderAsGuestButton.isVisible = viewModel.isGuestCheckoutEnabled
                orderAsGuestButton.setOnClickListener {
                    viewModel.showGuestCheckoutForm()
                }
            }
            // The primary button label depends on whether login was opened from checkout.
            loginStickyButton.text = getString(
                if (navArgs.isCheckout) R.string.login_modal_login_proceed_checkout_primary_button
                else R.string.login_modal_login_primary_button
            )
            loginStickyButton.setOnClickListener {
                // Debounce: ignore further taps for half a second
                loginStickyButton.isEnabled = false
                loginStickyButton.postDelayed({ loginStickyButton.isEnabled = true }, 500L)

                // Dismisses the error from the previous attempt before a new one starts.
                snackbar?.dismiss()
                viewModel.login()
            }

            // Fills the view from form state held in the view model, which outlives the view,
            // before attaching the form as the view's handler.
            loginDataView.setLoginData(viewModel.loginForm.build())
            loginDataView.setHandler(viewModel.loginForm)
        }
    }

    private fun onFragmentResultListener() {
        // The terms result comes back under the key itself; declining clears the form, and
        // continuing as guest opens the guest checkout form. Any other value is ignored.
        setFragmentResultListener("key_tnc_result") { key, bundle ->
            when (bundle.getString(key)) {
                "value_tnc_result_declined" ->
                    viewModel.resetLoginForm()
                "value_tnc_result_continue_as_guest" ->
                    viewModel.showGuestCheckoutForm()
            }
        }
    }

    private fun focusEmailField() {
        binding.loginDataView.focusEmailField()
    }

    /**
     * Runs each time the fragment becomes visible, so returning to the screen puts focus back on
     * email.
     */
    override fun onStart() {
        super.onStart()
        focusEmailField()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()

        initRouting(viewModel)
        initRouting(dashboardViewModel)

        observeOutputs(viewModel)
        initViews(binding)
        onFragmentResultListener()

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot fire against a stale binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.dismiss()
            }
        })
    }

    companion object {
        /**
         * The dashboard back stack entry's saved state holds the redirect argument under this key
         * after a successful login outside checkout.
         */
        const val RESULT_KEY_REDIRECT_AFTER_LOGIN = "shouldRedirectAfterLogin"
    }
}
