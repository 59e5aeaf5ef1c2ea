/*
 * Sets the toolbar from the navigation arguments once the view exists, then redraws from each
 * state the view model emits. Render makes exactly one of the loading indicator, the network error
 * screen and the scroll view visible, and fills the scroll view's container with the page's rich
 * content.
 */
package com.galvelix.deichmannapp.information.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.showNetworkError
import com.galvelix.deichmannapp.core.utils.createAndAddRichView
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.InformationFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a legal page (imprint, privacy, terms, FAQ...) from the CMS under the toolbar given in its
 * arguments ([InformationFragmentArgs]); a failed load offers a retry.
 */
@AndroidEntryPoint
class InformationFragment : Hilt_InformationFragment(R.layout.information_fragment) {

    private val binding by viewBinding { view -> InformationFragmentBinding.bind(view) }
    private val viewModel: InformationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if the fragment was created without a bundle.
        val args = InformationFragmentArgs.fromBundle(requireArguments())
        binding.webViewAppBarLayout.isVisible = !args.toolBarConfig.hideToolbar
        binding.informationToolbarTitle.text = args.toolBarConfig.title
        binding.infoToolbar.setNavigationIcon(args.toolBarConfig.navigationIcon)
        setupToolbarNavigation(binding.infoToolbar)
        viewModel.state.observeInViewLifecycle { render(it) }
    }

    private fun render(state: InformationState) = with(binding) {
        loadingIndicator.isVisible = state is InformationState.Loading
        errorScreenNetwork.isVisible = state is InformationState.Error
        scrollView.isVisible = state is InformationState.Content
        // Retry calls loadLegalPage, which first sets Loading, so this error screen hides before
        // the new request runs.
        when (state) {
            is InformationState.Error -> errorScreenNetwork.showNetworkError { viewModel.loadLegalPage() }
            is InformationState.Content -> {
                // Clearing first keeps a second Content render, e.g. after a retry, from adding
                // the page below the old one.
                container.removeAllViews()
                container.createAndAddRichView(state.legalPage.content)
            }
            InformationState.Loading -> Unit
        }
    }
}
