/*
 * Shows a titled horizontal slider of teaser tiles built from a feed element and keeps each list's
 * horizontal scroll position when the view is detached and reattached. A caller passes a
 * MiniTeaserWrapper or TeaserWrapper. Its teasers are mapped to slider items, the title and
 * subtitle views are updated, and a new adapter is attached with the shared layout manager. The
 * element id becomes listId, the key for scroll state held in a ScrollStateViewModel that is found
 * lazily through the view tree's ViewModelStoreOwner. State is saved on detach and restored on
 * attach, so the view must be bound before it is attached for a restore to happen.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.horizontalslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.recyclerview.HorizontalItemLayoutManager
import com.galvelix.deichmannapp.core.presentation.recyclerview.HorizontalSpacingItemDecoration
import com.galvelix.deichmannapp.databinding.DynamicElementSliderWrapperViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.ScrollStateViewModel
import timber.log.Timber

class DynamicElementSliderWrapperView : ConstraintLayout {

    private val binding: DynamicElementSliderWrapperViewBinding
    private val layoutManager: HorizontalItemLayoutManager
    /**
     * Lazy, because the view tree owner can only be found once the view sits in a hierarchy that
     * has one; looking it up at construction would make findViewModelStoreOwner throw.
     */
    private val viewModelStoreOwner by lazy { findViewModelStoreOwner() }
    private val viewModel by lazy { findViewModel() }
    /**
     * Stays null until the view is bound; while null, attach and detach neither read nor write
     * scroll state.
     */
    private var listId: String? = null

    /**
     * Each constructor must assign the two vals itself, so the same setup is repeated three times
     * and a change to one copy must be made in all three.
     */
    constructor(context: Context) : super(context) {
        binding = DynamicElementSliderWrapperViewBinding.inflate(LayoutInflater.from(context), this)
        // One layout manager lives as long as the view and is reused on every bind, so the state
        // it saves or restores always belongs to the current listId.
        layoutManager = HorizontalItemLayoutManager(context).apply { setRecycleChildrenOnDetach(true) }
        binding.tilesContainerSlider.addItemDecoration(
            HorizontalSpacingItemDecoration(
                binding.tilesContainerSlider.context.resources.getDimensionPixelSize(
                    R.dimen.spacing_half,
                ),
            ),
        )
        // Lets tiles draw into the RecyclerView's padding, so edge tiles are not cut off while
        // scrolling.
        binding.tilesContainerSlider.clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DynamicElementSliderWrapperViewBinding.inflate(LayoutInflater.from(context), this)
        layoutManager = HorizontalItemLayoutManager(context).apply { setRecycleChildrenOnDetach(true) }
        binding.tilesContainerSlider.addItemDecoration(
            HorizontalSpacingItemDecoration(
                binding.tilesContainerSlider.context.resources.getDimensionPixelSize(
                    R.dimen.spacing_half,
                ),
            ),
        )
        binding.tilesContainerSlider.clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DynamicElementSliderWrapperViewBinding.inflate(LayoutInflater.from(context), this)
        layoutManager = HorizontalItemLayoutManager(context).apply { setRecycleChildrenOnDetach(true) }
        binding.tilesContainerSlider.addItemDecoration(
            HorizontalSpacingItemDecoration(
                binding.tilesContainerSlider.context.resources.getDimensionPixelSize(
                    R.dimen.spacing_half,
                ),
            ),
        )
        binding.tilesContainerSlider.clipToPadding = false
    }

    private fun setSubtitle(subTitle: String?) {
        binding.tilesContainerSubTitleView.text = subTitle
        // Only null hides the subtitle; an empty or blank string still leaves the view visible,
        // unlike the title rule below.
        binding.tilesContainerSubTitleView.isVisible = subTitle != null
    }

    private fun setTeasers(
        listId: String,
        teasers: List<DynamicElementSliderItem>,
        actionHandler: (DynamicElementAction) -> Unit,
    ) {
        this.listId = listId
        with(binding) {
            // A fresh adapter on each bind replaces all previous items instead of updating them.
            tilesContainerSlider.adapter = DynamicElementSliderAdapter(teasers, actionHandler)
            tilesContainerSlider.layoutManager = layoutManager
        }
    }

    private fun setTitle(title: String?) {
        binding.tilesContainerTitleView.text = title
        // Hidden for null, "" and "  " alike.
        binding.tilesContainerTitleView.isVisible = !title.isNullOrBlank()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listId?.let { id ->
            val viewModel = viewModel
            // Runs on every attach, so scrolling back to a recycled slider puts it at the position
            // saved for the same element id.
            layoutManager.onRestoreInstanceState(viewModel.getScrollStateForElementId(id))
        }
    }

    override fun onDetachedFromWindow() {
        listId?.let { id ->
            val scrollState = layoutManager.instanceStateOnDetach
            // A null state is only logged, and any earlier saved state for this id is left as it
            // was.
            if (scrollState != null) {
                viewModel.saveScrollState(id, scrollState)
            } else {
                Timber.d("No scroll state to save for listId $id")
            }
        }
        // State is captured before super runs, while the view is still attached.
        super.onDetachedFromWindow()
    }

    fun setMiniTeaser(
        teaserWrapper: DynamicContentFeedElement.MiniTeaserWrapper,
        actionHandler: (DynamicElementAction) -> Unit,
    ) {
        listId = teaserWrapper.id
        setTitle(teaserWrapper.title)
        setSubtitle(teaserWrapper.subtitle)
        setTeasers(
            teaserWrapper.id,
            teaserWrapper.teasers.map { sliderElement ->
                with(sliderElement) {
                    // Copies the teaser's fields in order into a mini-teaser slider item.
                    DynamicElementSliderItem.SliderItemMiniTeaser(image, brand, title, subtitle, deeplink, resizingType, background)
                }
            },
            actionHandler,
        )
    }

    fun setTeaserWrapper(
        teaserWrapper: DynamicContentFeedElement.TeaserWrapper,
        actionHandler: (DynamicElementAction) -> Unit,
    ) {
        listId = teaserWrapper.id
        setTitle(teaserWrapper.title)
        setSubtitle(teaserWrapper.subtitle)
        setTeasers(
            teaserWrapper.id,
            teaserWrapper.teasers.map { sliderElement: DynamicContentFeedElement.DynamicElementTeaser ->
                with(sliderElement) {
                    // Same copy as the mini-teaser path, plus logoPosition.
                    DynamicElementSliderItem.SliderItemTeaserWrapper(
                        image,
                        brand,
                        title,
                        subtitle,
                        deeplink,
                        resizingType,
                        background,
                        logoPosition,
                    )
                }
            },
            actionHandler,
        )
    }

    private fun findViewModelStoreOwner(): ViewModelStoreOwner {
        // Throws IllegalArgumentException with this message when no owner is set up the view tree.
        return requireNotNull(findViewTreeViewModelStoreOwner()) {
            "View model store owner could not be " +
                "found for ${DynamicElementSliderWrapperView::class.java.simpleName}"
        }
    }

    private fun findViewModel(): ScrollStateViewModel {
        val viewModelStoreOwner = viewModelStoreOwner
        // ViewModelProvider returns the same instance for the same owner, so every slider under
        // one owner shares one scroll-state store keyed by element id.
        return ViewModelProvider(viewModelStoreOwner)[ScrollStateViewModel::class]
    }
}
