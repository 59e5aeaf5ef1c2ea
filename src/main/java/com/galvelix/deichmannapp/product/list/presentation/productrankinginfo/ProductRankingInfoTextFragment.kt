/*
 * Shows the title and body text that ProductRankingInfoTextViewModel publishes, in a toolbar title
 * and a body text view. onViewCreated first sets up toolbar navigation, then collects the view
 * model's state, skipping nulls, and passes each value to renderInfoText. The title is resolved
 * from its resource id, and the body is set as given.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.InfoTextFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductRankingInfoTextFragment : Hilt_ProductRankingInfoTextFragment(R.layout.info_text_fragment) {

	private val binding by viewBinding(InfoTextFragmentBinding::bind)

	private val viewModel: ProductRankingInfoTextViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupToolbarNavigation(binding.infoTextToolbar)
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.state
				.filterNotNull()
				.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
				.collect {
					renderInfoText(it)
				}
		}
	}

	@VisibleForTesting
	internal fun renderInfoText(productRankingInfoText: ProductRankingInfoText) {
		with(binding) {
			infoTextToolbarTitleTextView.text = requireContext().getString(productRankingInfoText.titleRes)
			// A null infoText leaves the body text view empty.
			infoTextBodyTextView.text = productRankingInfoText.infoText
		}
	}
}
