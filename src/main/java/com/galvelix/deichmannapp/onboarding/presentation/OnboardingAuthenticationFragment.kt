/*
 * Runs the sign-in step of onboarding. Depending on whether a user is already signed in, it shows
 * either a login form or the signed-in email with a logout option. onViewCreated wires things in a
 * fixed order: it sets up the views from the current login state, maps view-model routes to
 * navigation, and then starts observing the registration flag, view-model outputs and the
 * terms-and-conditions result. Login errors and logout errors both write to the single snackbar
 * slot, so a new message dismisses or replaces the old one. Onboarding progress moves only through
 * nextStep() and previousStep(), and the routes they emit decide where to go.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.postDelayed
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.OnboardingNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.core.presentation.error.Actions
import com.galvelix.deichmannapp.core.presentation.error.showErrorLargeSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.utils.SpanOptions
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.fadeInAnimation
import com.galvelix.deichmannapp.core.utils.fadeOutAnimation
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.hideKeyboard
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.core.utils.setTextWithSpannedFormatArguments
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.dashboard.presentation.DashboardRoute
import com.galvelix.deichmannapp.dashboard.presentation.DashboardViewModel
import com.galvelix.deichmannapp.databinding.OnboardingAuthenticationFragmentBinding
import com.galvelix.deichmannapp.user.domain.model.LogoutEvent
import com.galvelix.deichmannapp.user.presentation.AuthenticationRoute
import com.galvelix.deichmannapp.user.presentation.AuthenticationViewModel
import com.galvelix.deichmannapp.user.presentation.UserLargeSnackBarErrorMessageProducer
import com.galvelix.deichmannapp.user.presentation.model.LoginData
import com.galvelix.deichmannapp.user.presentation.model.LoginForm
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.model.LoginFailure
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class OnboardingAuthenticationFragment :
    Hilt_OnboardingAuthenticationFragment(R.layout.onboarding_authentication_fragment) {

    /**
     * Used only to format the login-error snackbar.
     */
    @Inject
    lateinit var localeProvider: LocaleProvider

    private val binding: OnboardingAuthenticationFragmentBinding by viewBinding(
        OnboardingAuthenticationFragmentBinding::bind
    )

    /**
     * This model is scoped to the onboarding nav graph, so every destination in that graph gets
     * the same instance and the same step position.
     */
    private val onboardingViewModel: OnboardingViewModel by hiltNavGraphViewModels(
        R.id.onboarding_navigation
    )

    /**
     * This model is also graph-scoped, so the login form keeps its typed values while the user
     * moves to registration or reset-password screens and back.
     */
    private val authenticationViewModel: AuthenticationViewModel by hiltNavGraphViewModels(
        R.id.onboarding_navigation
    )

    /**
     * This model is fragment-scoped and provides the signed-in email, the logout actions and the
     * benefits-banner flag.
     */
    private val onboardingAuthenticationViewModel: OnboardingAuthenticationViewModel by viewModels()

    /**
     * This activity-scoped model is observed here only for its terms-and-conditions route.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()
        // The views are initialised before any observer is attached, so the starting layout is in
        // place before a LiveData value or logout event changes it.
        initViews(binding)
        initRouting()
        observeRegistrationSuccessful()
        observeOutputs(onboardingAuthenticationViewModel)
        observeOutputs(authenticationViewModel)
        onFragmentResultListener()
        // Back presses move onboarding one step back instead of popping this destination. Because
        // the callback is tied to viewLifecycleOwner, it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onboardingViewModel.previousStep()
                }
            })
    }

    /**
     * The choice between the login layout and the signed-in layout is made once, from
     * isLoggedIn(). After that, only a successful logout event switches the layout back. The email
     * is requested and observed only when a user is signed in.
     */
    private fun initViews(binding: OnboardingAuthenticationFragmentBinding) {
        binding.apply {
            with(onboardingAuthenticationViewModel) {
                if (isLoggedIn()) {
                    getEmailId()
                    observeEmailId()
                }

                onboardingLoginContent.root.visibility =
                    if (!isLoggedIn()) View.VISIBLE else View.GONE
                onboardingLoginButton.visibility =
                    if (!isLoggedIn()) View.VISIBLE else View.GONE
                onboardingLoginSkipButton.visibility =
                    if (!isLoggedIn()) View.VISIBLE else View.GONE
                onboardingLoggedInContent.root.visibility =
                    if (isLoggedIn()) View.VISIBLE else View.GONE
                onboardingLoggedInContinueButton.visibility =
                    if (isLoggedIn()) View.VISIBLE else View.GONE
                // When the next page is the last one, the continue button shows the close title,
                // the same label the skip button uses.
                with(onboardingLoggedInContinueButton) {
                    text = context.getString(
                        if (onboardingViewModel.isNextPageLastPage()) {
                            R.string.onboarding_welcome_close_button_title
                        } else {
                            R.string.onboarding_user_logged_in_continue_button
                        }
                    )
                }

                // The step label is filled with the current page and the total, for example page 2
                // of 4. When hidden it uses INVISIBLE instead of GONE, so the header keeps its
                // layout space.
                with(onboardingAuthenticationStepCount) {
                    text = getString(
                        R.string.onboarding_tracking_step_count,
                        onboardingViewModel.getCurrentPageNumber(),
                        onboardingViewModel.getTotalPageCount()
                    )
                    visibility = if (!onboardingViewModel.isCurrentPageNumberVisible()) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }

                // The header embeds the registration-link string as a format argument and styles
                // it with the primary colour, bold and underline. The whole text view is clickable
                // and opens registration.
                onboardingLoginContent.onboardingLoginText.setTextWithSpannedFormatArguments(
                    R.string.onboarding_login_header_description,
                    R.string.onboarding_login_switch_to_registration_screen_button,
                    SpanOptions.TextColorPrimary,
                    SpanOptions.Bold,
                    SpanOptions.Underline
                )

                // The view is seeded from the form's current state and reports edits back to the
                // same form object, so the input survives view recreation.
                onboardingLoginContent.loginDataView.apply {
                    setLoginData(authenticationViewModel.loginForm.build())
                    setHandler(authenticationViewModel.loginForm)
                }
            }
        }

        binding.onboardingAuthenticationBackButton.setOnClickListener {
            onboardingViewModel.previousStep()
        }
        binding.onboardingLoginButton.setOnClickListener {
            // Any earlier error is dismissed before a new login attempt, so it cannot sit next to
            // the new result.
            snackbar?.dismiss()
            authenticationViewModel.login()
        }
        with(binding.onboardingLoginSkipButton) {
            text = context.getString(
                if (onboardingViewModel.isNextPageLastPage()) {
                    R.string.onboarding_welcome_close_button_title
                } else {
                    R.string.onboarding_welcome_skip_button_title
                }
            )
            setOnClickListener {
                onboardingViewModel.nextStep()
            }
        }

        binding.onboardingLoggedInContinueButton.setOnClickListener {
            onboardingViewModel.nextStep()
        }

        // The logout button inside the email block and the loading-error button both call
        // performLogout(). The second one is only shown until the email has loaded.
        binding.onboardingLoggedInContent.onboardingLoggedInEmailContent.onboardingLogOutUserEmailButton.setOnClickListener {
            onboardingAuthenticationViewModel.performLogout()
        }
        binding.onboardingLoggedInContent.onboardingLogOutLoadingErrorButton.setOnClickListener {
            onboardingAuthenticationViewModel.performLogout()
        }

        binding.onboardingLoginContent.onboardingLoginText.setOnClickListener {
            authenticationViewModel.showRegistrationForm()
        }

        // Debounced: the button is disabled for half a second after a click
        binding.onboardingLoginContent.loginResetPasswordButton.setOnClickListener {
            it.isEnabled = false
            it.postDelayed(500L) {
                it.isEnabled = true
            }
            authenticationViewModel.showResetPassword()
        }
    }

    /**
     * This maps routes from the three view models to navigation actions. Terms-and-conditions
     * routes go through rootNavController, while the rest use this fragment's own nav controller.
     */
    private fun initRouting() {
        with(authenticationViewModel) {
            navigationRoutes.onRoute<AuthenticationRoute> { route ->
                when (route) {
                    is AuthenticationRoute.Registration -> findNavController().navigateSafe(
                        OnboardingAuthenticationFragmentDirections.actionLoginToRegistration()
                    )

                    is AuthenticationRoute.ResetPassword -> findNavController().navigateSafe(
                        MobileNavigationDirections.actionResetPasswordModal(
                            route.email,
                            R.drawable.close_icon_dark
                        )
                    )

                    is AuthenticationRoute.TermsAndConditions -> rootNavController.navigate(
                        MobileNavigationDirections.actionGlobalTandC()
                    )

                    is AuthenticationRoute.Dismiss -> {
                        // A Dismiss route advances onboarding only if the user ended up signed in.
                        // Otherwise the user stays on this step.
                        if (route.isLoggedIn) {
                            onboardingViewModel.nextStep()
                        }
                    }

                    else -> Unit
                }
            }
        }

        // Both Welcome and TrackingPermission navigate up, since earlier steps sit below this one
        // on the back stack.
        with(onboardingViewModel) {
            navigationRoutes.onRoute<OnboardingRoute> { route ->
                when (route) {
                    is OnboardingRoute.Welcome -> findNavController().navigateUp()
                    is OnboardingRoute.TrackingPermission -> findNavController().navigateUp()
                    is OnboardingRoute.NotificationPermission -> findNavController().navigateSafe(
                        OnboardingNavigationDirections.actionOnboardingNotificationPermission()
                    )

                    is OnboardingRoute.Finished -> findNavController().navigateSafe(
                        OnboardingNavigationDirections.actionOnboardingFinished()
                    )

                    is OnboardingRoute.Dashboard -> findNavController().navigateSafe(
                        OnboardingFinishedFragmentDirections.actionGlobalDashboard()
                    )

                    else -> Unit
                }
            }
        }

        with(dashboardViewModel) {
            navigationRoutes.onRoute<DashboardRoute> { route ->
                when (route) {
                    is DashboardRoute.TermsAndConditions -> rootNavController.navigate(
                        MobileNavigationDirections.actionGlobalTandC()
                    )

                    else -> Unit
                }
            }
        }
    }

    // The result of the terms and conditions screen is stored under the request key itself
    private fun onFragmentResultListener() {
        // A declined result clears the login form, and choosing to continue as a guest switches to
        // the guest checkout form. Any other value, or a missing one, is ignored.
        setFragmentResultListener("key_tnc_result") { value, bundle ->
            when (bundle.getString(value)) {
                "value_tnc_result_declined" -> authenticationViewModel.resetLoginForm()
                "value_tnc_result_continue_as_guest" -> authenticationViewModel.showGuestCheckoutForm()
            }
        }
    }


    /**
     * Registration writes a flag into the saved state of the root controller's current back stack
     * entry. Removing the key right after reading it keeps it from triggering again later.
     * Onboarding advances only when the flag is true, and if there is no back stack entry nothing
     * is observed.
     */
    private fun observeRegistrationSuccessful() =
        with(rootNavController.currentBackStackEntry?.savedStateHandle) {
            if (this != null) {
                getLiveData<Boolean>("onboardingRegistrationSuccessful").observe(viewLifecycleOwner) { isRegistered ->
                    remove<Boolean>("onboardingRegistrationSuccessful")
                    if (isRegistered) {
                        onboardingViewModel.nextStep()
                    }
                }
            }
        }

    private fun observeOutputs(viewModel: OnboardingAuthenticationViewModel) {
        // This collection is tied to the view lifecycle scope, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isBenefitBannerEnabled().collect { enabled ->
                binding.authenticationBenefitsBannerLayout.benefitsBanner.visibility =
                    if (enabled) View.VISIBLE else View.GONE
            }
        }
        // The progress overlay covers the screen while a logout request is running.
        viewModel.isLogoutLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressbar.progressOverlay.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
        // Each logout event goes to handleLogoutEvent, which swaps layouts or shows an error.
        viewModel.logoutEvents.observe(viewLifecycleOwner, ::handleLogoutEvent)
    }

    private fun observeOutputs(viewModel: AuthenticationViewModel) {
        with(viewModel) {
            loginForm.resetForm.observe(viewLifecycleOwner) { event ->
                event.tryHandling<LoginForm.ResetFormEvent>()?.let {
                    with(binding.onboardingLoginContent.loginDataView) {
                        setLoginData(LoginData())
                        focusEmailField()
                    }
                }
            }
            loginForm.loginErrors.observe(
                viewLifecycleOwner,
                binding.onboardingLoginContent.loginDataView::showLoginErrors
            )
            // While login is running, every input and the skip button is disabled, the login
            // button shows its loading state, and the keyboard is closed. All of these are
            // re-enabled when loading ends.
            loginLoading.observe(viewLifecycleOwner) { isRegistrationLoading ->
                with(binding) {
                    onboardingLoginContent.loginDataView.isEnabled = !isRegistrationLoading
                    onboardingLoginContent.loginResetPasswordButton.isEnabled =
                        !isRegistrationLoading
                    onboardingLoginContent.onboardingLoginText.isEnabled = !isRegistrationLoading
                    onboardingLoginButton.setLoading(isRegistrationLoading)
                    onboardingLoginSkipButton.isEnabled = !isRegistrationLoading
                    if (isRegistrationLoading) {
                        onboardingLoginContent.loginDataView.hideKeyboard()
                    }
                }

            }
            // The error snackbar stays up until it is replaced or dismissed, is anchored above the
            // sticky container, and is passed the previous snackbar. A LoginFailure gets no action
            // button, while any other Failure gets a retry action that calls login() again.
            loginError.observe(viewLifecycleOwner) { event ->
                event.tryHandling<Failure>()?.let { failure ->
                    binding.onboardingLoginContent.loginDataView.focusEmailField()
                    val context = requireContext()
                    snackbar = binding.onboardingAuthenticationCoordinatorLayout.showErrorLargeSnackbar(
                        snackbar,
                        localeProvider,
                        failure,
                        UserLargeSnackBarErrorMessageProducer,
                        Snackbar.LENGTH_INDEFINITE,
                        binding.onboardingAuthenticationStickyContainer,
                        if (failure !is LoginFailure) {
                            Actions.retry(context) {
                                authenticationViewModel.login()
                            }
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    /**
     * Written as an extension so it can be called inside the
     * with(onboardingAuthenticationViewModel) block. Every email emission fills the field and runs
     * the loading-to-email transition.
     */
    private fun OnboardingAuthenticationViewModel.observeEmailId() {
        emailId.observe(viewLifecycleOwner) { email ->
            binding.onboardingLoggedInContent.onboardingLoggedInEmailContent.loggedInUserEmail.setText(email)
            crossfadeEmailLoadingToSuccessView()
        }
    }

    /**
     * A Success event swaps the signed-in layout back to the login layout and restores the login
     * and skip buttons. An Error event shows a styled snackbar built by hand.
     */
    private fun handleLogoutEvent(logoutEvent: OneTimeEvent<LogoutEvent>) {
        logoutEvent.tryHandling()?.run {
            when (this) {
                is LogoutEvent.Success -> {
                    crossfadeLoggedInToLoginView()
                    binding.onboardingLoginButton.visibility = View.VISIBLE
                    binding.onboardingLoginSkipButton.visibility = View.VISIBLE
                    binding.onboardingLoggedInContinueButton.visibility = View.GONE
                }

                is LogoutEvent.Error -> {
                    val coordinatorLayout = binding.onboardingAuthenticationCoordinatorLayout
                    val type = SnackbarType.Error
                    // The title and body strings are joined into a single snackbar message.
                    val text = resources.concatStrings(R.string.myaccount_logout_no_success_snackbar_title, R.string.myaccount_logout_no_success_snackbar_text)
                    val stickyContainer = binding.onboardingAuthenticationStickyContainer
                    // The current snackbar is dismissed first, and the new one is stored in the
                    // same slot afterwards, so the next login attempt dismisses it too.
                    snackbar?.dismiss()
                    val logoutErrorSnackbar = CustomSnackbar.make(
                        ContextThemeWrapper(coordinatorLayout.context, type.overlayTheme),
                        coordinatorLayout,
                        text,
                        10000
                    )
                    // The background, anchor and action colour all come from the Error snackbar
                    // type, so it looks like the other error snackbars.
                    logoutErrorSnackbar.view.setBackgroundResource(type.backgroundRes)
                    logoutErrorSnackbar.setAnchorView(stickyContainer)
                    logoutErrorSnackbar.setActionTextColor(
                        logoutErrorSnackbar.context.getThemeColor(type.actionColorAttr)
                    )
                    logoutErrorSnackbar.show()
                    snackbar = logoutErrorSnackbar
                }
            }

        }
    }


    private fun crossfadeEmailLoadingToSuccessView() {
        // The delayed transition has to start before the visibility changes so that they animate.
        // Only the two target views are animated.
        TransitionManager.beginDelayedTransition(
            binding.onboardingLoggedInContent.root, AutoTransition()
                .addTarget(binding.onboardingLoggedInContent.onboardingLoggedInEmailContent.root)
                .addTarget(binding.onboardingLoggedInContent.onboardingLogOutLoadingErrorButton)
        )

        with(binding.onboardingLoggedInContent) {
            onboardingLoggedInEmailContent.root.visibility = View.VISIBLE
            onboardingLogOutLoadingErrorButton.visibility = View.GONE
        }
    }

    /**
     * This fades the signed-in content out and the login content in. The buttons are switched
     * separately by the caller.
     */
    private fun crossfadeLoggedInToLoginView() {
        binding.onboardingLoggedInContent.root.fadeOutAnimation()
        binding.onboardingLoginContent.root.fadeInAnimation()
    }
}
