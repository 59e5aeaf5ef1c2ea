/*
 * Renders a feed of DynamicContentFeedElement items in a RecyclerView, with one view type per
 * element subtype. getItemViewType maps an element to an integer constant. onCreateViewHolder
 * turns that constant into a holder around a newly built view, and onBindViewHolder casts the
 * holder back and binds the element, so these three mappings must stay in step. Every holder that
 * takes an action handler gets the same actionHandler lambda. Two pieces of state are shared
 * across rows: a RecycledViewPool used by every product list view, and a list of colored paragraph
 * holders whose countdowns are stopped when the holder is recycled or when stopAllCountdowns is
 * called.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.appeditorial.DynamicElementAppEditorialView
import com.galvelix.deichmannapp.dynamicelements.presentation.campaign.DynamicElementCampaignNoButtonView
import com.galvelix.deichmannapp.dynamicelements.presentation.campaign.DynamicElementCampaignView
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItemView
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.DynamicElementMiniTeaserWrapperGridView
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.DynamicElementTeaserWrapperGridView
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.horizontalslider.DynamicElementSliderWrapperView
import timber.log.Timber

/**
 * ListAdapter diffs each submitted list through DIFF_CALLBACK. When no handler is passed in, each
 * action is only logged through Timber.wtf as its string form.
 */
