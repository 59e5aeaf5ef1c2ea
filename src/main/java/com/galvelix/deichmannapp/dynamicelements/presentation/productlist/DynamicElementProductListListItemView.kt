/*
 * Binds one feed element (a product list, a product category list or a recommendation campaign) to
 * a shared `ProductListsViewModel` that is found through the view tree. A setter stores the
 * element's type and id. On attach, the view sets the header, rebuilds the adapter, restores the
 * scroll position, routes its click listeners to the view model, collects the element's UI state
 * while the lifecycle is STARTED, and requests a load. On detach, it saves the scroll position and
 * stops collecting.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DynamicElementProductListListItemView : DynamicElementProductListView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var productListElementId: String? = null
    /**
     * One of the three public setters must run before the view is attached, because
     * `onAttachedToWindow` reads this right away and a lateinit read before assignment throws.
     */
    private lateinit var productListElementType: ProductListType
    /**
     * The lookup runs on first use, which happens only in attach, detach, the click listeners, or
     * a setter called while attached. A missing owner makes `requireNotNull` throw.
     */
    private val viewModelStoreOwner: ViewModelStoreOwner by lazy { resolveViewModelStoreOwner() }
    private var stateObservationJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setHeader(
            title = productListElementType.title,
            subtitle = productListElementType.subtitle,
            shouldShowAllButton = productListElementType.hasTitleOrSubtitle,
            hasTitle = productListElementType.hasTitle
        )

        recreateAdapter()

        productListElementId?.let { elementId ->
            val productListId = ProductListElementId(id = elementId)

            // Scroll state is kept in the view model under the element id, so a view that is
            // detached and reattached returns to the offset saved in `onDetachedFromWindow`.
            setHorizontalScrollState(viewModel.scrollStateForElementId(productListElementId = productListId))

            productClickListener = ProductClickListener(viewModel::handleProductClick)
            wishlistToggleListener = ProductWishlistToggleListener(viewModel::handleProductWishlistButtonClick)
            allButtonClickListener = OnClickListener {
                viewModel.handleProductListMoreClick(
                    productListType = productListElementType
                )
            }
            errorRetryClickListener = OnClickListener {
                viewModel.loadProducts(
                    productListType = productListElementType,
                    requireFresh = true
                )
            }

            val attachedLifecycleOwner = checkNotNull(findViewTreeLifecycleOwner())
            // Cancelling any earlier job first means a repeated attach never leaves two collectors
            // updating the same view.
            stateObservationJob?.cancel()
            stateObservationJob = attachedLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the lifecycle drops below STARTED and restarts when it
                // returns, so stopped screens do not apply state.
                attachedLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.stateForElementId(productListElementId = productListId).collect(::setProductListUiState)
                }
            }

            // This load does not pass requireFresh, unlike the retry listener above, which always
            // passes true.
            viewModel.loadProducts(
                productListType = productListElementType
            )
        }
    }

    override fun onDetachedFromWindow() {
        // The scroll position is saved only when the view reports one and an element id is set.
        horizontalScrollStateOnDetach?.let { scrollPosition ->
            productListElementId?.let { id ->
                viewModel.saveScrollState(ProductListElementId(id), scrollPosition)
            }
        }

        stateObservationJob?.cancel()
        stateObservationJob = null

        super.onDetachedFromWindow()
    }

    private fun resolveViewModelStoreOwner(): ViewModelStoreOwner =
        requireNotNull(findViewTreeViewModelStoreOwner()) {
            "View model store owner could not be found for DynamicElementProductListView"
        }

    /**
     * `ViewModelProvider` returns the same instance for one store owner, so every item view under
     * that owner shares this view model and its per-element state.
     */
    internal val viewModel: ProductListsViewModel by lazy { resolveViewModel() }

    private fun resolveViewModel(): ProductListsViewModel =
        ViewModelProvider.create(
            owner = viewModelStoreOwner
        )[ProductListsViewModel::class]

    fun setProductListElement(productListElement: DynamicContentFeedElement.ProductList) {
        productListElementType = ProductListType.ProductList(productList = productListElement)
        setProductListElement(productListElement.id)
    }

    /**
     * When the view is not yet attached, the load is left to `onAttachedToWindow`. When it is
     * already attached, the attach-time load has already passed, so the load is issued here.
     */
    private fun setProductListElement(productListElementId: String) {
        this.productListElementId = productListElementId
        if (isAttachedToWindow) {
            viewModel.loadProducts(productListType = productListElementType)
        }
    }

    fun setProductCategoryListElement(productListElement: DynamicContentFeedElement.ProductList) {
        productListElementType = ProductListType.ProductCategoryList(
            productList = productListElement
        )
        setProductListElement(productListElement.id)
    }

    /**
     * A recommendation campaign uses its own id as the element id, just as product lists do.
     */
    fun setProductRecoElement(productRecoElement: DynamicContentFeedElement.RecoCampaign) {
        productListElementType = ProductListType.ProductRecos(
            recoCampaign = productRecoElement
        )
        setProductListElement(productRecoElement.id)
    }
}
