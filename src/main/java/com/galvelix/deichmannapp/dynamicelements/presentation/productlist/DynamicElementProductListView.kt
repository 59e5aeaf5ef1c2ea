/*
 * Shows a horizontally scrolling product list with a header, an error view with a retry button and
 * a more button, switching between them according to the state passed to setProductListUiState.
 * Skeleton items and real products share one list adapter, which starts with state restoration
 * blocked and unblocks it only after the first real product list is committed. Click, wishlist,
 * retry and more-button callbacks are read from the public listener properties when each event
 * happens. Scroll position is saved into a Bundle, and restoring it waits until the list has been
 * laid out.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.recyclerview.HorizontalProductsLayoutManager
import com.galvelix.deichmannapp.databinding.DynamicElementProductListViewBinding
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem.Loading
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem.Success

open class DynamicElementProductListView : ConstraintLayout {

    /**
     * Inflated into this layout as the first initializer, so the later initializers and the init
     * block can already reach its views.
     */
    private val binding = DynamicElementProductListViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val layoutManager = HorizontalProductsLayoutManager(context).apply {
        // Returns children to the recycled view pool when the list is detached, so a pool shared
        // through setRecycledViewPool can reuse them.
        recycleChildrenOnDetach = true
    }

    private var adapter = createAdapter()

    init {
        binding.dynamicElementProductListProductsRecyclerView.apply {
            layoutManager = this@DynamicElementProductListView.layoutManager
            setAdapter(this@DynamicElementProductListView.adapter)
        }
    }

    /**
     * The lambdas look up productClickListener and wishlistToggleListener on each event, so a null
     * listener makes the event a no-op and a listener set after creation still receives it.
     */
    private fun createAdapter() = DynamicElementProductListAdapter(
        productClickListener = { productListItem, sharedElement ->
            productClickListener?.onProductClick(productListItem, sharedElement)
        },
        productWishlistToggleListener = { productListItem, isSelected ->
            wishlistToggleListener?.onWishlistToggle(productListItem, isSelected)
        }
    ).apply {
        // While the policy is PREVENT, RecyclerView holds back any pending layout manager state.
        // renderSuccess switches it to ALLOW, and recreateAdapter goes back to PREVENT with a new
        // adapter.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT
    }

    /**
     * Counterpart of setHorizontalScrollState, which passes a stored value back into the same
     * layout manager.
     */
    val horizontalScrollStateOnDetach: Parcelable?
        get() = layoutManager.instanceStateOnDetach

    /**
     * Will hide the list.
     */
    private fun hideView() {
        with(binding) {
            // The header and its shimmer keep their current visibility; only the list area, error
            // view and more button change.
            dynamicElementProductsRecyclerViewHost.isVisible = false
            dynamicElementProductListErrorView.isVisible = false
            dynamicElementProductListMoreButton.isEnabled = false
        }
    }

    /**
     * The setters only store the value; each listener is read when a click happens, not when it is
     * assigned.
     */
    var errorRetryClickListener: OnClickListener? = null
        set(value) {
            field = value
        }

    var allButtonClickListener: OnClickListener? = null
        set(value) {
            field = value
        }

    var wishlistToggleListener: ProductWishlistToggleListener? = null
        set(value) {
            field = value
        }

    var productClickListener: ProductClickListener? = null
        set(value) {
            field = value
        }


    fun setProductListUiState(state: DynamicElementProductListUiState?) {
        // A null state changes nothing, and neither does None; Empty hides the list and error view
        // and disables the more button.
        if (state == null) return

        when (val uiState = state.productListListUiState) {
            is DynamicElementProductListListUiState.Error -> renderError()
            is DynamicElementProductListListUiState.Loading -> renderLoading(uiState.loadingProductItems)
            is DynamicElementProductListListUiState.Success -> renderSuccess(uiState.productItems)
            is DynamicElementProductListListUiState.Empty -> hideView()
            is DynamicElementProductListListUiState.None -> { /* NOP */ }
        }
    }

    /**
     * Shows placeholder items directly, with the same effects as the Loading state.
     */
    fun setSkeletonLoadingProducts(loadingProducts: List<Loading>) = renderLoading(loadingProducts)

    private fun renderError() = with(binding) {
        dynamicElementProductsRecyclerViewHost.isVisible = false
        dynamicElementProductListErrorView.isVisible = true
        // The click listener is registered again on every error render; errorRetryClickListener is
        // looked up only when retry is tapped.
        dynamicElementProductListErrorRetryButton.setOnClickListener { errorRetryClickListener?.onClick(it) }
        dynamicElementProductListMoreButton.isEnabled = false
    }

    private fun renderLoading(loadingProducts: List<Loading>) = with(binding) {
        dynamicElementProductsRecyclerViewHost.isVisible = true
        dynamicElementProductListErrorView.isVisible = false
        // The more button stays disabled while placeholders are shown and is enabled only once
        // real products render.
        dynamicElementProductListMoreButton.isEnabled = false
        adapter.submitList(loadingProducts as List<DynamicElementProductListListItem>)
    }

    private fun renderSuccess(products: List<Success>) = with(binding) {
        dynamicElementProductsRecyclerViewHost.isVisible = true
        dynamicElementProductListErrorView.isVisible = false
        dynamicElementProductListMoreButton.isEnabled = true
        // The commit callback runs after the diff is applied, so ALLOW takes effect only once
        // these products are in the adapter; later calls find ALLOW already set and do nothing.
        adapter.submitList(products as List<DynamicElementProductListListItem>) {
            // Once real products are shown, the adapter may restore its state again.
            if (adapter.stateRestorationPolicy == StateRestorationPolicy.PREVENT) {
                adapter.stateRestorationPolicy = StateRestorationPolicy.ALLOW
            }
        }
    }

    fun setSkeletonLoadingHeaderVisible(shouldShow: Boolean) {
        with(binding.dynamicElementProductListHeaderShimmerView) {
            isVisible = shouldShow
            if (shouldShow) showShimmer(true) else hideShimmer()
        }
    }

    fun setHeader(title: String?, subtitle: String?, shouldShowAllButton: Boolean, hasTitle: Boolean) {
        renderHeader(binding, title, subtitle, shouldShowAllButton, hasTitle)
    }

    // region Header
    private fun renderHeader(binding: DynamicElementProductListViewBinding, title: String?, subtitle: String?, shouldShowAllButton: Boolean, hasTitle: Boolean) {
        renderTitle(binding, title)
        renderSubtitle(binding, subtitle)
        // The spacer uses an empty check while the texts use a blank check, so a title of " " with
        // no subtitle hides both texts but keeps the spacer visible.
        setSpacerVisibility(binding, !title.isNullOrEmpty() || !subtitle.isNullOrEmpty())
        renderAllButton(binding, shouldShowAllButton, hasTitle)
    }

    private fun renderTitle(binding: DynamicElementProductListViewBinding, title: String?) {
        binding.dynamicElementProductListTitle.apply {
            text = title
            isVisible = !title.isNullOrBlank()
        }
    }

    private fun renderSubtitle(binding: DynamicElementProductListViewBinding, subtitle: String?) {
        binding.dynamicElementProductListSubtitle.apply {
            text = subtitle
            isVisible = !subtitle.isNullOrBlank()
        }
    }

    private fun setSpacerVisibility(binding: DynamicElementProductListViewBinding, hasText: Boolean) {
        binding.spacer.isVisible = hasText
    }

    private fun renderAllButton(binding: DynamicElementProductListViewBinding, shouldShowMoreButton: Boolean, hasTitle: Boolean) {
        with(binding.dynamicElementProductListMoreButton) {
            // Hiding the button also clears its click listener, so a gone button keeps no
            // reference to allButtonClickListener.
            isVisible = shouldShowMoreButton
            when {
                shouldShowMoreButton -> setOnClickListener { allButtonClickListener?.onClick(it) }
                else -> setOnClickListener(null)
            }

            // Without a title the button shows an empty string instead of the all-button label.
            text = when {
                hasTitle -> context.resources.getString(R.string.cms_product_list_and_tiles_container_all_button_title)
                else -> ""
            }

            // The button's baseline is tied to the title when there is one, otherwise to the
            // subtitle. setLayoutParams then applies the changed params.
            val layoutParams = layoutParams as LayoutParams
            layoutParams.baselineToBaseline = when {
                hasTitle -> binding.dynamicElementProductListTitle.id
                else -> binding.dynamicElementProductListSubtitle.id
            }
            setLayoutParams(layoutParams)
        }
    }


    //endregion

    fun setHorizontalScrollState(parcelable: Parcelable?) {
        layoutManager.onRestoreInstanceState(parcelable)
    }

    fun setRecycledViewPool(productRecoViewPool: RecyclerView.RecycledViewPool) = with(binding) {
        dynamicElementProductListProductsRecyclerView.setRecycledViewPool(productRecoViewPool)
    }

    fun recreateAdapter() {
        // A new adapter starts empty and back at PREVENT, so items appear and saved scroll state
        // can be restored only after the next list is submitted.
        adapter = createAdapter()
        binding.dynamicElementProductListProductsRecyclerView.adapter = adapter
    }

    override fun onSaveInstanceState(): Parcelable {
        // Parent state and scroll state are stored under the companion keys, which
        // onRestoreInstanceState reads back.
        val layoutManagerState = layoutManager.onSaveInstanceState()
        return bundleOf(
            SAVED_STATE_KEY_PARENT_STATE to super.onSaveInstanceState(),
            SAVED_STATE_KEY_LAYOUT_MANAGER_STATE to layoutManagerState,
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State of any other type is ignored, so neither the parent state nor the scroll position
        // is restored.
        if (state is Bundle) {
            super.onRestoreInstanceState(BundleCompat.getParcelable(state, SAVED_STATE_KEY_PARENT_STATE, Parcelable::class.java))

            val layoutManagerSavedState = BundleCompat.getParcelable(state, SAVED_STATE_KEY_LAYOUT_MANAGER_STATE, Parcelable::class.java)

            // The scroll state is restored only once the list has been laid out.
            binding.dynamicElementProductListProductsRecyclerView.apply {
                // If the list has not been laid out yet or a layout is pending, restoration waits
                // for the next layout change. The listener removes itself first, so it runs only
                // once.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(object : OnLayoutChangeListener {

                        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v?.removeOnLayoutChangeListener(this)
                            this@DynamicElementProductListView.layoutManager.onRestoreInstanceState(layoutManagerSavedState)
                        }
                    })
                } else {
                    this@DynamicElementProductListView.layoutManager.onRestoreInstanceState(layoutManagerSavedState)
                }
            }
        }
    }

    companion object {
        /**
         * onSaveInstanceState and onRestoreInstanceState share these Bundle keys. Renaming them
         * stops states saved under the old names from being restored.
         */
        const val SAVED_STATE_KEY_PARENT_STATE = "parent_state"
        const val SAVED_STATE_KEY_LAYOUT_MANAGER_STATE = "layout_manager_state"
    }
}