class DynamicContentFeedAdapter(
    private var actionHandler: (DynamicElementAction) -> Unit = { action ->
        Timber.wtf(action.toString())
    }
) : ListAdapter<DynamicContentFeedElement, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // Every view built by createProductListView uses this pool, so the inner item views of product
    // list and reco campaign rows can be reused across rows instead of each nested list keeping
    // its own pool.
    private val nestedProductListsViewPool = RecyclerView.RecycledViewPool()
    // Makes rows full width with a height that wraps their content. The create functions assign
    // this one instance to every view they build.
    private val defaultItemLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Holds the colored paragraph holders whose countdowns may be running. A holder is added when
    // it is created and when it is bound. It is removed one at a time in onViewRecycled, and the
    // whole list is emptied in stopAllCountdowns.
    private val activeColoredParagraphViewHolders = mutableListOf<ColoredParagraphViewHolder>()



    // Each create function builds a new view from the parent's context and gives it
    // defaultItemLayoutParams.
    private fun createAppEditorialView(context: Context): DynamicElementAppEditorialView =
        DynamicElementAppEditorialView(context).also {
            it.layoutParams = defaultItemLayoutParams
        }

    private fun createCampaignNoButtonView(context: Context): DynamicElementCampaignNoButtonView =
        DynamicElementCampaignNoButtonView(context).also {
            it.layoutParams = defaultItemLayoutParams
        }

    private fun createCampaignView(context: Context): DynamicElementCampaignView =
        DynamicElementCampaignView(context).also {
            it.layoutParams = defaultItemLayoutParams
        }

    private fun createMiniTeaserGridView(context: Context): DynamicElementMiniTeaserWrapperGridView =
        DynamicElementMiniTeaserWrapperGridView(context).also {
            it.layoutParams = defaultItemLayoutParams
        }

    private fun createMiniTeaserSliderView(context: Context): DynamicElementSliderWrapperView =
        DynamicElementSliderWrapperView(context).also {
            it.layoutParams = defaultItemLayoutParams
        }

    // Serves both ProductList and RecoCampaign rows, and also attaches the shared nested view
    // pool.
    private fun createProductListView(context: Context): DynamicElementProductListListItemView =
        DynamicElementProductListListItemView(context).also {
            it.layoutParams = defaultItemLayoutParams
            it.setRecycledViewPool(nestedProductListsViewPool)
        }

    private fun createColoredParagraphView(context: Context): ColoredParagraphView =
        ColoredParagraphView(context).also {
            it.layoutParams = defaultItemLayoutParams
        }

    private fun createTeaserSliderView(context: Context): DynamicElementSliderWrapperView =
        DynamicElementSliderWrapperView(context).also {
            it.layoutParams = defaultItemLayoutParams
        }

    private fun createTeaserTilesView(context: Context): DynamicElementTeaserWrapperGridView =
        DynamicElementTeaserWrapperGridView(context).also {
            it.layoutParams = defaultItemLayoutParams
        }

    companion object {
        /**
         * The values only need to be distinct from one another. -1 marks an element subtype that
         * has no row, and onCreateViewHolder throws when it receives it.
         */
        private const val VIEW_TYPE_UNKNOWN = -1
        private const val VIEW_TYPE_CAMPAIGN = 1
        private const val VIEW_TYPE_RECO_CAMPAIGN = 2
        private const val VIEW_TYPE_PRODUCT_LIST = 3
        private const val VIEW_TYPE_TEASER_WRAPPER_TILES = 4
        private const val VIEW_TYPE_MINI_TEASER_WRAPPER_GRID = 5
        private const val VIEW_TYPE_TEASER_WRAPPER_SLIDER = 6
        private const val VIEW_TYPE_MINI_TEASER_WRAPPER_SLIDER = 7
        private const val VIEW_TYPE_CAMPAIGN_NO_BUTTON = 8
        private const val VIEW_TYPE_APP_EDITORIAL = 9
        private const val VIEW_TYPE_COLORED_PARAGRAPH = 10

        /**
         * Identity is the element's id, and content sameness is equals. Example: if a new list
         * holds the element with id X but one of its fields has changed, areItemsTheSame is true
         * and areContentsTheSame is false, so the existing row is rebound in place rather than
         * removed and inserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DynamicContentFeedElement>() {
            override fun areItemsTheSame(
                oldItem: DynamicContentFeedElement,
                newItem: DynamicContentFeedElement
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DynamicContentFeedElement,
                newItem: DynamicContentFeedElement
            ): Boolean {
                return oldItem == newItem
            }
        }


    }

    // Any subtype not listed falls to VIEW_TYPE_UNKNOWN, and onCreateViewHolder then throws
    // IllegalStateException. TeaserWrapper and MiniTeaserWrapper elements always get the slider
    // view types here.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DynamicContentFeedElement.Campaign -> {
                VIEW_TYPE_CAMPAIGN
            }

            is DynamicContentFeedElement.RecoCampaign -> {
                VIEW_TYPE_RECO_CAMPAIGN
            }

            is DynamicContentFeedElement.ProductList -> {
                VIEW_TYPE_PRODUCT_LIST
            }

            is DynamicContentFeedElement.TeaserWrapper -> {
                VIEW_TYPE_TEASER_WRAPPER_SLIDER
            }

            is DynamicContentFeedElement.MiniTeaserWrapper -> {
                VIEW_TYPE_MINI_TEASER_WRAPPER_SLIDER
            }

            is DynamicContentFeedElement.CampaignNoButton -> {
                VIEW_TYPE_CAMPAIGN_NO_BUTTON
            }

            is DynamicContentFeedElement.AppEditorial -> {
                VIEW_TYPE_APP_EDITORIAL
            }

            is DynamicContentFeedElement.DynamicElementColoredParagraph -> {
                VIEW_TYPE_COLORED_PARAGRAPH
            }

            else -> {
                VIEW_TYPE_UNKNOWN
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentFeedElement = getItem(position)
        // Each cast relies on getItemViewType having routed this element's subtype to the matching
        // holder class in onCreateViewHolder. If the two disagree, the cast throws
        // ClassCastException.
        when (contentFeedElement) {
            is DynamicContentFeedElement.Campaign -> {
                (holder as CampaignViewHolder).bind(contentFeedElement)
            }

            is DynamicContentFeedElement.ProductList -> {
                (holder as ProductListViewHolder).bind(contentFeedElement)
            }

            is DynamicContentFeedElement.RecoCampaign -> {
                (holder as ProductRecommendationsViewHolder).bind(contentFeedElement)
            }

            is DynamicContentFeedElement.TeaserWrapper -> {
                (holder as TeaserWrapperSliderViewHolder).bind(contentFeedElement)
            }

            is DynamicContentFeedElement.MiniTeaserWrapper -> {
                (holder as MiniTeaserWrapperSliderViewHolder).bind(contentFeedElement)
            }

            is DynamicContentFeedElement.CampaignNoButton -> {
                (holder as CampaignNoButtonViewHolder).bind(contentFeedElement)
            }

            is DynamicContentFeedElement.AppEditorial -> {
                (holder as AppEditorialViewHolder).bind(contentFeedElement)
            }

            is DynamicContentFeedElement.DynamicElementColoredParagraph -> {
                (holder as ColoredParagraphViewHolder).bind(contentFeedElement)
                // A holder that was just created is already in the list, so this check keeps it
                // from being listed twice. A holder recycled earlier was removed in onViewRecycled
                // and is added back here when it is rebound.
                if (holder !in activeColoredParagraphViewHolders) {
                    activeColoredParagraphViewHolders.add(holder)
                }
            }

            else -> {
                // Reached only for subtypes outside the branches above. error throws
                // IllegalStateException with the element's string form.
                error("Something went wrong, contentFeedElement: $contentFeedElement is not supported!")
            }
        }
    }

    // Builds a holder with a new view for the given view type. Any other value, including
    // VIEW_TYPE_UNKNOWN, throws IllegalStateException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CAMPAIGN -> CampaignViewHolder(
                campaignView = createCampaignView(parent.context),
                actionHandler = actionHandler
            )

            VIEW_TYPE_PRODUCT_LIST -> ProductListViewHolder(
                productListView = createProductListView(parent.context)
            )

            // Reco campaign rows reuse the product list view, so their nested lists draw from the
            // same shared pool.
            VIEW_TYPE_RECO_CAMPAIGN -> ProductRecommendationsViewHolder(
                productListView = createProductListView(parent.context),
            )

            VIEW_TYPE_TEASER_WRAPPER_SLIDER -> TeaserWrapperSliderViewHolder(
                teaserWrapperView = createTeaserSliderView(parent.context),
                actionHandler = actionHandler
            )

            VIEW_TYPE_TEASER_WRAPPER_TILES -> TeaserWrapperTilesViewHolder(
                teaserWrapperView = createTeaserTilesView(parent.context),
                actionHandler = actionHandler
            )

            VIEW_TYPE_MINI_TEASER_WRAPPER_GRID -> MiniTeaserWrapperGridViewHolder(
                miniTeaserWrapperView = createMiniTeaserGridView(parent.context),
                actionHandler = actionHandler
            )

            VIEW_TYPE_MINI_TEASER_WRAPPER_SLIDER -> MiniTeaserWrapperSliderViewHolder(
                miniTeaserWrapperView = createMiniTeaserSliderView(parent.context),
                actionHandler = actionHandler
            )

            VIEW_TYPE_CAMPAIGN_NO_BUTTON -> CampaignNoButtonViewHolder(
                campaignView = createCampaignNoButtonView(parent.context),
                actionHandler = actionHandler
            )

            VIEW_TYPE_APP_EDITORIAL -> AppEditorialViewHolder(
                appEditorialView = createAppEditorialView(parent.context),
                actionHandler = actionHandler
            )

            VIEW_TYPE_COLORED_PARAGRAPH -> ColoredParagraphViewHolder(
                coloredParagraphView = createColoredParagraphView(parent.context),
                actionHandler = actionHandler
            ).also {
                // track active count down timers in order to avoid leaking memory when view holders
                // get invalidated
                activeColoredParagraphViewHolders.add(it)
            }

            else -> error("ViewHolder could not be created for viewType: $viewType")
        }
    }

    // Logs the holder at verbose level and returns the base class result, leaving the recycling
    // decision unchanged.
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        Timber.v(holder.toString())
        return super.onFailedToRecycleView(holder)
    }

    // Runs the base implementation first. Then, only for colored paragraph holders, it stops the
    // countdown and drops the holder from tracking.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ColoredParagraphViewHolder) {
            holder.stopCountdown()
            // Once removed, the holder is not reached by stopAllCountdowns until it is bound again.
            activeColoredParagraphViewHolders.remove(holder)
        }
    }

    // Stops every tracked countdown and empties the list. A later onViewRecycled for these holders
    // still stops their countdown but finds nothing to remove, and any holder bound again
    // afterwards is re-added in onBindViewHolder.
    fun stopAllCountdowns() {
        activeColoredParagraphViewHolders.forEach { it.stopCountdown() }
        // Runs after the loop, because clearing first would leave no holders to stop.
        activeColoredParagraphViewHolders.clear()
    }
}
