/*
 * Connects the e-mail change screen's views to the view model's form. Text changes and focus loss
 * feed the form, the save button starts the change, and form errors become the new-address field's
 * error text. showLoading, handleEmailError and closeAndShowSuccessSnackbar are public and are the
 * screen's reactions to loading, failure and success. On success, a fragment result carries the
 * message to the data screen before this screen pops.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.emitChangesTo
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.UserEmailAddressFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.enums.UserEmailValidationState
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.EmailErrors
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Changes the account's e-mail address. The current address (from the arguments) is shown and
 * compared with the new one; the form checks the new address when its field loses focus and on
 * save, the request's progress comes back through observeViewModelState.
 */
@AndroidEntryPoint
class UserEmailAddressFragment : Hilt_UserEmailAddressFragment(R.layout.user_email_address_fragment) {

    private val args: UserEmailAddressFragmentArgs by navArgs()

    internal val viewModel: UserEmailAddressViewModel by viewModels()

    internal val binding by viewBinding(UserEmailAddressFragmentBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.userEmailAddressToolbar)
        val form = viewModel.emailForm
        with(binding.userEmailAddressView) {
            // The change listener is registered before the address from the arguments is set into
            // the field. Keep this order if the form should see that starting text.
            userLastEmailTextInput.emitChangesTo(form::onEmailChange)
            userLastEmailTextInput.setText(args.email)
            userNewEmailTextInput.emitChangesTo(form::onNewEmailChange)
            // Only the new-address field gets a focus listener; the current address is filled in
            // from the arguments.
            userNewEmailTextInput.onFocusChangeListener = FormFocusChangeListener(form, 2)
        }
        // Each tap calls changeEmail. While a request runs, showLoading disables the button.
        binding.userEmailSaveButton.setOnClickListener { viewModel.changeEmail() }
        val showErrors = UserDataCallback(this, 1)
        // Observed with viewLifecycleOwner, so the observer goes away with the view and does not
        // pile up when the view is recreated.
        form.emailErrors.observe(viewLifecycleOwner) { showErrors.invoke(it) }
        // Launched in the view's lifecycle scope, so this observation ends when the view is
        // destroyed; STARTED is the state passed for it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.emailState.observeViewModelState(this@UserEmailAddressFragment, Lifecycle.State.STARTED, this@UserEmailAddressFragment)
        }
    }

    fun showLoading(isVisible: Boolean) {
        // Only the new-address input is locked during a request; the current address field stays
        // enabled.
        binding.userEmailSaveButton.isEnabled = !isVisible
        binding.userEmailAddressView.userNewEmailTextInputLayout.isEnabled = !isVisible
    }

    fun handleEmailError(failure: Failure) {
        // The current snackbar goes in and the returned one is stored, so the helper gets the one
        // already on screen. Retry runs changeEmail again.
        snackbar = binding.root.showErrorSnackbar(snackbar, failure, retryAction = viewModel::changeEmail)
    }

    fun closeAndShowSuccessSnackbar() {
        // The data screen shows the message and loads the changed data again.
        setFragmentResult(UserDataFragment.RESULT_KEY_DATA_UPDATED, bundleOf(UserDataFragment.RESULT_KEY_SUCCESS_MESSAGE to R.string.my_account_email_changed_snackbar))
        findNavController().popBackStack()
    }

    companion object {
        @JvmStatic
        fun showEmailErrors(fragment: UserEmailAddressFragment, errors: EmailErrors) {
            val context = fragment.requireContext()
            // Only the new address shows errors here. Empty, Invalid, AccountWithEmailExists and
            // Duplicate each get their own text, and Valid, NoValidation and a null state clear
            // the error.
            fragment.binding.userEmailAddressView.userNewEmailTextInputLayout.error = when (errors.newEmail) {
                UserEmailValidationState.Empty -> context.getString(R.string.empty_input_error)
                UserEmailValidationState.Invalid -> context.getString(R.string.register_modal_email_error)
                UserEmailValidationState.AccountWithEmailExists -> context.getString(R.string.register_account_error_message_mail)
                UserEmailValidationState.Duplicate -> context.getString(R.string.my_account_email_duplicate_error)
                UserEmailValidationState.Valid, UserEmailValidationState.NoValidation, null -> null
            }
        }
    }
}
