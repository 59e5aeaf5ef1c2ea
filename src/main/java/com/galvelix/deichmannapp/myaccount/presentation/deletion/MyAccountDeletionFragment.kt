/*
 * Shows an email address supplied by the view model and lets the user delete their account after
 * confirming in a dialog. onViewCreated wires the buttons, subscribes to the view model's routes
 * and its state, and then asks for the email. Each state switches which views are visible and
 * enabled, and the delete button becomes usable only once the email animation has finished. A
 * Close route pops this screen, first leaving a success flag on the previous back stack entry when
 * the deletion went through.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.debounceClickListener
import com.galvelix.deichmannapp.core.utils.setTextAnimation
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.MyAccountDeletionFragmentBinding
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MyAccountDeletionFragment : Hilt_MyAccountDeletionFragment(R.layout.my_account_deletion_fragment) {

    companion object {
        /**
         * Written as true into the previous back stack entry's savedStateHandle only after a
         * successful deletion, so the screen underneath can read it under this key.
         */
        const val RESULT_KEY_ACCOUNT_DELETION_SUCCESSFUL = "accountDeletionSuccessful"
    }

    private val viewModel: MyAccountDeletionViewModel by viewModels()
    private val binding: MyAccountDeletionFragmentBinding by viewBinding { view ->
        MyAccountDeletionFragmentBinding.bind(view)
    }

    // Running text animation on the email view
    private var emailViewAnimator: Animator? = null

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the email animation when the views go away, so it does not keep running against
        // the old view hierarchy.
        emailViewAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(binding = binding)

        observeRoutes(viewModel = viewModel)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MyAccountDeletionState.EmailLoading -> showEmailLoading()
                is MyAccountDeletionState.EmailError -> showEmailError()
                is MyAccountDeletionState.EmailSuccess -> showEmail(email = state.email)
                is MyAccountDeletionState.DeletionLoading -> showDeletionLoading()
                is MyAccountDeletionState.DeletionError -> showDeletionError(failure = state.failure)
            }
        }

        // Called last, once the state observer is attached. Because it runs on every view
        // creation, returning to this screen reloads the email.
        viewModel.getEmail()
    }

    private fun initViews(binding: MyAccountDeletionFragmentBinding) {
        // Toolbar
        binding.myAccountDeletionToolbar.setNavigationOnClickListener(
            debounceClickListener(
                onClickListener = { viewModel.onCloseClicked() }
            )
        )

        // Buttons
        binding.myAccountDeletionCancelButton.setOnClickListener { viewModel.onCloseClicked() }
        // Deletion is never started directly: the dialog's positive button is the only path to
        // deleteAccount, and both buttons dismiss the dialog.
        binding.myAccountDeletionDeleteButton.setOnClickListener {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.myaccount_account_deletion_toolbar_title_and_system_dialogue)
                .setMessage(R.string.myaccount_account_deletion_system_dialogue_body)
                .setPositiveButton(
                    R.string.myaccount_account_deletion_system_dialogue_delete,
                ) { dialog, _ ->
                    dialog.cancel()
                    viewModel.deleteAccount()
                }
                .setNegativeButton(
                    R.string.myaccount_account_deletion_delete_account_cancel_button,
                ) { dialog, _ -> dialog.cancel() }
                .show()
        }
    }

    private fun observeRoutes(viewModel: MyAccountDeletionViewModel) {
        val context = requireContext()

        // peekContent only reads the route to pick a branch. tryHandling consumes the event and
        // may return null, in which case the null-safe calls skip the action, so a route is acted
        // on at most once.
        LifecycleFlowObserver.startedObserver(
            lifecycleOwner = viewLifecycleOwner,
            flow = viewModel.navigationRoutes
        ) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is MyAccountDeletionRoutes.Close -> {
                    (event.tryHandling() as MyAccountDeletionRoutes.Close?)
                        ?.let {
                            // For example, a Close with accountDeletionSuccessful = true sets the
                            // flag and then pops. Cancel or the toolbar produce a Close that only
                            // pops.
                            if (it.accountDeletionSuccessful) {
                                findNavController().previousBackStackEntry
                                    ?.savedStateHandle
                                    ?.set(RESULT_KEY_ACCOUNT_DELETION_SUCCESSFUL, true)
                            }

                            findNavController().popBackStack()
                        }
                }
                else -> Timber.v("$route")
            }
        }
    }

    private fun showEmail(email: String) = with(binding) {
        myAccountDeletionUserEmailTextInputLayout.isVisible = true
        myAccountErrorView.isVisible = false

        // Animate the email text in; deletion is allowed once it is shown
        emailViewAnimator = myAccountDeletionUserEmailEditText.setTextAnimation(
            text = email
        ) { myAccountDeletionDeleteButton.isEnabled = true }
    }

    /**
     * The retry button asks for the email again. The delete button stays disabled until a later
     * success state re-enables it.
     */
    private fun showEmailError() = with(binding) {
        myAccountDeletionUserEmailTextInputLayout.isVisible = false
        myAccountDeletionDeleteButton.isEnabled = false

        myAccountErrorView.isVisible = true
        myAccountErrorRetryButton.setOnClickListener { viewModel.getEmail() }
    }

    private fun showEmailLoading() = with(binding) {
        myAccountDeletionUserEmailTextInputLayout.isVisible = true
        // Clears any earlier email and disables deletion, so an old address cannot be confirmed
        // while a new one is loading.
        myAccountDeletionUserEmailEditText.setText(null)
        myAccountDeletionDeleteButton.isEnabled = false

        myAccountErrorView.isVisible = false
    }

    private fun showDeletionLoading() = with(binding) {
        // Cancel is disabled while the deletion request runs, so the screen cannot be closed from
        // that button mid-request.
        myAccountDeletionDeleteButton.setLoading(isLoading = true)
        myAccountDeletionCancelButton.isEnabled = false
    }

    private fun showDeletionError(failure: Failure) = with(binding) {
        // Undoes the loading state so the user can try the deletion again or cancel.
        myAccountDeletionDeleteButton.setLoading(isLoading = false)
        myAccountDeletionCancelButton.isEnabled = true

        // The current snackbar is passed in as previousSnackbar, and the one returned replaces it
        // in the field.
        snackbar = root.showErrorSnackbar(
            previousSnackbar = snackbar,
            failure = failure,
        )
    }
}
