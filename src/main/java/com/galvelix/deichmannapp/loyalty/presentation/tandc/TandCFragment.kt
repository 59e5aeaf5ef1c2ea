/*
 * Shows the loyalty terms-and-conditions consent screen, with links to legal pages and a benefits
 * list, and two outcomes: agree or decline. The agree button calls the view model's `sendAgree`;
 * its upgrade state drives the button spinner, an error snackbar, or leaving the screen. The
 * decline button calls the view model's logout action; on success the fragment posts a result
 * under `RESULT_KEY_T_AND_C` and navigates up. The result value depends on the `isCheckout`
 * navigation argument. Back presses are swallowed, so one of the two buttons is the only way off
 * this screen.
 */
package com.galvelix.deichmannapp.loyalty.presentation.tandc

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.presentation.error.showErrorLargeSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.TandcFragmentBinding
import com.galvelix.deichmannapp.information.presentation.InformationFragmentArgs
import com.galvelix.deichmannapp.loyalty.presentation.model.LogoutState
import com.galvelix.deichmannapp.loyalty.presentation.model.UpgradeLoyaltyState
import com.galvelix.deichmannapp.user.presentation.UserLargeSnackBarErrorMessageProducer
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class TandCFragment : Hilt_TandCFragment(R.layout.tandc_fragment) {

    @Inject
    lateinit var localeProvider: LocaleProvider

    private val binding by viewBinding(TandcFragmentBinding::bind)
    private val viewModel: TandCViewModel by viewModels()
    private val navArgs: TandCFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before the observers start, so the button labels and click listeners
        // already exist when the first state arrives.
        initViews(binding, navArgs.isCheckout)
        initRouting(viewModel)
        viewModel.logoutState.observeInViewLifecycle { state ->
            when (state) {
                is LogoutState.Error -> showError(state.failure)
                is LogoutState.Success -> {
                    // With isCheckout true the caller receives
                    // `RESULT_VALUE_T_AND_C_CONTINUE_AS_GUEST`, otherwise
                    // `RESULT_VALUE_T_AND_C_DECLINED`; the same constant serves as both request
                    // key and bundle key.
                    if (navArgs.isCheckout) {
                        setFragmentResult(
                            RESULT_KEY_T_AND_C,
                            bundleOf(RESULT_KEY_T_AND_C to RESULT_VALUE_T_AND_C_CONTINUE_AS_GUEST)
                        )
                    } else {
                        setFragmentResult(
                            RESULT_KEY_T_AND_C,
                            bundleOf(RESULT_KEY_T_AND_C to RESULT_VALUE_T_AND_C_DECLINED)
                        )
                    }
                    // The result is set before leaving, so a listener on the previous destination
                    // can read it once that destination is back.
                    NavHostFragment.findNavController(this).navigateUp()
                }
                else -> Unit
            }
        }

        viewModel.upgradeLoyaltyState.observeInViewLifecycle { state ->
            when (state) {
                is UpgradeLoyaltyState.Error -> showError(state.failure)
                is UpgradeLoyaltyState.Success -> {
                    // The spinner started by the Loading state is cleared here on success and in
                    // `showError` on failure.
                    binding.agreeAndLoginStickyButton.setLoading(false)
                    NavHostFragment.findNavController(this).navigateUp()
                }
                is UpgradeLoyaltyState.Loading -> binding.agreeAndLoginStickyButton.setLoading(true)
                else -> Unit
            }
        }
        // Disable back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is tied to `viewLifecycleOwner` and enabled from the start, so
                // every back press is consumed while this view exists.
                override fun handleOnBackPressed() {
                    // Do nothing
                }
            }
        )
    }

    private fun initRouting(viewModel: TandCViewModel) {
        val navigationRoutes = viewModel.navigationRoutes
        // This context is captured once and passed to each system route's action.
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is TandCRoute -> {
                    // `peekContent` chooses the branch without consuming the event; `tryHandling`
                    // may give null, and then no navigation happens.
                    val routed = event.tryHandling() as TandCRoute?
                    if (routed != null) {
                        // `ShowInformation` opens the information screen through the global
                        // action, with a toolbar titled from `titleRes` and the requested legal
                        // page type.
                        when (routed) {
                            is TandCRoute.ShowInformation -> rootNavController.navigate(
                                R.id.global_action_information,
                                InformationFragmentArgs(
                                    ToolbarConfig(getString(routed.titleRes)),
                                    routed.legalPageType
                                ).toBundle()
                            )
                        }
                    }
                }
                else -> Timber.d("Unknown Passed Route: $route")
            }
        }
    }

    private fun initViews(binding: TandcFragmentBinding, isCheckout: Boolean) {
        binding.run {
            tandcView.fillTextViews()
            tandcView.setTandCOnClick { viewModel.showLegalTermsAndConditions() }
            tandcView.setPrivacyOnClick { viewModel.showLegalDataPrivacy() }
            tandcBenefitsView.createAndAddBenefitEntry()
            tandcBenefitsView.setLoyaltyMoreOnClick { viewModel.showLoyaltyBenefits() }
            // Checkout mode only changes the two button labels; the click handlers below are the
            // same in both modes.
            if (isCheckout) {
                agreeAndLoginStickyButton.text = getString(R.string.loyalty_cta_login_checkout)
                logoutButton.text = getString(R.string.login_modal_guest_checkout_button)
            } else {
                agreeAndLoginStickyButton.text = getString(R.string.loyalty_cta_login_accept)
                logoutButton.text = getString(R.string.loyalty_cta_consent_decline)
            }
            logoutButton.setOnClickListener { viewModel.performLogoutWithoutClearUserData() }
            agreeAndLoginStickyButton.setOnClickListener { viewModel.sendAgree() }
            tandcView.rootView.rootView
        }
    }

    private fun showError(failure: Failure) {
        binding.agreeAndLoginStickyButton.setLoading(false)
        // The snackbar shown before is passed in and the returned one is stored, so each new error
        // works from the last snackbar. It is anchored to the sticky button container.
        snackbar = binding.tandcNestedScrollContainer.showErrorLargeSnackbar(
            previousSnackbar = snackbar,
            localeProvider,
            failure,
            UserLargeSnackBarErrorMessageProducer,
            anchorView = binding.loginStickyContainer
        )
    }

    companion object {
        /**
         * Callers must listen on this key and compare the value against the two constants below.
         */
        const val RESULT_KEY_T_AND_C = "key_tnc_result"
        const val RESULT_VALUE_T_AND_C_DECLINED = "value_tnc_result_declined"
        const val RESULT_VALUE_T_AND_C_CONTINUE_AS_GUEST = "value_tnc_result_continue_as_guest"
    }
}
