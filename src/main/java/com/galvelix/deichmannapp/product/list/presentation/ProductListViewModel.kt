/*
 * Drives a product list screen: the search parameters kept in the SavedStateHandle feed
 * showProductList, which applies any persistent filter for the category, asks the pagination
 * provider for paged elements and then layers review visibility, wishlist flags, a banner, filter
 * tags and a colored paragraph onto those pages through a chain of combine calls. Each new chain's
 * LiveData replaces the previous one as the only source of a single MediatorLiveData, so the
 * screen observes one paging stream across parameter changes. init writes the parameters that
 * trigger loading, and the init* setters fill the content flows the chain reads. User actions
 * become routes through a router-backed emitter, tracking events or wishlist toggles.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.galvelix.deichmannapp.basestorebanner.toDynamicElementColoredParagraph
import com.galvelix.deichmannapp.categories.domain.GetCategorySliderElements
import com.galvelix.deichmannapp.categories.presentation.model.FilterElement
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.model.doRequiredChanges
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.deichmannapp.filter.domain.PersistentFilterManager
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.deichmannapp.product.list.domain.model.ProductListFilterTargetGroupValue
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListBanner
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListElement
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListPaginationParameters
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListParams
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductFilters
import com.galvelix.occ.bridge.android.commerce.model.ProductListParameters
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup
import com.galvelix.occ.bridge.android.commerce.model.SortingOption
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.run
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.ProductId
import arrow.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URI

/**
 * Dependencies arrive through the constructor; router and savedStateHandle are not kept as
 * properties and are only used while fields are initialised, to build routeEmitter and the saved
 * parameters LiveData.
 */
