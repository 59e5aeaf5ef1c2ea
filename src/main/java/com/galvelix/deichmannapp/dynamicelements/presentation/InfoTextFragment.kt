/*
 * Shows an information page whose title comes from the navigation arguments and whose body text is
 * loaded by the view model. On view creation it sets up the toolbar and starts collecting the view
 * model's state in the view lifecycle scope. It then asks for the text keyed by the body text's
 * small-print sequence. Each state sets both the loading indicator and the network error screen.
 * Success renders the first paragraph as a rich view, and failure offers a retry that passes true.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.contentful.data.models.paragraph.Paragraph
import com.galvelix.deichmannapp.core.presentation.error.showNetworkError
import com.galvelix.deichmannapp.core.utils.createAndAddRichView
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.InfoTextFragmentBinding
import kotlinx.coroutines.launch

class InfoTextFragment : Hilt_InfoTextFragment(R.layout.info_text_fragment) {

    private val viewModel: InfoTextViewModel by viewModels()
    private val binding by viewBinding(InfoTextFragmentBinding::bind)
    private val args: InfoTextFragmentArgs by navArgs()

    /**
     * Every branch sets both visibility flags, so moving between any two states never leaves the
     * previous state's indicator or error screen showing.
     */
    private fun renderInformationState(infoTextState: InfoTextState<List<Paragraph>>) {
        when (infoTextState) {
            is InfoTextState.Failure -> {
                binding.loadingIndicator.isVisible = false
                binding.errorScreenNetwork.isVisible = true
                binding.errorScreenNetwork.showNetworkError {
                    // Retry bypasses the cached text
                    viewModel.loadInfoText(args.bodytext.smallPrintSequence.toString(), true)
                }
            }
            InfoTextState.Loading -> {
                binding.errorScreenNetwork.isVisible = false
                binding.loadingIndicator.isVisible = true
            }
            is InfoTextState.Success -> {
                binding.errorScreenNetwork.isVisible = false
                binding.loadingIndicator.isVisible = false
                // Only the first paragraph's content is rendered; an empty list makes firstOrNull
                // pass null, and a null paragraph also maps to null content.
                binding.infoTextBodyLayout.createAndAddRichView(infoTextState.data.map { it?.content }.firstOrNull())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.infoTextToolbar)
        binding.infoTextToolbarTitleTextView.text = args.title
        // Tying the collector to viewLifecycleOwner cancels it when the view is destroyed, so the
        // binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.infoPageState.collect { renderInformationState(it) }
        }
        // The second argument is left at its default here, unlike the retry path; this runs on
        // every view creation, including recreation.
        viewModel.loadInfoText(args.bodytext.smallPrintSequence.toString())
    }
}
