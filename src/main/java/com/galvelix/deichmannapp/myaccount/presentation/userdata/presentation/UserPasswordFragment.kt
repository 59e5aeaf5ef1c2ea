/*
 * Connects the password change screen's views to the view model's password form. Both fields feed
 * the form on each change and on focus loss, and the send button starts the change. Form errors
 * set an error text on the current password and switch which message shows under the new one.
 * showLoading, resetFields, focusField and closeAndShowSuccessSnackbar are the screen's public
 * reactions to a request's states.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.emitChangesTo
import com.galvelix.deichmannapp.core.utils.focusAndShowKeyboard
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.UserPasswordFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.ChangePasswordErrors
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.PasswordValidationState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Changes the account password: the current password and a new one that follows the shop's
 * password rule and differs from the current one. The form checks on focus loss and on send;
 * the request's progress comes back through observeChangePasswordState.
 */
@AndroidEntryPoint
class UserPasswordFragment : Hilt_UserPasswordFragment(R.layout.user_password_fragment) {

    internal val viewModel: UserPasswordViewModel by viewModels()

    internal val binding by viewBinding(UserPasswordFragmentBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.userPasswordToolbar)
        val form = viewModel.passwordForm
        with(binding.userPasswordView) {
            userDataPasswordTextInput.emitChangesTo(form::onPasswordChange)
            userDataPasswordTextInput.onFocusChangeListener = FormFocusChangeListener(form, 0)
            userDataNewPasswordTextInput.emitChangesTo(form::onNewPasswordChange)
            userDataNewPasswordTextInput.onFocusChangeListener = FormFocusChangeListener(form, 1)
            // The hint gets the form's minimum length as a format argument, so the text follows
            // passwordMinChars.
            userPasswordHelperView.text = getString(R.string.register_modal_password_hint_title, form.passwordMinChars)
        }
        binding.userDataPasswordEditButton.setOnClickListener { viewModel.changePassword() }
        // Observed with the view's lifecycle, so the private mapper stops with the view.
        form.passwordErrors.observe(viewLifecycleOwner, ::showPasswordErrors)
        viewLifecycleOwner.lifecycleScope.launch {
            observeChangePasswordState(this@UserPasswordFragment, viewModel.passwordState, Lifecycle.State.STARTED)
        }
    }

    private fun showPasswordErrors(errors: ChangePasswordErrors) = with(binding.userPasswordView) {
        // The current password shows the empty-input text only for PasswordInvalid; any other
        // state clears the error.
        userDataPasswordTextInputLayout.error =
            getString(R.string.empty_input_error).takeIf { errors.password == PasswordValidationState.PasswordInvalid }
        // Each of these four views checks a different state, so PasswordInvalid,
        // PasswordDuplicate, PasswordValid and NoPasswordValidation each show exactly one of them.
        // Any other value hides all four, and the hint disappears once a check has run.
        userPasswordErrorView.isVisible = errors.newPassword == PasswordValidationState.PasswordInvalid
        userPasswordDuplicateErrorView.isVisible = errors.newPassword == PasswordValidationState.PasswordDuplicate
        userPasswordValidView.isVisible = errors.newPassword == PasswordValidationState.PasswordValid
        userPasswordHelperView.isVisible = errors.newPassword == PasswordValidationState.NoPasswordValidation
    }

    fun showLoading(isLoading: Boolean) {
        // The button and both inputs are locked during a request.
        binding.userDataPasswordEditButton.isEnabled = !isLoading
        binding.userPasswordView.userDataPasswordTextInputLayout.isEnabled = !isLoading
        binding.userPasswordView.userDataNewPasswordTextInputLayout.isEnabled = !isLoading
    }

    fun resetFields() {
        // Clears both inputs first, then resets the form, so the form's state matches the empty
        // fields.
        binding.userPasswordView.userDataPasswordTextInput.text = null
        binding.userPasswordView.userDataNewPasswordTextInput.text = null
        viewModel.passwordForm.reset()
    }

    /** After a failed request the current password field takes the focus again. */
    fun focusField() {
        binding.userPasswordView.userDataPasswordTextInput.focusAndShowKeyboard()
    }

    fun closeAndShowSuccessSnackbar() {
        // The activity's content view is fetched before popping, so the success snackbar goes on a
        // view that stays on screen after this fragment's view is gone.
        val root = requireActivity().requireViewById<View>(android.R.id.content)
        findNavController().popBackStack()
        root.showSnackbar(null, SnackbarType.Success, R.string.my_account_password_changed_snackbar)
    }
}
