/*
 * Shows a full-screen dialog where the user enters an email to be told about a product variant,
 * and reacts to what its view model reports. On view creation it wires the views, passes the
 * product and variant ids from the navigation arguments to the view model, then starts three
 * observers: state, one-shot events and routes. A click sends the typed email to the view model.
 * The NotifyMeButtonClicked event puts the button into loading and disables the field, and only
 * the Success or Failure state turns loading off again. Routes either dismiss the dialog, open the
 * data-privacy legal dialog, or run a system action.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.checkout.showLegalDialogFragment
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.SpanOptions
import com.galvelix.deichmannapp.core.utils.emitChangesTo
import com.galvelix.deichmannapp.core.utils.getSpannedText
import com.galvelix.deichmannapp.core.utils.hideKeyboardFrom
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.NotifyMeFragmentBinding
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.user.presentation.model.ValidationError
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class NotifyMeDialogFragment : Hilt_NotifyMeDialogFragment() {

    private val viewModel: NotifyMeViewModel by viewModels()

    private val navArgs: NotifyMeDialogFragmentArgs by navArgs()

    private val binding: NotifyMeFragmentBinding by viewBinding { view -> NotifyMeFragmentBinding.bind(view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the full-screen theme controls the
        // whole window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.notify_me_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()

        initViews()

        // Only the two ids go to the view model; the size argument is used later, when the loaded
        // product is drawn.
        viewModel.init(
            productId = navArgs.productId,
            variantId = navArgs.variantId
        )

        observeOutputs(viewModel)
        observeEvents(viewModel)
        observeRoutes(viewModel)
    }

    private fun initViews() {
        binding.infoToolbar.setNavigationOnClickListener { dismiss() }

        // The three parts are joined into one sentence so that part 2 can be found inside it and
        // made the only underlined, clickable range, whose tap asks the view model to show the
        // data-privacy page.
        val fullText = "${getString(R.string.notify_me_data_protection_part_1)}" +
            "${getString(R.string.notify_me_data_protection_part_2)}" +
            "${getString(R.string.notify_me_data_protection_part_3)}"
        val linkedText = requireContext().getSpannedText(
            completeText = fullText,
            partOfText = getString(R.string.notify_me_data_protection_part_2),
            spans = arrayOf(SpanOptions.Underline, SpanOptions.Clickable)
        ) { viewModel.showLegalDataPrivacy() }

        val dataProtectionTextView = binding.dataProtectionTextView
        // Without LinkMovementMethod the clickable span would not receive taps, and the privacy
        // link would do nothing.
        dataProtectionTextView.movementMethod = LinkMovementMethod.getInstance()
        dataProtectionTextView.text = linkedText

        // The field is read at click time, so the view model always gets the current text rather
        // than a cached value.
        binding.notifyMeButton.setOnClickListener { viewModel.onNotifyMeClicked(binding.emailEditText.text.toString()) }
        binding.continueShoppingButton.setOnClickListener { viewModel.continueShoppingButtonClicked() }

        // Each edit of the email is forwarded to resetValidation.
        binding.emailEditText.emitChangesTo(viewModel::resetValidation)
    }

    private fun observeEvents(viewModel: NotifyMeViewModel) {
        viewModel.events.observeInViewLifecycle { event ->
            when (event.peekContent()) {
                is NotifyMeViewModel.NotifyMeUiEvent -> event.tryHandling()?.let { uiEvent ->
                    when (uiEvent) {
                        is NotifyMeViewModel.NotifyMeUiEvent.NotifyMeButtonClicked -> {
                            // Any snackbar from an earlier failed attempt is removed before the
                            // new request starts.
                            snackbar?.dismiss()
                            setLoadingButton(true)

                            binding.root.hideKeyboardFrom(requireActivity())
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun observeOutputs(viewModel: NotifyMeViewModel) {
        viewModel.notifyMeStateFlow.observeInViewLifecycle { state ->
            when (state) {
                is NotifyMeState.Loading -> Unit
                is NotifyMeState.ProductLoaded -> {
                    // The size comes from the navigation arguments, not from the state.
                    binding.productView.setProduct(product = state.product, size = navArgs.size)
                }

                is NotifyMeState.EmailValidation -> showEmailError(validationError = state.error)

                is NotifyMeState.Success -> {
                    setLoadingButton(isLoading = false)
                    // On success the entry form collapses and the success view expands in its
                    // place.
                    binding.entryView.collapse()
                    binding.successView.expand()
                }

                NotifyMeState.Failure -> {
                    setLoadingButton(isLoading = false)
                    // After a failure the button is usable again and an error snackbar is shown;
                    // the typed email stays in the field.
                    showErrorSnackbar()
                }
            }
        }

        viewModel.email.observeInViewLifecycle { email ->
            binding.emailEditText.setText(email)
        }
    }

    private fun observeRoutes(viewModel: NotifyMeViewModel) {
        val context = requireContext()
        // Routes use the same peek-then-consume pattern; the casts are needed because
        // tryHandling's result is not narrowed by the check made on peekContent.
        LifecycleFlowObserver.startedObserver(
            viewLifecycleOwner,
            viewModel.navigationRoutes
        ) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)

                is NotifyMeRoute -> (event.tryHandling() as NotifyMeRoute?)?.let { customRoute ->
                    when (customRoute) {
                        NotifyMeRoute.ContinueShopping -> dismiss()
                        is NotifyMeRoute.DataProtection -> showLegalDialogFragment(
                            pageType = LegalPageType.getDataPrivacy(customRoute.acronym),
                            toolbarConfig = ToolbarConfig(
                                getString(R.string.data_protection_modal_header_title),
                                R.drawable.close_icon_dark
                            )
                        )
                    }
                }

                // Routes this screen does not handle are only logged
                else -> Timber.d("$route")
            }
        }
    }

    /**
     * Loading and input are tied together, so the email cannot be edited while a request is
     * running.
     */
    private fun setLoadingButton(isLoading: Boolean) {
        binding.notifyMeButton.setLoading(isLoading)
        binding.emailEditText.isEnabled = !isLoading
    }

    private fun showEmailError(validationError: ValidationError?) {
        // A null error clears the field's error text; Empty and Invalid each map to their own
        // message.
        binding.emailInputLayout.error = when (validationError) {
            null -> null
            ValidationError.Empty -> requireContext().getString(R.string.empty_input_error)
            ValidationError.Invalid -> requireContext().getString(R.string.register_modal_email_error)
        }
    }

    private fun showErrorSnackbar() {
        val root = binding.root
        // The current snackbar is passed in and the returned one is stored, so the next button
        // click can dismiss it.
        snackbar = root.showSnackbar(
            snackbar,
            SnackbarType.Error,
            R.string.login_forgot_password_error_toast_message
        )
    }
}
