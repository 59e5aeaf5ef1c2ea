/*
 * Shows the account area as a web page in a WebView and draws whatever screen state the view model
 * publishes. onViewCreated wires the back button, sets up the WebView with clients that report
 * page completion, load errors and URLs to open back to the view model, then observes routes,
 * calls viewModel.init() and observes state and events. State changes drive update(), which shows
 * the spinner, starts loading the URL with its headers, reveals the loaded page, or shows an error
 * view with an optional retry. The webView field is shared by every helper and is null once the
 * view is destroyed, so each use goes through a safe call.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.adjust.sdk.webbridge.AdjustBridge
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.showNetworkError
import com.galvelix.deichmannapp.core.presentation.error.showServerError
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.webview.ExternalLinksWebChromeClient
import com.galvelix.deichmannapp.core.presentation.webview.WebViewFailure
import com.galvelix.deichmannapp.core.presentation.webview.WebViewRoute
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.debounceClickListener
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.MyAccountWebviewFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.webview.model.MyAccountWebViewEvent
import com.galvelix.deichmannapp.myaccount.presentation.webview.model.MyAccountWebViewFailure
import com.galvelix.deichmannapp.myaccount.presentation.webview.model.MyAccountWebViewScreenState
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import dagger.hilt.android.internal.Contexts
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class MyAccountWebViewFragment :
    Hilt_MyAccountWebViewFragment(R.layout.my_account_webview_fragment) {

    private val viewModel: MyAccountWebViewViewModel by viewModels()
    /**
     * Points at the binding's WebView so lifecycle callbacks and helpers can reach it; set in
     * initViews and cleared in onDestroyView after destroy(), so later callbacks do nothing.
     */
    private var webView: WebView? = null

    private val binding: MyAccountWebviewFragmentBinding by viewBinding { view ->
        MyAccountWebviewFragmentBinding.bind(view)
    }
    /**
     * Used only to get the Application that the Adjust web bridge is registered with.
     */
    @Inject
    lateinit var applicationContext: Context

    /**
     * Builds the WebViewClient from three callbacks: page finished, error received and URL to
     * open.
     */
    @Inject
    lateinit var webViewClientFactory: MyAccountWebViewClient.Factory

    private fun initViews(
        binding: MyAccountWebviewFragmentBinding,
        savedInstanceState: Bundle?
    ) {
        // The toolbar's close goes through the view model, the same path as the system back press,
        // so both end in a WebViewRoute.Close.
        binding.myAccountWebViewToolbar.setNavigationOnClickListener(
            debounceClickListener {
                viewModel.onCloseSelected()
            }
        )

        binding.myAccountWebView.run {
            settings.apply {
                // Replaces the default user agent with a fixed app identifier for every request
                // from this WebView.
                userAgentString = "DEICH4App/4.11.1 (4110101)"
                javaScriptEnabled = true
                domStorageEnabled = true
                // With multiple windows supported, requests to open a new window reach the chrome
                // client instead of replacing the current page.
                setSupportMultipleWindows(true)
            }
            webChromeClient = ExternalLinksWebChromeClient(viewModel::onOpenUrl)

            // A non-null bundle means the fragment is being recreated; restoreState reads the
            // history that onSaveInstanceState wrote.
            if (savedInstanceState != null) {
                restoreState(savedInstanceState)
                // Treat the restored page as finished loading
                viewModel.onWebPageFinished()
            }

            // Every callback goes to the view model, which turns it into a new screen state that
            // comes back through update().
            webViewClient = webViewClientFactory.build(
                { viewModel.onWebPageFinished() },
                viewModel::onWebViewReceivedError,
                viewModel::onOpenUrl
            )

            webView = this
        }
        // Must happen after webView is assigned above; unregistered in onDestroyView.
        AdjustBridge.registerAndGetInstance(Contexts.getApplication(applicationContext), webView)
    }

    private fun loadMyAccountUrl(myAccountUrl: String, httpHeaders: Map<String, String>) {
        // The WebView stays hidden while loading and only becomes visible when the WebView state
        // arrives.
        binding.showBasicLoading()
        webView?.loadUrl(myAccountUrl, httpHeaders)
    }

    private fun observeRoutes(viewModel: MyAccountWebViewViewModel) {
        val context = requireContext()
        // Each event is peeked to choose a branch, then claimed with tryHandling; a null result
        // means it was already handled, so a redelivered event does nothing.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is WebViewRoute.Close -> (event.tryHandling() as WebViewRoute.Close?)?.let { NavHostFragment.findNavController(this).popBackStack() }
                else -> {
                    // Unhandled route
                    Objects.toString(route)
                    // Routes this screen does not know are only logged.
                    timber.log.Timber.d(route.toString())
                }
            }
        }
    }

    /**
     * Uses the same peek then tryHandling pattern, so a reload runs once per event.
     */
    private fun onEvent(myAccountWebViewEvent: OneTimeEvent<out MyAccountWebViewEvent>) {
        when (myAccountWebViewEvent.peekContent()) {
            is MyAccountWebViewEvent.ReloadWebSite -> myAccountWebViewEvent.tryHandling()?.let {
                webView?.reload()
            }
        }
    }

    private fun MyAccountWebviewFragmentBinding.showBasicLoading() {
        myAccountWebViewLoadingIndicator.isVisible = true
        myAccountWebViewErrorView.isVisible = false
        webView?.isVisible = false
    }

    /**
     * The retry button exists only when a reload lambda is passed; for example, HttpError with
     * retryShouldBeOffered false shows the network error with no reload action, and SslError never
     * offers retry.
     */
    private fun MyAccountWebviewFragmentBinding.showError(
        myAccountWebViewFailure: MyAccountWebViewFailure
    ) {
        myAccountWebViewLoadingIndicator.isVisible = false
        webView?.isVisible = false
        when (myAccountWebViewFailure) {
            is MyAccountWebViewFailure.WebViewFailure -> {
                when (val failure = myAccountWebViewFailure.failure) {
                    is WebViewFailure.HttpError -> {
                        if (failure.retryShouldBeOffered) {
                            myAccountWebViewErrorView.showNetworkError { viewModel.onReloadClicked() }
                        } else {
                            myAccountWebViewErrorView.showNetworkError()
                        }
                    }
                    WebViewFailure.NetworkConnection -> {
                        myAccountWebViewErrorView.showNetworkError { viewModel.onReloadClicked() }
                    }
                    WebViewFailure.Server -> {
                        myAccountWebViewErrorView.showServerError { viewModel.onReloadClicked() }
                    }
                    WebViewFailure.SslError -> {
                        myAccountWebViewErrorView.showServerError()
                    }
                    is WebViewFailure.Unknown -> {
                        if (failure.retryShouldBeOffered) {
                            myAccountWebViewErrorView.showServerError { viewModel.onReloadClicked() }
                        } else {
                            myAccountWebViewErrorView.showServerError()
                        }
                    }
                }
            }
            is MyAccountWebViewFailure.MyAccountUrlNotCreatable -> {
                // No retry here, since reloading cannot help when no URL could be built.
                myAccountWebViewErrorView.showServerError()
            }
        }
    }

    private fun MyAccountWebviewFragmentBinding.showWebViewLoadedSuccessfully() {
        myAccountWebViewLoadingIndicator.isVisible = false
        myAccountWebViewErrorView.isVisible = false
        webView?.isVisible = true
    }

    /**
     * Maps each state to exactly one view change; only WebViewLoading starts network work.
     */
    private fun update(myAccountWebViewScreenState: MyAccountWebViewScreenState) {
        when (myAccountWebViewScreenState) {
            is MyAccountWebViewScreenState.Loading -> {
                binding.showBasicLoading()
            }
            is MyAccountWebViewScreenState.WebViewLoading -> {
                loadMyAccountUrl(
                    myAccountUrl = myAccountWebViewScreenState.myAccountUrl,
                    httpHeaders = myAccountWebViewScreenState.httpHeaders
                )
            }
            is MyAccountWebViewScreenState.WebView -> {
                binding.showWebViewLoadedSuccessfully()
            }
            is MyAccountWebViewScreenState.Error -> {
                binding.showError(
                    myAccountWebViewFailure = myAccountWebViewScreenState.myAccountWebViewFailure
                )
            }
        }
    }

    override fun onDestroyView() {
        // Destroys the WebView before nulling the field and unregistering the bridge, all before
        // super tears down the view.
        webView?.destroy()
        webView = null
        AdjustBridge.unregister()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Pauses and resumes the WebView's processing together with the fragment.
        webView?.onResume()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView history into the same bundle that initViews hands to restoreState.
        webView?.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed with the view and back always
        // asks the view model to close.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onCloseSelected()
                }
            }
        )

        // initViews runs before any observer, so webView is set before the first update() or
        // onEvent() uses it.
        initViews(binding, savedInstanceState)
        observeRoutes(viewModel)
        viewModel.init()

        // Observing with viewLifecycleOwner stops updates once the view, and with it the WebView,
        // is gone.
        viewModel.myAccountScreenState.observe(viewLifecycleOwner, ::update)
        viewModel.myAccountEvents.observe(viewLifecycleOwner, ::onEvent)
    }
}
