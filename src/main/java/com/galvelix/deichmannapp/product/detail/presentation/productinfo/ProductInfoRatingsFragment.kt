/*
 * Shows a product's customer ratings (average, count, star bar, per-star distribution bars and a
 * review list) along with a collapsible explanation text. The fragment is built through
 * newInstance, which stores a color variant code in its arguments. onViewCreated first observes
 * the view model's rating and then asks the view model to load it for that code, so every non-null
 * result reaches setRating. Whether the explanation is expanded lives in one field, which is
 * seeded from saved state or the initial layout and flipped by taps on the title or the text.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.accessibilityFocus
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ProductInfoRatingsFragmentBinding
import com.galvelix.deichmannapp.product.detail.presentation.CustomerRatingsAdapter
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.model.ProductRating
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductInfoRatingsFragment :
    Hilt_ProductInfoRatingsFragment(R.layout.product_info_ratings_fragment) {

    companion object {
        private const val COLOR_VARIANT_CODE = "colorVariantCode"
        private const val SAVED_STATE_KEY_RATINGS_EXPLANATION_EXPANDED = "RATINGS_EXPLANATION_EXPANDED"

        @JvmStatic
        fun newInstance(colorVariantCode: ProductIdentifier.ColorVariantCode): ProductInfoRatingsFragment {
            return ProductInfoRatingsFragment().apply {
                // onViewCreated reads the code back with BundleCompat under this same key; a
                // fragment created through the plain constructor has no arguments, and
                // requireArguments would throw.
                arguments = bundleOf(COLOR_VARIANT_CODE to colorVariantCode)
            }
        }
    }

    private val viewModel: ProductRatingViewModel by viewModels()

    private val binding: ProductInfoRatingsFragmentBinding by viewBinding {
        ProductInfoRatingsFragmentBinding.bind(it)
    }

    /**
     * Only toggleRatingsExplanationTextExpansion changes both this flag and the text's visibility,
     * which is how the two stay in step.
     */
    private var explanationExpanded = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            SAVED_STATE_KEY_RATINGS_EXPLANATION_EXPANDED,
            explanationExpanded
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the load request below, and null values are skipped,
        // so the views keep what they last showed.
        viewModel.rating.observeInViewLifecycle { rating ->
            rating?.let {
                setRating(rating)
            }
        }

        BundleCompat.getParcelable(
            requireArguments(),
            COLOR_VARIANT_CODE,
            ProductIdentifier.ColorVariantCode::class.java
        )?.let {
            viewModel.getRating(it)
        }

        // On first creation the flag copies the text's visibility from the inflated layout; after
        // recreation the saved flag wins, and the current visibility is the fallback when the key
        // is absent.
        explanationExpanded = when (savedInstanceState) {
            null -> (binding.productInfoRatingsExplanationText.isVisible)

            else -> savedInstanceState.getBoolean(
                SAVED_STATE_KEY_RATINGS_EXPLANATION_EXPANDED,
                binding.productInfoRatingsExplanationText.isVisible
            )
        }

        binding.productInfoRatingsExplanationText.text = viewModel.ratingsExplanationText

        binding.productInfoRatingsExplanationTitle.setOnClickListener {
            toggleRatingsExplanationTextExpansion()
        }

        binding.productInfoRatingsExplanationTitle.paint?.isUnderlineText = true

        binding.productInfoRatingsExplanationText.setOnClickListener {
            toggleRatingsExplanationTextExpansion()
        }
    }

    /**
     * Fills all rating views from one ProductRating. Distribution values are looked up by star
     * value 1 to 5, with 0 as the default, so a rating with no 2-star entry gets 0 for the second
     * bar.
     */
    fun setRating(rating: ProductRating) {
        binding.productInfoRatingsAverageTextView.text =
            getString(R.string.rating_value_format).format(rating.averageRating)

        // The count is passed twice, once to choose the plural form and once to fill the format
        // placeholder; for example, 1 selects the singular text.
        binding.productInfoRatingsCountTextView.text =
            resources.getQuantityString(
                R.plurals.pdp_product_information_ratings_number,
                rating.ratingCount,
                rating.ratingCount
            )

        binding.productInfoRatingsRatingBar.rating = rating.averageRating

        binding.productInfoRatings1RatingBarView.setProgress(
            rating.ratingDistribution.get(1, 0),
            false
        )

        binding.productInfoRatings2RatingBarView.setProgress(
            rating.ratingDistribution.get(2, 0),
            false
        )

        binding.productInfoRatings3RatingBarView.setProgress(
            rating.ratingDistribution.get(3, 0),
            false
        )

        binding.productInfoRatings4RatingBarView.setProgress(
            rating.ratingDistribution.get(4, 0),
            false
        )

        binding.productInfoRatings5RatingBarView.setProgress(
            rating.ratingDistribution.get(5, 0),
            false
        )

        // A new adapter is attached on each call, so every update replaces the whole review list.
        binding.productInfoRatingsRecyclerView.adapter =
            CustomerRatingsAdapter(rating.customerReviews)
    }

    private fun toggleRatingsExplanationTextExpansion() {
        with(binding) {
            // This must run before the visibility change so that the container animates it;
            // passing null uses the default transition.
            TransitionManager.beginDelayedTransition(productInfoRatingsContentContainer, null)

            explanationExpanded = explanationExpanded.not()

            with(productInfoRatingsExplanationText) {
                isVisible = explanationExpanded
            }

            // Accessibility focus moves to the text only when it opens, not when it collapses.
            if (explanationExpanded) {
                binding.productInfoRatingsExplanationText.accessibilityFocus()
            }
        }
    }
}
