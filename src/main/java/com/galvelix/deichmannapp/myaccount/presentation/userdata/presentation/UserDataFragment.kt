/*
 * Shows a user's account data on one screen. What is visible follows a view model's state flow:
 * loading, error or success. On success the fields are filled either as text inputs or, when
 * TalkBack is on, as labelled plain text views, and the edit buttons are wired to view model
 * calls. Those calls emit routes that initRouting consumes and turns into navigation or system
 * actions. When another screen sets a fragment result under the data-updated key, a success
 * snackbar appears and the data is fetched again.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.R.id as ViewIds
import com.galvelix.deichmannapp.core.presentation.error.showNetworkError
import com.galvelix.deichmannapp.core.presentation.error.showServerError
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.getFormattedDate
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.getTranslatedSalutation
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.isTalkBackEnabled
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.UserDataFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.UserDataState
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.User
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.appcompat.view.ContextThemeWrapper

/**
 * The layout is inflated through the constructor argument, so the binding below only binds the
 * existing root view and never inflates its own.
 */
@AndroidEntryPoint
class UserDataFragment : Hilt_UserDataFragment(R.layout.user_data_fragment) {
    /**
     * Every use of binding sits in code that runs while the fragment's view exists: onViewCreated,
     * view-lifecycle collectors, the fragment result listener and click listeners.
     */
    private val binding: UserDataFragmentBinding by viewBinding { view -> UserDataFragmentBinding.bind(view) }
    /**
     * viewModels() scopes the view model to this fragment, so state and pending routes outlive a
     * recreated view and are picked up again by the observers set up in onViewCreated.
     */
    private val viewModel: UserDataViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Routing, state collection and the result listener are started here rather than in
        // onCreate because the first two are tied to viewLifecycleOwner, which exists only once
        // the view is created.
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()
        setupToolbarNavigation(binding.userDataInfoToolbar)
        initRouting(viewModel)
        observeViewModel()
        observeUpdateSuccessResult()
    }

    private fun observeUpdateSuccessResult() {
        // The listener is delivered when another screen sets a result under this key and this
        // fragment is at least STARTED, so a result set while an edit screen is on top shows up on
        // return.
        setFragmentResultListener(RESULT_KEY_DATA_UPDATED) { _, bundle ->
            val root = binding.root
            // The bundle carries a string resource id rather than text, so the message is resolved
            // against the current context just below.
            val successMessage = bundle.getInt(RESULT_KEY_SUCCESS_MESSAGE)
            val message = root.context.getString(successMessage)
            // Any snackbar already held in snackbar is dismissed first so the success message does
            // not stack on top of it.
            snackbar?.dismiss()
            // The overlay theme wrapper gives the snackbar's inner views the success styling, and
            // 10000 is the duration in milliseconds, ten seconds.
            val successSnackbar =
                CustomSnackbar.make(
                    ContextThemeWrapper(root.context, SnackbarType.Success.overlayTheme),
                    root,
                    message,
                    10000,
                )
            successSnackbar.view.setBackgroundResource(SnackbarType.Success.backgroundRes)
            // A null anchor places the snackbar at the bottom of the root instead of above another
            // view.
            successSnackbar.setAnchorView(null)
            successSnackbar.setActionTextColor(
                successSnackbar.context.getThemeColor(SnackbarType.Success.actionColorAttr),
            )
            successSnackbar.show()
            // A refetch runs the state flow through loading and then success again, so the fields
            // show the updated values.
            viewModel.getData()
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so no views are touched while the screen is stopped.
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is UserDataState.Loading -> showLoadingState()
                        is UserDataState.Error -> showDataFetchError(state.failure)
                        is UserDataState.Success -> showData(state.user)
                    }
                }
        }
    }

    /**
     * Labels are built by joining a resource string, ": " and a value, which the lint check would
     * otherwise flag.
     */
    @SuppressLint("SetTextI18n")
    internal fun showData(user: User) =
        with(binding) {
            // Loading and error views are hidden before the content is filled, because any earlier
            // state may have left either one visible.
            hideLoadingView(binding)
            userDataErrorView.isVisible = false
            with(userDataFragmentContentView) {
                userDataFragmentContentView.userDataPersonalDataLayout.isVisible = true
                val gender = user.gender
                // The salutation is computed once and used by both branches below.
                val salutation = gender.getTranslatedSalutation(requireContext())

                // The same data has two presentations, chosen on each render from the current
                // TalkBack setting: text inputs, or single text views that read label and value
                // together.
                if (!isTalkBackEnabled(this@UserDataFragment.requireContext())) {
                    userDataCustomerNumberTextInput.setText(user.number?.value.toString())
                    userDataFirstNameTextInput.setText(user.firstName)
                    userDataLastNameTextInput.setText(user.lastName)
                    // Null and blank birth dates both get the placeholder, and only non-blank ones
                    // are passed to getFormattedDate.
                    if (!user.dateOfBirth.isNullOrBlank()) {
                        userDataBirthdateTextInput.setText(getFormattedDate(user.dateOfBirth))
                    } else {
                        // Placeholder for a missing birth date
                        userDataBirthdateTextInput.setText("--.--.----")
                    }
                    userDataEmailAddressTextInput.setText(user.email)
                    userDataSalutationTextInput.setText(salutation)
                } else {
                    // In case the screen is accessed with TalkBack enabled
                    userDataCustomerNumberTextInputLayout.isVisible = false
                    userDataCustomerNumberAccessibility.isVisible = true
                    userDataCustomerNumberAccessibility.text = user.number?.value.toString()

                    userDataSalutationTextInputLayout.isVisible = false
                    userDataSalutationAccessibility.isVisible = true
                    val salutationText =
                        if (salutation == "-") {
                            requireContext().getString(R.string.my_account_salutation_empty_hint)
                        } else {
                            requireContext().getString(R.string.my_data_salutation) + ": " + salutation
                        }
                    userDataSalutationAccessibility.text = salutationText

                    userDataFirstNameTextInputLayout.isVisible = false
                    userDataFirstNameAccessibility.isVisible = true
                    userDataFirstNameAccessibility.text =
                        requireContext().getString(R.string.my_data_first_name) +
                        ": " +
                        user.firstName

                    userDataLastNameTextInputLayout.isVisible = false
                    userDataLastNameAccessibility.isVisible = true
                    userDataLastNameAccessibility.text =
                        requireContext().getString(R.string.my_data_last_name) +
                        ": " +
                        user.lastName

                    userDataBirthdateTextInputLayout.isVisible = false
                    userDataBirthdayAccessibility.isVisible = true
                    val birthdayText =
                        if (!user.dateOfBirth.isNullOrBlank()) {
                            requireContext().getString(R.string.my_data_birth_day) +
                                ": " +
                                getFormattedDate(
                                    user.dateOfBirth,
                                )
                        } else {
                            requireContext().getString(R.string.my_account_birthday_empty_hint)
                        }
                    userDataBirthdayAccessibility.text = birthdayText

                    // The wrapper is removed from accessibility focus and the inner button gets
                    // the description, so TalkBack lands on the button with a meaningful label.
                    userDataPersonalDataEditButton.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    userDataPersonalDataEditButton.viewBinding.button.contentDescription =
                        requireContext().getString(R.string.my_account_edit_personal_data_hint)

                    userDataPasswordEditButton.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    userDataPasswordEditButton.viewBinding.button.contentDescription =
                        requireContext().getString(R.string.my_account_edit_password_hint)

                    userDataEmailAddressTextInputLayout.isVisible = false
                    userDataEmailAddressAccessibility.isVisible = true
                    userDataEmailAddressAccessibility.text =
                        requireContext().getString(
                            R.string.my_data_email_address,
                        ) + ": " + user.email
                }
                // Listeners are reattached on every render with the newest user, replacing earlier
                // ones, so edit screens start from current data.
                onClickView(user)
            }
        }

    /**
     * The clicks do not navigate directly. Each forwards to the view model, which emits a route
     * handled in initRouting.
     */
    private fun onClickView(user: User) =
        with(binding.userDataFragmentContentView) {
            userDataPersonalDataEditButton.setOnClickListener {
                viewModel.showPersonalUserData(user)
            }
            userDataEmailAddressEditButton.setOnClickListener {
                viewModel.showUserEmailAddressScreen(user)
            }
            userDataPasswordEditButton.setOnClickListener {
                viewModel.showUserPasswordScreen()
            }
        }

    /**
     * The retry action on both error variants calls getData, which re-enters the loading state
     * through the state flow.
     */
    internal fun showDataFetchError(failure: Failure) =
        with(binding) {
            // Hide loading view and show error view
            hideLoadingView(binding)
            userDataErrorView.isVisible = true

            // A network connection failure gets its own error view, and every other Failure falls
            // back to the server error.
            when (failure) {
                is Failure.NetworkConnection -> userDataErrorView.showNetworkError { viewModel.getData() }
                else -> userDataErrorView.showServerError { viewModel.getData() }
            }
        }

    /**
     * Only the error and loading views are toggled here, so content from an earlier success stays
     * in place underneath the loading view.
     */
    internal fun showLoadingState() =
        with(binding) {
            userDataErrorView.isVisible = false
            showLoadingView(binding)
        }

    private fun showLoadingView(binding: com.galvelix.deichmannapp.databinding.UserDataFragmentBinding) {
        with(binding) {
            userDataLoadingView.userDataLoadingView.isVisible = true
            userDataLoadingView.userDataLoadingView.show()
        }
    }

    /**
     * This is called from both showData and showDataFetchError, so the loading view is cleared
     * whichever way a fetch ends.
     */
    private fun hideLoadingView(binding: com.galvelix.deichmannapp.databinding.UserDataFragmentBinding) {
        with(binding) {
            userDataLoadingView.userDataLoadingView.isVisible = false
            userDataLoadingView.userDataLoadingView.hide()
        }
    }

    /**
     * Routes arrive wrapped. peekContent reads the route type without consuming it, while
     * tryHandling consumes it; the safe calls skip any route for which tryHandling yields null, so
     * a route already handled does not act twice.
     */
    private fun initRouting(viewModel: UserDataViewModel) {
        val navigationRoutes = viewModel.navigationRoutes
        // The context is captured once at setup and passed to each system route's action.
        val context = requireContext()
        // Personal data and email routes pass their fields as navigation arguments through
        // findNavController. The password route instead navigates rootNavController by action id.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { routingAction ->
            when (val peeked = routingAction.peekContent()) {
                is Route.SystemRoute -> {
                    (routingAction.tryHandling() as Route.SystemRoute?)
                        ?.routingAction
                        ?.invoke(context)
                }

                is UserDataRoute -> {
                    (routingAction.tryHandling() as UserDataRoute?)?.also { route ->
                        when (route) {
                            is UserDataRoute.UserPersonalData ->
                                findNavController()
                                    .navigateSafe(
                                        MobileNavigationDirections.actionUserPersonalData(
                                            route.salutation,
                                            route.firstname,
                                            route.lastname,
                                            route.birthdate,
                                        ),
                                    )

                            is UserDataRoute.UserEmailAddress ->
                                findNavController().navigateSafe(
                                    MobileNavigationDirections.actionUserEmailAddress(
                                        route.email,
                                    ),
                                )

                            is UserDataRoute.UserChangePassword ->
                                rootNavController.navigate(
                                    ViewIds.action_password_fragment,
                                )
                        }
                    }
                }

                else -> {
                    // Any other route type is only logged, and is never consumed through
                    // tryHandling.
                    Timber.wtf(peeked.toString())
                }
            }
        }
    }

    /**
     * Screens that report a successful update must set their result under RESULT_KEY_DATA_UPDATED,
     * with the message resource id under RESULT_KEY_SUCCESS_MESSAGE, for
     * observeUpdateSuccessResult to react.
     */
    companion object {
        const val RESULT_KEY_DATA_UPDATED = "data_updated"
        const val RESULT_KEY_SUCCESS_MESSAGE = "success_message"
    }
}
