/*
 * Binds the reset screen's views to ResetPasswordViewModel and its resetPasswordForm: typing and
 * focus go to the form, clicks reach resetPassword() and dismiss() through the companion
 * functions, and emailError, loading, success and failure come back through the companion
 * functions as well. The screen is closed when the view model's navigationRoutes emits
 * ResetPasswordRoute.Dismiss, which pops the back stack.
 */
package com.galvelix.deichmannapp.user.presentation

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ResetPasswordFragmentBinding
import com.galvelix.deichmannapp.user.presentation.model.ValidationError
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the e-mail address a password reset link is sent to. The address is checked when the
 * field loses focus and again on send; a sent request closes the screen, a failed one shows an
 * error snackbar. Observers and clicks go through ResetPasswordCallback / ResetPasswordClickListener.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment(R.layout.reset_password_fragment) {

    private val navArgs: ResetPasswordFragmentArgs by navArgs()

    /**
     * viewModels() scopes the view model to this fragment, so the form and request state survive
     * configuration changes.
     */
    private val viewModel: ResetPasswordViewModel by viewModels()

    private val binding: ResetPasswordFragmentBinding by viewBinding {
        ResetPasswordFragmentBinding.bind(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = viewModel.resetPasswordForm
        with(binding) {
            resetPasswordToolbar.setNavigationIcon(navArgs.navigationIcon)
            resetPasswordToolbar.setNavigationOnClickListener(ResetPasswordClickListener(this@ResetPasswordFragment, 1))
            resetPasswordStickyButton.setOnClickListener(ResetPasswordClickListener(this@ResetPasswordFragment, 0))
            // A null Editable becomes an empty string, so the form always gets a String.
            resetPasswordEmailEditText.doAfterTextChanged { form.onEmailChange(it?.toString().orEmpty()) }
            resetPasswordEmailEditText.onFocusChangeListener = LoginDataFocusListener(this@ResetPasswordFragment, 2)
            // The text watcher is attached first, so a prefilled address reaches the form too;
            // prefill happens only on first creation, and after recreation the restored field text
            // is left as it is.
            if (savedInstanceState == null) navArgs.email?.let { resetPasswordEmailEditText.setText(it) }
        }
        val callbacks = (0..3).map { ResetPasswordCallback(this, it) }
        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // rebuilt view does not get duplicates.
        form.emailError.observe(viewLifecycleOwner) { callbacks[0].invoke(it) }
        viewModel.loading.observe(viewLifecycleOwner) { callbacks[1].invoke(it) }
        viewModel.success.observe(viewLifecycleOwner) { callbacks[2].invoke(it) }
        viewModel.failure.observe(viewLifecycleOwner) { callbacks[3].invoke(it) }
        viewModel.navigationRoutes.onRoute<ResetPasswordRoute.Dismiss> {
            findNavController().popBackStack()
        }
    }

    companion object {
        @JvmStatic
        fun onValidationError(fragment: ResetPasswordFragment, error: ValidationError?) {
            // null clears the error shown under the field.
            fragment.binding.resetPasswordEmailInputLayout.error = when (error) {
                ValidationError.Empty -> fragment.getString(R.string.empty_input_error)
                ValidationError.Invalid -> fragment.getString(R.string.register_modal_email_error)
                null -> null
            }
        }

        @JvmStatic
        fun onStateChanged(fragment: ResetPasswordFragment, loading: Boolean) {
            // Disabling the button while loading stops a second request being sent during the
            // first.
            fragment.binding.resetPasswordStickyButton.isEnabled = !loading
        }

        /** The request was sent: the screen closes. */
        @JvmStatic
        fun onFirstEvent(fragment: ResetPasswordFragment, event: OneTimeEvent<*>) {
            // The view model is asked to dismiss only if tryHandling() yields a value; the actual
            // pop happens in the Dismiss route handler.
            if (event.tryHandling() != null) fragment.viewModel.dismiss()
        }

        /**
         * Only a Failure result shows a snackbar; any other value, or null, is ignored.
         */
        @JvmStatic
        fun onSecondEvent(fragment: ResetPasswordFragment, event: OneTimeEvent<*>) {
            (event.tryHandling() as? Failure)?.let { fragment.binding.root.showErrorSnackbar(null, it) }
        }

        /**
         * The form gets both focus gains and losses and decides itself when to validate.
         */
        @JvmStatic
        fun onInputFocusChange(fragment: ResetPasswordFragment, view: View, hasFocus: Boolean) =
            fragment.viewModel.resetPasswordForm.onEmailFocusChange(hasFocus)

        /** Send button. */
        @JvmStatic
        fun onFirstButtonClick(fragment: ResetPasswordFragment, view: View) = fragment.viewModel.resetPassword()

        /** Toolbar navigation icon. */
        @JvmStatic
        fun onSecondButtonClick(fragment: ResetPasswordFragment, view: View) = fragment.viewModel.dismiss()
    }
}