class ProductListViewModel constructor(
    private val productListPaginationProvider: ProductListPaginationProvider,
    private val toggleProductOnLocalWishlist: ToggleProductOnLocalWishlist,
    private val wishlistQueue: WishlistQueue,
    private val loginStatusHolder: LoginStatusHolder,
    private val getTempWishlistUpdates: GetTempWishlistUpdates,
    private val getCategorySliderElements: GetCategorySliderElements,
    private val featureFlags: FeatureFlags,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    private val persistentFilterManager: PersistentFilterManager,
    private val isInMaintenance: IsInMaintenance,
    router: Router,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(), RouteEmitter {

    /**
     * A getter, not a stored value, so it reads routeEmitter on access even though that field is
     * declared further down.
     */
    override val navigationRoutes: Flow<OneTimeEvent<out Route>>
        get() = routeEmitter.navigationRoutes

    // region RouteEmitter
    private val routeEmitter = RouterRouteEmitter(router)

    /**
     * Every navigation in this class goes through here to the router-backed emitter.
     */
    override fun dispatchRoute(route: Route) {
        routeEmitter.dispatchRoute(route)
    }
    // endregion RouteEmitter


    private var _pagingSource: LiveData<PagingData<ProductListElement>>? = null

    /**
     * Guard against overlapping wishlist toggles: set before the local toggle starts and cleared
     * only inside its result handler, on success and on failure alike; clicks that arrive while it
     * is true are dropped.
     */
    private var wishlistToggleProcessRunning = false

    /**
     * Reads the current value of the provider's item count LiveData and falls back to 0 while that
     * LiveData has no value yet.
     */
    val itemCount: Int
        get() = productListPaginationProvider.getItemCountChanges().value ?: 0


    //region Paging Data
    private val _paging = MediatorLiveData<PagingData<ProductListElement>>()
    /**
     * Read-only view; its value is only ever set by the source that showProductList attaches.
     */
    val paging: LiveData<PagingData<ProductListElement>> get() = _paging
    /**
     * The provider's parameter stream; it backs the public productListPaginationParameters, the
     * applied filter count and currentProductListParameters.
     */
    private val _productListPaginationParameters: LiveData<ProductListPaginationParameters> =
        productListPaginationProvider.getParameterChanges()
    //endregion Paging Data

    //region Product list contentful elements
    private val _promoHeaderData = MutableStateFlow<ProductListBanner?>(null)
    /**
     * Read-only view used as one input of the paging combine chain.
     */
    private val promoHeaderData: StateFlow<ProductListBanner?> = _promoHeaderData

    /**
     * Tags from the category slider; null until loadCategorySliderElements succeeds.
     */
    private val _categoriesFilterTagsData = MutableStateFlow<List<FilterElement>?>(null)
    /**
     * Tags supplied by initFilterData; cleared by resetContentfulData.
     */
    private val _contentfulFilterTagsData = MutableStateFlow<List<FilterElement>?>(null)
    /**
     * Starts as false, so until initNavigationSlotIsEmpty says otherwise the category tags act as
     * the fallback when no contentful tags exist.
     */
    private val _navigationSlotIsEmpty = MutableStateFlow(false)

    private val _coloredParagraph = MutableStateFlow<ColoredParagraph?>(null)
    /**
     * Read-only view used as the last input of the paging combine chain.
     */
    private val coloredParagraph: StateFlow<ColoredParagraph?> = _coloredParagraph

    // Contentful filter tags take precedence over the category slider tags;
    // no tags are shown when contentful has none and the navigation slot is empty
    private val filterTagsData: Flow<List<FilterElement>> =
        combine(
            _categoriesFilterTagsData,
            _contentfulFilterTagsData,
            _navigationSlotIsEmpty
        ) { categoriesFilters, contentfulFilters, navigationSlotIsEmpty ->
            val categoriesFilterList = categoriesFilters.orEmpty()
            val contentfulFilterList = contentfulFilters.orEmpty()
            // Example: contentful empty and slot empty gives no tags; contentful [a] gives [a]
            // whatever the slot flag; contentful null, slot not empty and categories [b] gives
            // [b].
            when {
                contentfulFilterList.isEmpty() && navigationSlotIsEmpty -> emptyList()
                contentfulFilterList.isNotEmpty() -> contentfulFilterList
                else -> categoriesFilterList
            }
        }
    //endregion Product list contentful elements

    // This value is used in order to persist search and filters when the app is killed
    private val _savedStateQueryParams = savedStateHandle.getLiveData<ProductListParams>(
        KEY_PLP_PARAMS
    )

    /**
     * Only the category code and the search query are carried over here; the saved filters reach
     * the load separately, as permanentFilters inside showProductList.
     */
    private val savedStateQueryParams: LiveData<ProductListParameters> =
        _savedStateQueryParams.map {
            ProductListParameters(
                categoryCode = it.categoryCode,
                searchQuery = it.searchQuery
            )
        }

    // This value holds pagination parameters and parsed filter configurations
    val productListPaginationParameters: LiveData<ProductListPaginationParameters> = _productListPaginationParameters

    private val _wishlistError = MutableStateFlow<WishlistErrorState>(WishlistErrorState.Initial)
    /**
     * Starts as Initial, becomes Error after a failed wishlist toggle and goes back to Initial
     * through resetWishlistState.
     */
    val wishlistError = _wishlistError.asStateFlow()

    /**
     * The maintenance check is launched first. Each new saved parameters value then starts a fresh
     * load through showProductList, but MediatorLiveData only forwards source changes while paging
     * has an active observer.
     */
    init {
        checkForMaintenance()
        _paging.addSource(savedStateQueryParams, ::showProductList)
    }

    private fun checkForMaintenance() {
        viewModelScope.launch {
            // One check per ViewModel instance: Right(true) routes to the maintenance screen,
            // while Right(false) and any failure leave the screen as it is.
            when (val result = isInMaintenance.run(Unit)) {
                is Either.Right -> if (result.value) {
                    dispatchRoute(ProductListRoute.MaintenanceScreen)
                }

                is Either.Left -> return@launch
            }
        }
    }

    /**
     * Each read builds a new mapped LiveData, so an observer should keep the instance it
     * subscribed to.
     */
    val appliedFiltersCount: LiveData<Int>
        get() = _productListPaginationParameters.map { it.countActiveNonPermanentFilters() }

    /**
     * Null until the provider's parameter stream has emitted at least once.
     */
    val currentProductListParameters: ProductListParameters?
        get() = _productListPaginationParameters.value?.productListParameters

    fun handleSortingOptionClick(selectedSortingOption: SortingOption) {
        // Throws IllegalArgumentException when called before any pagination parameters exist.
        val productListParameters = requireNotNull(currentProductListParameters) { "Product list parameters should not be null" }

        // Update sorting options, with selected option having "selected" value as true
        val updatedSortingOptions = productListParameters.sortingOptions.map {
            // Example: with options A (selected) and B, picking B yields A false and B true;
            // picking A again yields the same list, and the check below then returns early.
            it.copy(isSelected = it.id == selectedSortingOption.id)
        }

        if (productListParameters.sortingOptions == updatedSortingOptions) {
            return // Don't do anything since sorting option has not changed
        }

        // The copy keeps the category, the query and the filters, and showProductList reapplies
        // the persistent filter before reloading.
        val updatedProductListParameters = productListParameters.copy(sortingOptions = updatedSortingOptions)
        showProductList(updatedProductListParameters)
    }

    fun initBannerData(bannerData: ProductListBanner?) {
        // A null banner, or one without an image URL, keeps whatever banner was emitted before.
        if (bannerData == null) return

        if (bannerData.imageUrl.isNullOrEmpty().not())
            _promoHeaderData.tryEmit(bannerData)
    }

    fun initFilterData(filterData: List<FilterElement>?) {
        // A null or empty list keeps the earlier contentful tags, so only resetContentfulData
        // makes the filter tags fall back to the category tags.
        if (filterData.isNullOrEmpty()) return
        _contentfulFilterTagsData.tryEmit(filterData)
    }

    fun initColorParagraph(coloredParagraph: ColoredParagraph?) {
        // Null keeps the previously emitted paragraph.
        if (coloredParagraph == null) return
        _coloredParagraph.tryEmit(coloredParagraph)
    }

    fun initNavigationSlotIsEmpty(navigationSlotIsEmpty: Boolean) {
        // Feeds the third input of filterTagsData; true together with no contentful tags hides all
        // tags.
        _navigationSlotIsEmpty.tryEmit(navigationSlotIsEmpty)
    }

    fun loadCategorySliderElements(categoryId: String) {
        viewModelScope.launch {
            // On failure the category tags keep their previous value, which may be null.
            when (val result = getCategorySliderElements.run(CategoryId(categoryId))) {
                is Either.Right -> _categoriesFilterTagsData.tryEmit(result.value)
                is Either.Left -> return@launch
            }
        }
    }

    fun handleProductWishlistButtonClick(product: Product, addToWishlist: Boolean) {
        if (wishlistToggleProcessRunning) return

        wishlistToggleProcessRunning = true

        // Wraps the product's raw id string for the wishlist use cases.
        val productId = ProductId(product.id.id)

        // Both variants carry the product list tracking location; only the direction changes.
        val toggleProductIsOnWishlistParams = if (addToWishlist) {
            ToggleProductIsOnWishlistParams.AddToWishlist(productId, TrackingLocation.ProductList)
        } else {
            ToggleProductIsOnWishlistParams.RemoveFromWishlist(productId, TrackingLocation.ProductList)
        }
        // Runs the local toggle through the base class invoke helper; the handler below clears the
        // guard on both outcomes.
        invoke(toggleProductOnLocalWishlist, toggleProductIsOnWishlistParams) { result: Either<Failure, Boolean> ->
            when (result) {
                is Either.Right -> {
                    wishlistToggleProcessRunning = false
                }

                is Either.Left -> {
                    val failure = result.value
                    // Publishes the failure so the screen can show it; resetWishlistState clears
                    // it again.
                    _wishlistError.value = WishlistErrorState.Error(failure)
                    val message = "Error on toggling product favorite state"
                    // The message is a non-blank constant, so the tracking text is always the
                    // message line followed by the failure's text.
                    val trackingMessage = buildString {
                        if (message.isNotBlank()) appendLine(message)
                        append("Failure: $failure")
                    }
                    Timber.e(failure.throwable, message)
                    crashTracking.sendNonFatalError(FailureTrackingException(trackingMessage, failure.throwable))
                    wishlistToggleProcessRunning = false
                }
            }
        }
        // Only logged-in users get the change queued, and the queueing does not depend on the
        // local toggle's result; for guests the change stays local.
        if (loginStatusHolder.isLoggedIn()) {
            wishlistQueue.enqueue(toggleProductIsOnWishlistParams)
        }
    }

    fun resetWishlistState() {
        _wishlistError.value = WishlistErrorState.Initial
    }

    fun handleProductRankingHintClick() {
        // Opens the info text that explains the product ranking.
        dispatchRoute(ProductListRoute.ProductRankingInfoText)
    }

    /**
     * Builds a new paging pipeline for the given parameters and makes it the only source of
     * paging; it is called for each saved parameters change and after a sorting change.
     */
    fun showProductList(productListParameters: ProductListParameters) {
        viewModelScope.launch {
            // A persistent filter stored for this category is marked as the latest one before it
            // is merged into the parameters.
            val persistedFilterForCategory = persistentFilterManager.getPersistentFilterByCategory(productListParameters.categoryCode)
            if (persistedFilterForCategory != null) {
                persistentFilterManager.saveLatestPersistentFilter(persistedFilterForCategory)
            }

            val productListParametersWithPermanentFilter = persistentFilterManager.updateProductListParametersWithPersistentFilter(
                productListParameters
            )

            // permanentFilters come from the saved ProductListParams filters (target group and
            // deep link filters built in init) or an empty ProductFilters;
            // countActiveNonPermanentFilters leaves these keys out of its count.
            val repositoryResult = productListPaginationProvider.provide(
                params = ProductListPaginationParameters(
                    productListParameters = productListParametersWithPermanentFilter,
                    permanentFilters = _savedStateQueryParams.value?.filters ?: ProductFilters(params = mapOf())
                )
            )

            // cachedIn keeps the loaded pages in viewModelScope, so the combines below can re-map
            // the latest PagingData whenever another input changes.
            val cachedDataFlowForScope = repositoryResult.cachedIn(viewModelScope).asFlow()

            // Each combine emits again when any of its inputs changes, so a review flag change, a
            // wishlist update or new contentful data re-maps the current pages.
            val pagingDataWithProductReviewsEnabledState = combine(
                cachedDataFlowForScope,
                featureFlags.areProductReviewsEnabledFlow,
                ::enhanceWithProductReviewsEnabledState
            )

            // The temporary wishlist updates are a stream of product ids used to set each
            // product's isOnWishlist flag.
            val pagingDataWithFavoritesFlow = combine(
                pagingDataWithProductReviewsEnabledState,
                getTempWishlistUpdates.run(),
                ::enhanceWithWishlistState
            )

            // Banner, filter tags and colored paragraph are written into placeholder elements that
            // the provider's pages already contain.
            val pagingDataWithBanner = combine(pagingDataWithFavoritesFlow, promoHeaderData, ::insertProductListBanner)

            val pagingDataWithFilterTags = combine(pagingDataWithBanner, filterTagsData, ::insertFilterTags)

            val pagingDataWithColoredParagraphs = combine(pagingDataWithFilterTags, coloredParagraph, ::insertColoredParagraph)

            // asLiveData collects the chain only while the LiveData is active.
            val latestAddedPaging = pagingDataWithColoredParagraphs.asLiveData()
            // Detaching the previous pipeline stops results for older parameters from still being
            // written into paging next to the new ones.
            _pagingSource?.let { previousPagingData ->
                _paging.removeSource(previousPagingData)
            }

            _paging.addSource(latestAddedPaging) {
                _paging.value = it
            }

            // Kept so the next call can detach this pipeline.
            _pagingSource = latestAddedPaging // keep for removing source on next update
        }
    }

    /**
     * Only product elements change; every other element passes through as it is.
     */
    private fun enhanceWithProductReviewsEnabledState(
        pagingData: PagingData<ProductListElement>,
        areProductReviewsEnabled: Boolean,
    ): PagingData<ProductListElement> =
        pagingData.map { productListElement ->
            if (productListElement is ProductListElement.ProductElement) {
                productListElement.copy(shouldRatingBeShown = areProductReviewsEnabled)
            } else {
                productListElement
            }
        }

    /**
     * Example: a wishlist of [ProductId("123")] marks a product whose id string is "123" as on the
     * wishlist and every other product as not.
     */
    private fun enhanceWithWishlistState(
        pagingData: PagingData<ProductListElement>,
        wishlistProducts: List<ProductId>,
    ): PagingData<ProductListElement> =
        pagingData.map { productListElement ->
            if (productListElement is ProductListElement.ProductElement) {
                productListElement.copy(
                    product = productListElement.product.copy(
                        isOnWishlist = wishlistProducts.any { it.value == productListElement.product.id.id }
                    )
                )
            } else {
                productListElement
            }
        }

    /**
     * Fills an ImageBanner placeholder with the banner data; with no banner the placeholder stays
     * unchanged.
     */
    private fun insertProductListBanner(
        pagingData: PagingData<ProductListElement>,
        bannerData: ProductListBanner?,
    ): PagingData<ProductListElement> =
        pagingData.map { productListElement ->
            if (productListElement is ProductListElement.ImageBanner && bannerData != null) {
                productListElement.copy(bannerData)
            } else {
                productListElement
            }
        }

    /**
     * The FilterTags placeholder receives the list even when it is empty, so an empty result
     * replaces earlier tags.
     */
    private fun insertFilterTags(
        pagingData: PagingData<ProductListElement>,
        filterTagsData: List<FilterElement>?,
    ): PagingData<ProductListElement> =
        pagingData.map { productListElement ->
            if (productListElement is ProductListElement.FilterTags && filterTagsData != null) {
                productListElement.copy(filterTagsData)
            } else {
                productListElement
            }
        }

    private fun insertColoredParagraph(
        pagingData: PagingData<ProductListElement>,
        coloredParagraph: ColoredParagraph?,
    ): PagingData<ProductListElement> =
        pagingData.map { productListElement ->
            if (productListElement is ProductListElement.ColoredParagraphElement && coloredParagraph != null) {
                // The placeholder is only replaced when the conversion gives a
                // DynamicElementColoredParagraph; any other result leaves it untouched.
                val result = coloredParagraph.toDynamicElementColoredParagraph()
                val dynamicContentFeedElement = if (result is DynamicContentFeedElement.DynamicElementColoredParagraph) {
                    productListElement.copy(result)
                } else {
                    productListElement
                }
                dynamicContentFeedElement
            } else {
                productListElement
            }
        }

    /**
     * Clears the stored filter for the category without reloading the list; a null code does
     * nothing.
     */
    fun removeSavedPersistentForCurrentCategory(categoryCode: String?) {
        viewModelScope.launch {
            if (categoryCode != null) {
                persistentFilterManager.clearPersistentFilterByCategoryId(categoryCode)
            }
        }
    }

    /**
     * Opens another product list for the tag's route, titled with the given page title.
     */
    fun handleFilterTagClick(route: String, pageTitle: String) {
        dispatchRoute(ProductListRoute.ProductListPage(route, pageTitle))
    }

    /**
     * Shows the information attached to a banner.
     */
    fun handleBannerInformationClick(information: Information) {
        dispatchRoute(ProductListRoute.BannerInformation(information))
    }

    /**
     * Clears banner, contentful tags and paragraph; the category tags and the navigation slot flag
     * are kept, so the filter tags fall back to the category tags unless the slot is empty.
     */
    fun resetContentfulData() {
        _promoHeaderData.value = null
        _contentfulFilterTagsData.value = null
        _coloredParagraph.value = null
    }

    fun handleFilterClick() {
        // Opens the filter screen.
        dispatchRoute(ProductListRoute.Filter)
    }

    fun handleDynamicElementAction(action: DynamicElementAction) {
        when (action) {
            is DynamicElementAction.Deeplink -> {
                // Any deeplink containing "leaflet" anywhere in its text also sends the
                // OpenLeaflet event.
                if (action.deeplink.contains("leaflet")) {
                    tracking.trackEvent(TrackingEvent.OpenLeaflet)
                }
                // The action is adjusted for the current login state before its deeplink is
                // routed.
                val modifiedElementAction = action.doRequiredChanges(loginStatusHolder.isLoggedIn())
                dispatchRoute(ProductListRoute.Deeplink(modifiedElementAction.deeplink))
            }

            is DynamicElementAction.CampaignInfoClick -> {
                // The info text is passed on as its string form.
                dispatchRoute(ProductListRoute.ShowInfo(action.infoText.toString()))
            }

            // The other actions belong to element types the product list does not show.
            else -> Unit
        }
    }

    fun handleProductClick(
        product: Product,
        sharedElement: Pair<View, String>,
    ) {
        // Tracks the selection with color variant, article code and SKU, then opens the detail
        // screen with the shared element for the transition.
        tracking.trackEvent(TrackingEvent.ProductSelected(product.colorVariantCode, product.articleCode, product.sku))
        dispatchRoute(ProductListRoute.ProductDetail(product.colorVariantCode, sharedElement))
    }

    /**
     * Entry point with the screen's arguments; a filter build failure is logged and reported, and
     * loading then goes on with filters set to null.
     */
    fun init(categoryCode: String?, searchQuery: String?, deepLinkUrl: String?, baseCategoryCode: String?) {

        val filtersBuildResult = buildFilters(baseCategoryCode, deepLinkUrl)
        if (filtersBuildResult is Either.Left) {
            val failure = filtersBuildResult.value
            val message = "Could not build filters for ProductListPage.\nFailure: $failure"
            Timber.e(failure.throwable, message)
            val trackingMessage = buildString {
                if (message.isNotBlank()) appendLine(message)
                append("Failure: $failure")
            }
            crashTracking.sendNonFatalError(FailureTrackingException(trackingMessage, failure.throwable))
        }

        // getOrNull gives null for a failed build, so the parameters still carry the category and
        // the query.
        val productListParams = ProductListParams(
            categoryCode = categoryCode,
            searchQuery = searchQuery,
            baseCategoryCode = baseCategoryCode,
            filters = filtersBuildResult.getOrNull()
        )

        // Only update the saved params when they differ from the current ones
        if (productListParams != _savedStateQueryParams.value) {
            // Writing only changed parameters keeps a repeated init with the same arguments from
            // starting another load through the mediator source.
            _savedStateQueryParams.value = productListParams
        }

        // Sent on every init call that has a category, whether or not the parameters changed.
        categoryCode?.let { tracking.trackEvent(TrackingEvent.CategoryViewed(it)) }
    }

    companion object {

        /**
         * Key of the ProductListParams entry in the SavedStateHandle.
         */
        private const val KEY_PLP_PARAMS = "plp_config_params"
        /**
         * Only query parameters whose names start with this prefix become filters; the prefix is
         * removed from the key.
         */
        private const val QUERY_PARAM_FILTER_PREFIX = "filter-"
        private const val TRACKING_LEAFLET_KEY = "leaflet"
        /**
         * Filter key used for the target group derived from the base category code.
         */
        private const val FILTER_TARGET_GROUP = "targetGroup"

        /**
         * Count non-permanent filters that have at least one value set.
         */
        fun ProductListPaginationParameters.countActiveNonPermanentFilters(): Int =
            permanentFilters.params.keys.let { permanentFilterIds ->
                productListParameters.filters.orEmpty().count { filterContainer ->
                    val isPermanentFilter = when (filterContainer) {
                        is Filter.BooleanFilter -> permanentFilterIds.contains(filterContainer.id)
                        is Filter.MultiselectFilter -> permanentFilterIds.contains(filterContainer.id)
                        is Filter.SingleSelectFilter -> permanentFilterIds.contains(filterContainer.id)
                        is Filter.SliderFilter -> permanentFilterIds.contains(filterContainer.id)
                        is SizeFilterGroup -> filterContainer.filterGroups.orEmpty().any { filter -> permanentFilterIds.contains(filter.id) }
                    }
                    // Example: with permanent keys {targetGroup}, a selected targetGroup filter, a
                    // color filter with a selection and a size group with none give a count of 1.
                    // A size group counts as permanent when any of its sub-filter ids is
                    // permanent.
                    filterContainer.hasSelection() && !isPermanentFilter
                }
            }

        /**
         * A failure from extractProductFilters is passed on unchanged; on success the target group
         * entry is added first and the deep link filters after it, so a deep link targetGroup key
         * replaces it.
         */
        fun buildFilters(
            baseCategoryCode: String?,
            deepLinkUrl: String?,
        ): Either<ProductListFiltersBuildFailure, ProductFilters?> =
            extractProductFilters(deepLinkUrl = deepLinkUrl).map { productFiltersOrNull ->

                // Add the target group filter if the category code belongs to a base store
                val targetGroupFilterKeyValue =
                    baseCategoryCode?.let { createTargetGroupFilterIfCategoryCodeIsBaseStore(it) }

                val filters = mutableMapOf<String, List<String>>()
                targetGroupFilterKeyValue?.let { filters[it.first] = it.second }
                productFiltersOrNull?.params?.let { productFilters ->
                    filters.putAll(productFilters)
                }
                // An empty map, for example no matching base category and no filter parameters in
                // the link, yields null instead of an empty ProductFilters.
                filters.toMap().takeIf { it.isNotEmpty() }?.run(::ProductFilters)
            }

        /**
         * Returns null when the base category code has no target group value.
         */
        fun createTargetGroupFilterIfCategoryCodeIsBaseStore(baseCategoryCode: String): Pair<String, List<String>>? =
            ProductListFilterTargetGroupValue.fromBaseCategoryCode(baseCategoryCode)
                ?.let { targetGroupValue ->
                    Pair(FILTER_TARGET_GROUP, listOf(targetGroupValue.textValue))
                }

        fun extractProductFilters(deepLinkUrl: String?): Either<ProductListFiltersBuildFailure, ProductFilters?> {
            val parsedUri: Either<ProductListFiltersBuildFailure, URI?> = try {
                // Surrounding whitespace is trimmed and inner spaces become %20 before parsing; a
                // null link gives Right(null), and a string the URI constructor rejects gives a
                // DeeplinkURIParse failure.
                Either.Right(deepLinkUrl?.trim()?.replace(" ", "%20")?.let(::URI))
            } catch (throwable: Throwable) {
                Either.Left(
                    ProductListFiltersBuildFailure.DeeplinkURIParse(
                        deeplink = deepLinkUrl,
                        throwable = throwable
                    )
                )
            }

            // Example: "?filter-color=red&filter-color=blue&sort=asc&filter-size=" gives {color:
            // [red, blue]}; sort lacks the prefix and filter-size has a blank value. No query, or
            // no usable pair, gives null.
            return parsedUri.map { uri ->
                val filters = uri?.query
                    ?.split("&")
                    ?.mapNotNull { param ->
                        val tagQueryNameValue = param.split("=")
                        // Only the text between the first and second "=" becomes the value; blank
                        // names are skipped.
                        tagQueryNameValue.getOrNull(0)?.takeIf { it.isNotBlank() }?.let { tagName ->
                            if (tagName.startsWith(prefix = QUERY_PARAM_FILTER_PREFIX)) {
                                tagQueryNameValue.getOrNull(1)?.takeIf { it.isNotBlank() }?.let { tagValue ->
                                    tagName.removePrefix(QUERY_PARAM_FILTER_PREFIX) to tagValue
                                }
                            } else {
                                null
                            }
                        }

                    }
                    ?.takeIf { it.isNotEmpty() }
                    ?.groupBy(
                        keySelector = { it.first },
                        valueTransform = { it.second }
                    )
                filters?.run(::ProductFilters)
            }
        }
    }
}
