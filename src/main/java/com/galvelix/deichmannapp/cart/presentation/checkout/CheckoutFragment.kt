/*
 * Shows a checkout web page in a WebView and reflects a view model's screen state onto a loading
 * indicator, an error view, the web view and a success view. In onViewCreated the fragment
 * registers a back handler, sets up the WebView, subscribes to navigation routes, calls
 * viewModel.init(args) and then observes state and one-time events. A WebViewLoading state starts
 * the page load, and the WebView client callbacks report results back to the view model, which
 * then emits WebView, Error or SuccessPage states. Close routes either ask for confirmation or
 * pass a cancellation flag back to the previous screen. The lifecycle overrides hand pause,
 * resume, save and destroy on to the WebView.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.checkout.model.CheckoutEvent
import com.galvelix.deichmannapp.cart.presentation.checkout.model.CheckoutFailure
import com.galvelix.deichmannapp.cart.presentation.checkout.model.CheckoutScreenState
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.presentation.error.showNetworkError
import com.galvelix.deichmannapp.core.presentation.error.showServerError
import com.galvelix.deichmannapp.core.presentation.navigation.onRoute
import com.galvelix.deichmannapp.core.presentation.webview.ExternalLinksWebChromeClient
import com.galvelix.deichmannapp.core.presentation.webview.WebViewFailure
import com.galvelix.deichmannapp.core.utils.debounceClickListener
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.dashboard.presentation.DashboardFragmentArgs
import com.galvelix.deichmannapp.databinding.CheckoutFragmentBinding
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(R.layout.checkout_fragment) {

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var webViewClientFactory: CheckoutWebViewClient.Factory

    private val viewModel by viewModels<CheckoutViewModel>()
    private val args by navArgs<CheckoutFragmentArgs>()
    private val binding by viewBinding(CheckoutFragmentBinding::bind)
    /**
     * Set at the end of initViews and used by onEvent and onDestroyView, so both reach the WebView
     * through this field rather than through the binding.
     */
    private var webView: WebView? = null

    private fun initViews(binding: CheckoutFragmentBinding, savedInstanceState: Bundle?) = binding.run {
        checkoutToolbar.setNavigationOnClickListener(debounceClickListener { viewModel.onCloseSelected() })
        binding.checkoutWebView.apply {
            settings.apply {
                // JavaScript and DOM storage are switched on for the checkout page, and
                // multiple-window support is enabled alongside a chrome client that receives
                // viewModel::onOpenUrl.
                setUserAgentString("ShopApp/4.18.10 (4181002)")
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportMultipleWindows(true)
            }
            webChromeClient = ExternalLinksWebChromeClient(viewModel::onOpenUrl)
            // A restored page is already loaded, so report it as finished.
            if (savedInstanceState != null) {
                restoreState(savedInstanceState)
                viewModel.onWebPageFinished()
            }
            // Each callback sends one page outcome into the view model; a finished page load calls
            // onWebPageFinished, the same call the restore branch above makes.
            webViewClient = webViewClientFactory.build(
                onWebViewPageLoaded = { viewModel.onWebPageFinished() },
                onWebViewReceivedError = viewModel::onWebViewReceivedError,
                onCheckoutSuccessPageReached = viewModel::onCheckoutSuccessPageReached,
                onLinkClick = viewModel::onOpenUrl,
                onContinueShoppingButtonClicked = viewModel::onContinueShoppingSelected,
                onReloadCheckout = viewModel::reloadCheckout,
                onCancelCheckout = viewModel::cancelCheckoutAndClearCart,
            )
        }
        webView = binding.checkoutWebView
    }

    /**
     * The loading indicator is shown and the web view hidden before loadUrl, so the page stays
     * hidden until a WebView state calls showWebViewLoadedSuccessfully.
     */
    private fun loadCheckoutUrl(checkoutUrl: String, headers: Map<String, String>) {
        showBasicLoading(binding)
        binding.checkoutWebView.loadUrl(checkoutUrl, headers)
    }

    private fun observeRoutes(viewModel: CheckoutViewModel) = with(viewModel) {
        // With showHint true the user must confirm first; otherwise the previous back stack entry
        // receives RESULT_KEY_CHECKOUT_CANCELLED = true before navigating up.
        onRoute<CheckoutRoute.Close>(navigationRoutes) {
            if (it.showHint) {
                showCancelCheckoutDialog()
            } else {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(RESULT_KEY_CHECKOUT_CANCELLED, true)
                findNavController().navigateUp()
            }
        }
        onRoute<CheckoutRoute.DiscoverPage>(navigationRoutes) {
            // Pops the whole mobile_navigation graph inclusively, so the checkout is not left on
            // the back stack, and opens the dashboard on the discover tab.
            findNavController().navigate(
                R.id.dashboard_fragment,
                DashboardFragmentArgs(R.id.bottom_navigation_item_discover).toBundle(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.mobile_navigation, inclusive = true)
                    .build(),
            )
        }
        onRoute<CheckoutRoute.LegalDoc>(navigationRoutes) {
            showLegalDialogFragment(
                it.legalPageType,
                ToolbarConfig(
                    title = it.titleRes?.let { getString(it) } ?: "",
                    navigationIcon = R.drawable.close_icon_dark,
                ),
            )
        }
    }

    /**
     * Only ReloadWebSite is acted on, and other event types are left unconsumed; peekContent
     * checks the type without consuming it, and when tryHandling returns null the method returns
     * without reloading.
     */
    private fun onEvent(checkoutEvent: OneTimeEvent<CheckoutEvent>) {
        if (checkoutEvent.peekContent() is CheckoutEvent.ReloadWebSite) {
            checkoutEvent.tryHandling() ?: return
            webView?.reload()
        }
    }

    private fun showBasicLoading(binding: CheckoutFragmentBinding) = with(binding) {
        checkoutLoadingIndicator.isVisible = true
        checkoutErrorView.isVisible = false
        checkoutWebView.isVisible = false
    }

    private fun showCancelCheckoutDialog() {
        // Stay simply cancels the dialog; the confirming button sets the same "checkoutCancelled"
        // key as RESULT_KEY_CHECKOUT_CANCELLED and then navigates up.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.cart_checkout_exit_title)
            .setMessage(R.string.cart_checkout_exit_subtitle)
            .setNegativeButton(R.string.cart_checkout_stay_label) { di, _ -> di.cancel() }
            .setPositiveButton(R.string.cart_checkout_go_to_cart_label) { _, _ ->
                findNavController().previousBackStackEntry?.savedStateHandle?.set("checkoutCancelled", true)
                findNavController().navigateUp()
            }
            .show()
    }

    /**
     * Both the loading indicator and the web view are hidden, and the error view is filled by the
     * showServerError or showNetworkError helpers.
     */
    private fun showError(binding: CheckoutFragmentBinding, checkoutFailure: CheckoutFailure) = with(binding) {
        checkoutLoadingIndicator.isVisible = false
        checkoutWebView.isVisible = false

        // A retry callback is passed for NetworkConnection and Server, and for Unknown or
        // HttpError only when retryShouldBeOffered is true; SslError and CheckoutUrlNotCreatable
        // are shown without one.
        when (checkoutFailure) {
            is CheckoutFailure.CheckoutUrlNotCreatable -> checkoutErrorView.showServerError()
            is CheckoutFailure.WebViewFailure -> when (checkoutFailure.failure) {
                WebViewFailure.NetworkConnection -> checkoutErrorView.showNetworkError { viewModel.onReloadClicked() }
                WebViewFailure.Server -> checkoutErrorView.showServerError { viewModel.onReloadClicked() }
                WebViewFailure.SslError -> checkoutErrorView.showServerError()
                is WebViewFailure.Unknown -> if (checkoutFailure.failure.retryShouldBeOffered) {
                    checkoutErrorView.showServerError { viewModel.onReloadClicked() }
                } else {
                    checkoutErrorView.showServerError()
                }

                is WebViewFailure.HttpError -> if (checkoutFailure.failure.retryShouldBeOffered) {
                    checkoutErrorView.showServerError { viewModel.onReloadClicked() }
                } else {
                    checkoutErrorView.showServerError()
                }
            }
        }
    }

    /**
     * Only the success view is shown here; the visibility of the loading, error and web views is
     * left as it was.
     */
    private fun showOrderSuccessPage(binding: CheckoutFragmentBinding) {
        binding.checkoutSuccessView.show { viewModel.onContinueShoppingSelected() }
    }

    private fun showWebViewLoadedSuccessfully(binding: CheckoutFragmentBinding) = with(binding) {
        checkoutLoadingIndicator.isVisible = false
        checkoutErrorView.isVisible = false
        checkoutWebView.isVisible = true
    }

    /**
     * Loading only shows the spinner, WebViewLoading starts a new page load, and WebView reveals a
     * page that has already loaded.
     */
    private fun update(checkoutScreenState: CheckoutScreenState) = when (checkoutScreenState) {
        is CheckoutScreenState.Loading -> showBasicLoading(binding)
        is CheckoutScreenState.WebViewLoading -> loadCheckoutUrl(checkoutScreenState.checkoutUrl, checkoutScreenState.httpHeaders)
        is CheckoutScreenState.WebView -> showWebViewLoadedSuccessfully(binding)
        CheckoutScreenState.SuccessPage -> showOrderSuccessPage(binding)
        is CheckoutScreenState.Error -> showError(binding, checkoutScreenState.checkoutFailure)
    }

    override fun onDestroyView() {
        webView?.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own onPause, and resumed after
        // super.onResume, mirroring the order.
        binding.checkoutWebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.checkoutWebView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView state into the same bundle that initViews later passes to
        // restoreState, and flushes cookies so the session is persisted.
        binding.checkoutWebView.saveState(outState)
        CookieManager.getInstance().flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExtraInsets()

        // Bound to the view lifecycle and always enabled, so the system back button takes the same
        // onCloseSelected path as the toolbar close button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onCloseSelected()
                }
            },
        )
        // initViews runs before the state observer is attached, so the WebView client is already
        // set when a WebViewLoading state calls loadUrl.
        initViews(binding, savedInstanceState)
        observeRoutes(viewModel)
        viewModel.init(args)
        viewModel.checkoutScreenState.observe(viewLifecycleOwner) { update(it) }
        viewModel.checkoutEvents.observe(viewLifecycleOwner) { onEvent(it) }
    }

    companion object {
        /**
         * The key under which the previous destination's savedStateHandle receives true when the
         * checkout is closed.
         */
        const val RESULT_KEY_CHECKOUT_CANCELLED = "checkoutCancelled"
    }
}
