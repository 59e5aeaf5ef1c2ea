/*
 * Runs the onboarding registration screen: three form views show the personal-data, address and
 * consent forms held by an AuthenticationViewModel that is shared across the onboarding navigation
 * graph. User edits go straight into those form objects, and the register button calls
 * viewModel.register. Loading state, validation errors, registration failures and navigation
 * routes come back through observers tied to the view lifecycle. Back presses and the toolbar's
 * navigation button both call viewModel.dismiss, so leaving the screen always goes through the
 * Dismiss route, which hands a login result to the previous screen.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.hideKeyboard
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.OnboardingRegistrationFragmentBinding
import com.galvelix.deichmannapp.user.presentation.AuthenticationRoute
import com.galvelix.deichmannapp.user.presentation.AuthenticationViewModel
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OnboardingRegistrationFragment :
    Hilt_OnboardingRegistrationFragment(R.layout.onboarding_registration_fragment) {

    companion object {
        /**
         * Key for the Boolean isLoggedIn value that the Dismiss route writes into the previous
         * back stack entry's savedStateHandle; the screen underneath must read the same key.
         */
        const val RESULT_KEY_ONBOARDING_REGISTRATION_SUCCESSFUL =
            "onboardingRegistrationSuccessful"
    }

    private val binding by viewBinding { view -> OnboardingRegistrationFragmentBinding.bind(view) }

    @Inject
    lateinit var localeProvider: LocaleProvider

    /**
     * Scoped to the onboarding_navigation graph, so the form state outlives this fragment while
     * the email, phone, country and consent info screens are shown on top of it.
     */
    private val viewModel: AuthenticationViewModel by hiltNavGraphViewModels(R.id.onboarding_navigation)

    private fun focusInputField() {
        binding.registrationPersonalDataView.focusFirstInputField()
    }

    /**
     * Each route event is peeked to pick a branch and then claimed with tryHandling; when
     * tryHandling yields null, the null-safe calls skip the action.
     */
    private fun initRouting() {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute ->
                    (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is AuthenticationRoute -> (event.tryHandling() as AuthenticationRoute?)?.let { nextRoute ->
                    when (nextRoute) {
                        is AuthenticationRoute.EmailInfo ->
                            findNavController().navigate(MobileNavigationDirections.actionRegistrationEmailInfoFragment())
                        is AuthenticationRoute.PhoneInfo ->
                            findNavController().navigate(MobileNavigationDirections.actionRegistrationPhoneInfoFragment())
                        is AuthenticationRoute.CountryInfo ->
                            findNavController().navigate(MobileNavigationDirections.actionRegistrationCountryInfoFragment())
                        is AuthenticationRoute.LegalConsentInfo ->
                            findNavController().navigate(MobileNavigationDirections.actionRegistrationLegalConsentInfoFragment())
                        is AuthenticationRoute.Dismiss -> {
                            // Hand the registration result back to the previous screen before leaving
                            findNavController().previousBackStackEntry?.savedStateHandle
                                ?.set(RESULT_KEY_ONBOARDING_REGISTRATION_SUCCESSFUL, nextRoute.isLoggedIn)
                            // The result is set before popping so the previous entry already holds
                            // it when it resumes; without a previous entry the value is dropped
                            // but the pop still happens.
                            findNavController().popBackStack()
                        }
                        else -> Unit
                    }
                }
                else -> Timber.d(route.toString())
            }
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * re-added on the next onViewCreated.
     */
    private fun initViewModelObservation(viewModel: AuthenticationViewModel) =
        with(binding) {
            // A null error list leaves the currently shown errors untouched.
            viewModel.personalDataForm.personalDataErrors.observe(viewLifecycleOwner) { errors ->
                registrationPersonalDataView.showPersonalDataErrors(errors ?: return@observe)
            }
            viewModel.isAddressVisible().observe(viewLifecycleOwner) { isVisible ->
                registrationAddressDataView.isVisible = isVisible
            }
            // Unlike the other error observers, a null value is passed through here, together with
            // the shop-specific zip error text.
            viewModel.addressForm.addressErrors.observe(viewLifecycleOwner) { errors ->
                registrationAddressDataView.showAddressErrors(
                    errors, localeProvider.getShopSpecificString(R.string.register_modal_zip_error)
                )
            }
            viewModel.consentForm.legalConsentError.observe(viewLifecycleOwner) { isError ->
                registrationConsentsDataView.showLegalConsentError(isError ?: return@observe)
            }
            viewModel.registrationLoading.observe(viewLifecycleOwner) { isLoading ->
                showRegistrationLoading(isLoading)
            }

            // Only Failure payloads are claimed. The returned snackbar is stored so the next error
            // can reuse or replace it, and its retry action calls register again.
            viewModel.registrationError.observe(viewLifecycleOwner) { event ->
                if (event.peekContent() is Failure) event.tryHandling()?.let { failure ->
                    focusInputField()
                    snackbar =
                        root.showErrorSnackbar(snackbar, failure as Failure, retryAction = viewModel::register)
                }
            }

            // These flags are read once at setup and are not observed for later changes.
            registrationPersonalDataView.isExtendGenderSelectionEnabled(viewModel.isExtendGenderSelectionEnabled())
            registrationPersonalDataView.setPhoneNumberVisibility(viewModel.isPhoneNumberRequired())
            registrationConsentsDataView.setSMSMarketingVisibility(viewModel.isSMSMarketingEnabled())
        }

    private fun initViews(binding: OnboardingRegistrationFragmentBinding) = with(binding) {
        // Each view is filled from form.build() and then gets the form itself as handler, so user
        // edits flow back into the view model's form.
        registrationPersonalDataView.setPersonalData(viewModel.personalDataForm.build())
        registrationPersonalDataView.setHandler(viewModel.personalDataForm)
        registrationPersonalDataView.setOnEmailInfoClickAction(viewModel::showEmailInfo)
        registrationPersonalDataView.setOnPhoneInfoClickAction(viewModel::showPhoneInfo)

        registrationAddressDataView.setAddress(viewModel.addressForm.build())
        registrationAddressDataView.setHandler(viewModel.addressForm)
        registrationAddressDataView.setOnCountryInfoClickAction(viewModel::showCountryInfo)

        registrationConsentsDataView.setConsentData(viewModel.consentForm.build())
        registrationConsentsDataView.setHandler(viewModel.consentForm)
        registrationConsentsDataView.setOnInfoClickListener(viewModel::showLegalConsentInfo)

        // Debounce the register button so repeated taps don't trigger multiple registrations
        registrationRegisterButton.setOnClickListener {
            // A tap at 0 ms disables the button until 500 ms, so a second tap at 200 ms is
            // ignored. Loading state separately drives the button through setLoading.
            registrationRegisterButton.isEnabled = false
            registrationRegisterButton.postDelayed({ registrationRegisterButton.isEnabled = true }, 500L)
            viewModel.register()
        }
        // Goes through dismiss rather than popping directly, so the Dismiss route still writes the
        // result.
        registrationToolbar.setNavigationOnClickListener { viewModel.dismiss() }
    }

    /**
     * Inputs are locked while a registration runs; the keyboard is hidden only when loading
     * starts, not when it ends.
     */
    private fun showRegistrationLoading(isLoading: Boolean) = with(binding) {
        registrationPersonalDataView.setEnabled(!isLoading)
        registrationAddressDataView.setEnabled(!isLoading)
        registrationConsentsDataView.setEnabled(!isLoading)
        registrationRegisterButton.setLoading(isLoading)
        if (isLoading) registrationPersonalDataView.hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // Refocuses on every start, including when the user returns from one of the info screens.
        focusInputField()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()
        initRouting()
        initViews(binding)
        initViewModelObservation(viewModel)

        // The callback is tied to the view lifecycle and is always enabled, so system back never
        // pops this screen without going through dismiss.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.dismiss()
            }
        })
    }
}
