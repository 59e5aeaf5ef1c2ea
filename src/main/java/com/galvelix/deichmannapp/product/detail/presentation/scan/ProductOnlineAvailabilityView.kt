/*
 * Shows a product's sizes with their online availability, a loading placeholder in place of the
 * list, and a "not available" banner that animates its height. Size clicks come back from
 * ScanProductAvailabilityAdapter through handleSizeClick, which acts only while the list is
 * enabled. toggleSizeSelection then grows or shrinks the banner and reports a SizeSelectionAction
 * to onSizeSelectedListener. Callers push cells through showOnlineAvailabilities, and the loading
 * state is recomputed once the adapter has applied them.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.databinding.ProductOnlineAvailabilityViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.OnSizeClickActionParams
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeStoreAvailabilityCell

class ProductOnlineAvailabilityView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var onSizeSelectedListener: ((SizeSelectionAction) -> Unit)? = null

    private val binding: ProductOnlineAvailabilityViewBinding =
        ProductOnlineAvailabilityViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The adapter gets the hint text and click handling as method references, so cells reach this
     * view only through these two callbacks.
     */
    private var adapter = ScanProductAvailabilityAdapter(::accessibilityHintFor, ::handleSizeClick)

    init {
        binding.productOnlineAvailableSizesRecyclerView.adapter = adapter
    }

    private fun accessibilityHintFor(
        cell: SizeStoreAvailabilityCell
    ): String? = when {
        cell.isAvailable -> context.getString(R.string.scanner_pdp_accessibility_hint_online_availability_available_size)
        cell.isClickable -> context.getString(R.string.scanner_pdp_accessibility_hint_online_availability_unavailable_size)
        else -> null
    }

    private fun handleSizeClick(params: OnSizeClickActionParams) {
        // Clicks are dropped while the list is disabled, and setEnabled keeps that flag in step
        // with this view.
        if (binding.productOnlineAvailableSizesRecyclerView.isEnabled) {
            toggleSizeSelection(params)
        }
    }

    /**
     * No-op default end action, so growing the banner needs no callback.
     */
    private fun emptyUnitAction() {}

    /**
     * Animates the banner container's layout height from startHeight to endHeight over
     * transition_duration, setting each frame in updateBannerHeight and running onEndAction from
     * onAnimationEnd.
     */
    private fun animateBanner(
        startHeight: Int,
        endHeight: Int,
        onEndAction: () -> Unit = ::emptyUnitAction
    ) {
        val bannerHeightAnimator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener(::updateBannerHeight)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Do nothing
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEndAction.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Do nothing
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Do nothing
                }
            })
            duration = resources.getInteger(R.integer.transition_duration).toLong()
        }
        bannerHeightAnimator.start()
    }

    private fun updateBannerHeight(valueAnimator: ValueAnimator) {
        val height = valueAnimator.animatedValue as Int
        with(binding.productOnlineAvailabilityBannerContainer) {
            val childLayoutParams = layoutParams
            childLayoutParams.height = height
            // Assigning layoutParams back makes the container lay out again at the new height;
            // changing the field alone would not.
            layoutParams = childLayoutParams
        }
    }

    @Suppress("MagicNumber")
    private fun handleBanner(show: Boolean) {
        // Rebinds every cell so the selected highlight follows the adapter's stored index after a
        // click or reset.
        adapter.notifyDataSetChanged()
        if (show) {
            with(binding.productOnlineAvailabilityNotAvailableBannerView) {
                visibility = View.VISIBLE
            }
            // Measurement code to get the required banner height dynamically
            val widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(
                    binding.productOnlineAvailabilityContentGroup.width,
                    MeasureSpec.EXACTLY
                )
            // The exact width with an unspecified height makes the container report the full
            // height its content needs at the content group's current width.
            val heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            binding.productOnlineAvailabilityBannerContainer.measure(
                widthMeasureSpec,
                heightMeasureSpec
            )

            // Define desired height as the measured height of the banner container
            val desiredBannerHeight = binding.productOnlineAvailabilityBannerContainer.measuredHeight

            // Perform height animation if the desired height is not the same currently set height
            if (desiredBannerHeight != binding.productOnlineAvailabilityBannerContainer.height) {
                // Growth always starts from 0, and it is skipped when the container already has
                // the measured height, so a banner that is already open does not replay.
                animateBanner(
                    startHeight = 0,
                    endHeight = desiredBannerHeight
                )
            }
        } else {
            // Current height will be the starting point for shrink animation
            val currentBannerHeight = binding.productOnlineAvailabilityBannerContainer.measuredHeight
            // 0 Height will be the target value of shrink animation
            animateBanner(
                startHeight = currentBannerHeight,
                endHeight = 0,
                onEndAction = ::hideBannerNotice
            )
        }
    }

    /**
     * Runs only after the shrink animation ends, so the banner stays visible while it collapses.
     */
    private fun hideBannerNotice() {
        with(binding.productOnlineAvailabilityNotAvailableBannerView) {
            visibility = View.GONE
        }
    }

    private fun onAvailabilitiesChanged(availabilities: List<SizeStoreAvailabilityCell>) {
        // An empty list is treated like loading.
        showAvailabilityLoading(availabilities.isEmpty())
    }

    private fun toggleSizeSelection(actionParams: OnSizeClickActionParams) {
        // Shows the banner when an unavailable size is selected, hides it otherwise.
        handleBanner(actionParams.isSizeSelected && !actionParams.isSizeAvailable)
        // A size counts as selected only if it is both selected and available. For example,
        // selected=true and available=false grows the banner but reports SizeDeselected.
        val result = if (actionParams.isSizeSelected && actionParams.isSizeAvailable) {
            SizeSelectionAction.SizeSelected(
                sizeVariant = actionParams.sizeVariant,
                sizeDisplayName = actionParams.sizeDisplayName
            )
        } else {
            SizeSelectionAction.SizeDeselected
        }
        onSizeSelectedListener?.invoke(result)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwards the enabled state to the list, which handleSizeClick checks.
        binding.productOnlineAvailableSizesRecyclerView.isEnabled = enabled
    }

    fun showAvailabilityLoading(isLoading: Boolean) {
        // Loading also shows when the adapter holds no cells. For example, isLoading=false with an
        // empty currentList still shows the placeholder.
        val showLoading = isLoading || adapter.currentList.isEmpty()
        if (showLoading) {
            // Clears the selection, collapses the banner and reports a deselection, so the
            // listener does not keep a size from an earlier list.
            adapter.resetSelection()
            handleBanner(false)
            onSizeSelectedListener?.invoke(SizeSelectionAction.SizeDeselected)
        }
        with(binding.productOnlineAvailabilitySizesShimmerView.productStoreAvailabilitySizesLoadingView) {
            if (showLoading) show() else hide()
        }
        with(binding.productOnlineAvailableSizesRecyclerViewHost) {
            // The list host and the placeholder are shown one at a time.
            visibility = if (showLoading) View.GONE else View.VISIBLE
        }
    }

    fun showOnlineAvailabilities(sizeCells: List<SizeStoreAvailabilityCell>) {
        // The callback runs after the adapter commits the list, so showAvailabilityLoading sees
        // the new currentList.
        adapter.submitList(sizeCells) {
            onAvailabilitiesChanged(sizeCells)
        }
    }
}
