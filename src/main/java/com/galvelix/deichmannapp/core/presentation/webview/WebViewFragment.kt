/*
 * Shows a web page in a WebView and switches between loading, error and loaded views as a view
 * model's screen state changes. The start and fallback URLs come from navigation arguments and go
 * to a custom WebViewClient. That client's page-finished, error and open-URL callbacks feed the
 * view model. The view model answers through three flows: screen states, one-time events and
 * navigation routes, each collected only while the view is at least STARTED. WebView history is
 * saved into the view model's bundle on pause and into the instance-state bundle, and
 * onViewCreated restores it before deciding whether to load the start URL fresh.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.presentation.error.showNetworkError
import com.galvelix.deichmannapp.core.presentation.error.showServerError
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.WebViewFragmentBinding
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(R.layout.web_view_fragment) {

    private val binding: WebViewFragmentBinding by viewBinding { view -> WebViewFragmentBinding.bind(view) }

    private val args: WebViewFragmentArgs by navArgs()

    private val viewModel: WebViewViewModel by viewModels()
    /**
     * This is the same WebView as binding.webView, assigned near the end of onViewCreated. onPause
     * reads it, so it must be set before the fragment first pauses.
     */
    private lateinit var webViewHolder: WebView

    private fun observeRoutes(viewModel: WebViewViewModel) {
        val context = requireContext()
        // Each event is peeked only to choose a branch. It is acted on only when tryHandling
        // returns non-null, so a null result makes that branch do nothing.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> {
                    (event.tryHandling() as Route.SystemRoute?)?.let { systemRoute ->
                        systemRoute.routingAction?.invoke(context)
                    }
                }

                is WebViewRoute -> {
                    (event.tryHandling() as WebViewRoute?)?.let {
                        when (it) {
                            is WebViewRoute.ToProductDetails -> {
                                handleDeeplink(it.deepLink)
                            }
                            // Close leaves this screen by popping the navigation back stack.
                            WebViewRoute.Close -> findNavController().navigateUp()
                        }
                    }
                }

                else -> {
                    // Any other Route type is only logged and never consumed.
                    Timber.e("Unrecognized navigation destination for the product detail fragment: $route")
                }
            }
        }
    }

    private fun onEvent(event: OneTimeEvent<WebViewEvent>) {
        if (event.peekContent() is WebViewEvent) {
            (event.tryHandling() as WebViewEvent?)?.let { webViewEvent ->
                when (webViewEvent) {
                    WebViewEvent.ReloadWebSite -> {
                        // Reloads the current page. Its outcome comes back through the client
                        // callbacks set up in onViewCreated.
                        binding.webView.reload()
                    }

                    WebViewEvent.Idle -> Unit
                }
            }
        }
    }

    /**
     * The error view replaces the WebView. The retry button's action always calls
     * viewModel.onReloadClicked, whenever one is passed.
     */
    private fun showError(binding: WebViewFragmentBinding, webViewFailure: WebViewFailure) {
        binding.webView.isVisible = false
        binding.webViewErrorView.isVisible = true

        when (webViewFailure) {
            is WebViewFailure.HttpError -> {
                // HttpError and Unknown carry their own retry flag. NetworkConnection and Server
                // always offer retry, and SslError never does.
                if (webViewFailure.retryShouldBeOffered) {
                    binding.webViewErrorView.showServerError { viewModel.onReloadClicked() }
                } else {
                    binding.webViewErrorView.showServerError()
                }
            }

            // Only this case uses the network-specific error screen.
            WebViewFailure.NetworkConnection -> {
                binding.webViewErrorView.showNetworkError { viewModel.onReloadClicked() }
            }

            WebViewFailure.Server -> {
                binding.webViewErrorView.showServerError { viewModel.onReloadClicked() }
            }

            WebViewFailure.SslError -> {
                // no retry on ssl errors
                binding.webViewErrorView.showServerError()
            }

            is WebViewFailure.Unknown -> {
                if (webViewFailure.retryShouldBeOffered) {
                    binding.webViewErrorView.showServerError { viewModel.onReloadClicked() }
                } else {
                    binding.webViewErrorView.showServerError()
                }
            }
        }
    }

    /**
     * Both views are hidden during loading, so neither the page nor an error shows until a success
     * or error state arrives.
     */
    private fun showLoad(binding: WebViewFragmentBinding) {
        binding.webViewErrorView.isVisible = false
        binding.webView.isVisible = false
    }

    private fun showWebViewLoadedSuccessfully(binding: WebViewFragmentBinding) {
        binding.webViewErrorView.isVisible = false
        binding.webView.isVisible = true
    }

    private fun update(
        webViewScreenState: WebViewScreenState
    ) = with(binding) {
        when (webViewScreenState) {
            is WebViewScreenState.Loading -> {
                showLoad(this)
            }

            is WebViewScreenState.Error -> {
                showError(this, webViewScreenState.webViewFailure)
            }

            is WebViewScreenState.SuccessPage -> {
                showWebViewLoadedSuccessfully(this)
            }
        }
    }

    /**
     * Saving into the view model on every pause lets a recreated view restore its page history
     * even when savedInstanceState is null, for example on return from the back stack.
     */
    override fun onPause() {
        super.onPause()

        binding.webView.onPause()

        webViewHolder.saveState(viewModel.webViewState)
    }

    override fun onResume() {
        super.onResume()

        binding.webView.onResume()
    }

    /**
     * This bundle is what onViewCreated restores whenever savedInstanceState is non-null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        binding.webView.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // leafletTitle is applied after toolbarConfig, so when both are present the leaflet
            // title replaces the configured title.
            args.toolbarConfig?.let { toolbarConfig ->
                webViewToolbar.setNavigationIcon(toolbarConfig.navigationIcon)
                webViewToolbarTitle.setText(toolbarConfig.title)
            }
            args.leafletTitle?.let { leafletTitle ->
                webViewToolbarTitle.setText(leafletTitle)
            }
            setupToolbarNavigation(webViewToolbar)

            // The client is installed only after this step, so no page-finished callback would
            // report the restore. The view model is therefore told directly that the page is done.
            savedInstanceState?.let { bundle ->
                webView.restoreState(bundle)
                viewModel.onWebPageFinished()
            }

            webView.applySettings()
            // The lambdas forward the client's finished, error and URL-open callbacks to the view
            // model.
            webView.webViewClient = FallbackAndLinkDeferringWebViewClient(
                args.fallbackUrl,
                args.primaryUrl,
                { viewModel.onWebPageFinished() },
                { viewModel.onWebPageReceivedError(it) },
                { url -> viewModel.onOpenUrl(url) }
            )

            // Without a primaryUrl nothing is loaded or restored here. An empty view-model bundle
            // means no history was saved, so the start URL is loaded. Otherwise the saved history
            // is restored instead of reloading.
            args.primaryUrl?.let { startUrl ->
                if (viewModel.webViewState.isEmpty()) {
                    webView.loadUrl(startUrl)
                } else {
                    webView.restoreState(viewModel.webViewState)
                }
            }

            webViewHolder = webView

            observeRoutes(viewModel)
            // Event and screen-state flows are collected in separate coroutines. Each collection
            // stops below STARTED and resumes when the view is started again.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.event
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        onEvent(it)
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.webViewScreenState
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        update(it)
                    }
            }
        }
    }

    /**
     * newInstance builds the same argument bundle that navArgs reads, for use without navigation.
     * leafletTitle is left unset, so only toolbarConfig can set the title.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            primaryUrl: String,
            fallbackUrl: String? = null,
            toolbarConfig: ToolbarConfig? = null
        ) =
            WebViewFragment().apply {
                arguments = WebViewFragmentArgs(
                    primaryUrl = primaryUrl,
                    fallbackUrl = fallbackUrl,
                    toolbarConfig = toolbarConfig
                ).toBundle()
            }
    }
}
