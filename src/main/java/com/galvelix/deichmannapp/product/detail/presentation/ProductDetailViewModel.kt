/*
 * Drives the product detail screen. A color variant code stored in the SavedStateHandle by init
 * feeds _productState, whose source loads product details; each loaded ProductData then updates
 * _product, _isShoe and the color variant list. A combined flow of that state and a feature flag
 * decides whether recommendations are loaded, while a second flag switches to separately loaded
 * similar and last viewed lists that are patched on wishlist changes. Clicks from the screen
 * become routes through the delegated RouteEmitter, or calls to use cases whose failures are
 * logged and reported as non-fatal errors.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.getPaymentImageUrlForCountry
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.distinctBy
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.updateExistingProductListOnWishlistChange
import com.galvelix.deichmannapp.weldevex.data.models.Page
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.deichmannapp.product.availability.domain.InsertLastViewedProduct
import com.galvelix.deichmannapp.product.detail.domain.GetProductDetails
import com.galvelix.deichmannapp.product.detail.domain.ShareProduct
import com.galvelix.deichmannapp.product.detail.domain.model.LoadProductDetailsFailure
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductColorVariantModel
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductDetailState
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.deichmannapp.product.detail.presentation.model.toColorVariantModel
import com.galvelix.deichmannapp.product.domain.GetLastViewedProducts
import com.galvelix.deichmannapp.product.domain.GetSimilarProducts
import com.galvelix.deichmannapp.product.list.domain.GetProductRecommendations
import com.galvelix.deichmannapp.product.list.domain.model.ProductDetailsProductRecommendations
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState
import com.galvelix.deichmannapp.store.domain.model.ProductRecommendationsRequest
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.Vendor
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber
import arrow.core.Either.Left
import arrow.core.Either.Right

/**
 * ViewModel responsible for the product detail sub feature.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class ProductDetailViewModel(
    private val appPreferences: AppPreferences,
    private val savedStateHandle: SavedStateHandle,
    private val getProductDetails: GetProductDetails,
    private val getProductRecommendations: GetProductRecommendations,
    private val shareProduct: ShareProduct,
    private val featureFlags: FeatureFlags,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    private val getLastViewedProducts: GetLastViewedProducts,
    private val insertLastViewedProduct: InsertLastViewedProduct,
    private val getSimilarProducts: GetSimilarProducts,
    private val getTempWishlistUpdates: GetTempWishlistUpdates,
    private val loginStatusHolder: LoginStatusHolder,
    private val toggleProductOnLocalWishlist: ToggleProductOnLocalWishlist,
    private val wishlistQueue: WishlistQueue,
    private val isInMaintenance: IsInMaintenance,
    router: Router
) :
    BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Each load failure is wrapped in a OneTimeEvent so observers can tell a new failure from one
     * they have already handled.
     */
    private val _failure = MutableLiveData<OneTimeEvent<LoadProductDetailsFailure>>()
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Mediator fed by the saved color variant code; it holds NoProductData until a load succeeds
     * and ProductData afterwards.
     */
    private val _productState: MediatorLiveData<ProductDetailState> = MediatorLiveData<ProductDetailState>()
    /**
     * Mirrors the product of the latest ProductData, but handleWishlistClick also writes a copy
     * with a changed wishlist flag straight into it.
     */
    private val _product: MediatorLiveData<Product> = MediatorLiveData<Product>()
    private val _productColorVariants: MutableLiveData<List<ProductColorVariantModel>> = MutableLiveData()
    private val _isShoe: MutableLiveData<Boolean?> = MutableLiveData()
    private val _showRatingExplanation = MutableLiveData<OneTimeEvent<ShowRatingExplanation>>()
    /**
     * Starts as None and stays None unless init allowed recommendations and the flag read in the
     * init collector is on.
     */
    private val _productRecommendations = MutableStateFlow<ProductRecommendationState>(ProductRecommendationState.None)
    /**
     * The three list flows stay null until their use case succeeds; a failed load leaves the
     * previous value in place.
     */
    private val _lastViewedProducts = MutableStateFlow<DynamicElementProductListUiState?>(null)
    private val _similarProducts1 = MutableStateFlow<DynamicElementProductListUiState?>(null)
    private val _similarProducts2 = MutableStateFlow<DynamicElementProductListUiState?>(null)
    /**
     * distinctUntilChanged drops emissions whose image list equals the previous one, for example
     * after a wishlist toggle that only changes isOnWishlist.
     */
    val productImages =
        _product.map { it.images }.distinctUntilChanged()
    val productVariant = _product.distinctBy { it.id }
    val showRatingExplanation: LiveData<OneTimeEvent<ShowRatingExplanation>> =
        _showRatingExplanation
    val productRecommendations: StateFlow<ProductRecommendationState> = _productRecommendations
    val lastViewedProducts: StateFlow<DynamicElementProductListUiState?> = _lastViewedProducts
    val similarProducts1: StateFlow<DynamicElementProductListUiState?> = _similarProducts1
    val similarProducts2: StateFlow<DynamicElementProductListUiState?> = _similarProducts2
    private val _wishlistError = MutableStateFlow<WishlistErrorState>(WishlistErrorState.Initial)
    val wishlistError = _wishlistError.asStateFlow()

    /**
     * Read once when the ViewModel is built, so a later change to the preference is not seen here.
     */
    val isTrackingEnabled: Boolean = appPreferences.isTrackingEnabled.get()

    /**
     * Both jobs are kept only so that the next load can cancel the one still running.
     */
    private var previousRecommendationLoadingJob: Job? = null
    private var productObservationJob: Job? = null

    init {
        // Runs in its own coroutine, so the rest of init does not wait for the maintenance answer.
        checkForMaintenance()
        // Loads recommendations whenever the shown color variant or the Dynamic Yield flag changes
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // combine emits when either side changes. Because of distinctUntilChangedBy, moving
            // from NoProductData(A) to ProductData for the same code A does not emit again, so
            // each variant triggers one load.
            combine(
                _productState.asFlow().distinctUntilChangedBy { it.colorVariantCode },
                featureFlags.isWeldeVexEnabledFlow(),
                ::Pair
            ).collect { (productState, isWeldeVexEnabled) ->
                if (shouldLoadProductRecommendations) {
                    // shouldLoadProductRecommendations is read from saved state on every emission,
                    // so the value init stores before changing _productState is the one used.
                    if (isWeldeVexEnabled) {
                        loadProductRecommendations(productState.colorVariantCode)
                    } else {
                        // With the flag off, any earlier Loading, Success or Error is replaced by
                        // None, which also covers the flag being turned off later.
                        _productRecommendations.value = ProductRecommendationState.None
                    }
                }
            }
        }
        // getLiveData emits the stored code whenever currentColorVariantCode is set; the source
        // assumes it is non-null, since the !! throws on null.
        _productState.addSource(
            savedStateHandle.getLiveData<ProductIdentifier.ColorVariantCode?>(
                SAVED_STATE_KEY_CURRENT_COLOR_VARIANT_CODE_KEY
            )
        ) { productIdentifier ->
            getProductDetails(productIdentifier!!, false)
        }
        // This source needs to be kept to keep _product updated
        _product.addSource(_productState) { productState ->
            if (productState is ProductDetailState.ProductData) {
                // Only ProductData reaches _product; NoProductData leaves the last product and
                // _isShoe unchanged.
                _product.value = productState.userVisibleProduct
                _isShoe.value = productState.userVisibleProduct.isShoe()
            }
        }
    }

    /**
     * Only a Right(true) result routes away; Right(false) and a failed check both leave the screen
     * as it is.
     */
    private fun checkForMaintenance() {
        viewModelScope.launch {
            val isInMaintenance = isInMaintenance.run(Unit)
            when (isInMaintenance) {
                is Right -> {
                    if (isInMaintenance.value) {
                        dispatchRoute(ProductDetailRoute.MaintenanceScreen)
                    }
                }
                is Left -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Setting this also makes the getLiveData source in init emit, which starts getProductDetails
     * for the new code.
     */
    private var currentColorVariantCode: ProductIdentifier.ColorVariantCode?
        get() = savedStateHandle.get(SAVED_STATE_KEY_CURRENT_COLOR_VARIANT_CODE_KEY)
        set(value) = savedStateHandle.set(SAVED_STATE_KEY_CURRENT_COLOR_VARIANT_CODE_KEY, value)

    /**
     * Defaults to false when nothing has been stored yet, so recommendations stay off until init
     * stores true.
     */
    private var shouldLoadProductRecommendations: Boolean
        get() = savedStateHandle.get(SAVED_STATE_KEY_SHOULD_LOAD_RECOMMENDATIONS_KEY) ?: false
        set(value) = savedStateHandle.set(SAVED_STATE_KEY_SHOULD_LOAD_RECOMMENDATIONS_KEY, value)

    val paymentImageUrl: Int?
        get() = getPaymentImageUrlForCountry(appPreferences)

    val failure: LiveData<OneTimeEvent<LoadProductDetailsFailure>>
        get() = _failure

    val loading: LiveData<Boolean>
        get() = _loading

    val product: LiveData<Product>
        get() = _product

    val productColorVariants: LiveData<List<ProductColorVariantModel>>
        get() = _productColorVariants

    /**
     * Builds the variant selector list from the loaded product and puts its own model in front.
     * For example, two mappable variants give [main, v1, v2].
     */
    private fun initColorVariants(product: Product) {
        // mapNotNull drops variants that toColorVariantModel cannot map.
        val colorVariants = product.colorVariants.mapNotNull { it.toColorVariantModel() }.toMutableList()
        val mainProductColorVariant = product.toColorVariantModel(true)
        // The main model is added only when other variants exist, so a product without variants
        // yields an empty list rather than a single entry.
        if (mainProductColorVariant != null && colorVariants.isNotEmpty()) {
            colorVariants.add(0, mainProductColorVariant)
        }

        // When the main model is null, an existing list is kept and only the first load writes
        // one.
        if (_productColorVariants.value == null || mainProductColorVariant != null) {
            _productColorVariants.value = colorVariants
        }
    }

    /**
     * Returns early unless the local last viewed flag is on; otherwise it starts both list loads
     * in parallel and then follows wishlist updates.
     */
    private fun setUpRecommendationSlidersOnScayle(colorVariantCode: ProductIdentifier.ColorVariantCode) {
        if (featureFlags.isLocalLastViewedProductsEnabled().not()) return
        setUpSimilarProducts(colorVariantCode)
        setUpLastViewedProducts(colorVariantCode)

        viewModelScope.launch {
            // Collects for as long as viewModelScope lives, patching whichever of the three lists
            // currently holds a value with each wishlist update and the current price flags.
            getTempWishlistUpdates.run(Unit).collect { wishlistUpdate ->
                updateExistingProductListOnWishlistChange(
                    similarProducts1,
                    wishlistUpdate,
                    _similarProducts1,
                    isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
                    isLowestPriceEnabled = isLowestPriceEnabled,
                )
                updateExistingProductListOnWishlistChange(
                    similarProducts2,
                    wishlistUpdate,
                    _similarProducts2,
                    isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
                    isLowestPriceEnabled = isLowestPriceEnabled,
                )
                updateExistingProductListOnWishlistChange(
                    lastViewedProducts,
                    wishlistUpdate,
                    _lastViewedProducts,
                    isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
                    isLowestPriceEnabled = isLowestPriceEnabled,
                )
            }
        }
    }

    private fun setUpLastViewedProducts(colorVariantCode: ProductIdentifier.ColorVariantCode) {
        viewModelScope.launch {
            // A failure is only logged at info level and not sent to crash tracking, so the list
            // simply stays as it was.
            val lastViewedProducts = getLastViewedProducts.run(colorVariantCode.id)

            when (lastViewedProducts) {
                is Left -> {
                    val failure = lastViewedProducts.value
                    val errorMessage = buildString {
                        "Error loading DY product recommendations".takeIf { it.isNotBlank() }?.let { appendLine(it) }
                        append("Failure: $failure")
                    }
                    Timber.i(failure.throwable, errorMessage)
                }
                is Right -> _lastViewedProducts.value = lastViewedProducts.value
            }
        }
    }

    private fun setUpSimilarProducts(colorVariantCode: ProductIdentifier.ColorVariantCode) {
        viewModelScope.launch {
            // The successful result is read as at least two lists: index 0 fills the first slider
            // and index 1 the second, and a shorter list would throw.
            val similarProductsCall = getSimilarProducts.run(colorVariantCode.id)

            when (similarProductsCall) {
                is Right -> {
                    _similarProducts1.value = similarProductsCall.value[0]
                    _similarProducts2.value = similarProductsCall.value[1]
                }
                is Left -> {
                    val failure = similarProductsCall.value
                    val errorMessage = buildString {
                        "Error loading DY similar products".takeIf { it.isNotBlank() }?.let { appendLine(it) }
                        append("Failure: $failure")
                    }
                    Timber.i(failure.throwable, errorMessage)
                }
            }
        }
    }

    /**
     * Loads the product detail data and tracks a [TrackingEvent.ProductViewed] event on success.
     */
    fun getProductDetails(
        productIdentifier: ProductIdentifier,
        forceRefresh: Boolean
    ) {
        // Loading is set before the previous observation is cancelled, so the flag stays true
        // across a switch from one variant to another.
        _loading.value = true
        // Cancelling the earlier collection keeps results for an old identifier from overwriting
        // the state of the new one.
        productObservationJob?.cancel()
        productObservationJob = viewModelScope.launch {
            // The use case returns a flow, so one call can emit several results, and each Right
            // updates state, variants and tracking again.
            getProductDetails.run(
                GetProductDetails.ProductDetailParams(
                    productIdentifier,
                    forceRefresh
                )
            ).collect { result ->
                when (result) {
                    is Right -> {
                        _productState.value = ProductDetailState.ProductData(
                            result.value,
                            false,
                            featureFlags.areProductReviewsEnabled
                        )
                        initColorVariants(result.value)
                        // Tracked on every successful emission, including ones from a forced
                        // reload.
                        tracking.trackEvent(
                            event = TrackingEvent.ProductViewed(result.value.colorVariantCode)
                        )
                        _loading.value = false
                    }
                    is Left -> {
                        _loading.value = false
                        // The failure kind depends on what is already loaded. With no state or
                        // NoProductData it is NoDataAvailable; after a full load it is
                        // FullDataAvailable, so observers can tell whether older data is still on
                        // screen.
                        val failure = when (val productState = _productState.value) {
                            null, is ProductDetailState.NoProductData -> {
                                LoadProductDetailsFailure.NoDataAvailable(
                                    reason = result.value,
                                    productIdentifier = productIdentifier
                                )
                            }
                            is ProductDetailState.ProductData -> {
                                if (productState.isPartialData) {
                                    LoadProductDetailsFailure.PartialDataAvailable(
                                        reason = result.value,
                                        productIdentifier = productIdentifier
                                    )
                                } else {
                                    LoadProductDetailsFailure.FullDataAvailable(
                                        reason = result.value,
                                        productIdentifier = productIdentifier
                                    )
                                }
                            }
                        }
                        _failure.value = OneTimeEvent(content = failure)
                    }
                }
            }
        }
        // Runs in a separate coroutine that productObservationJob does not cover, so the visit is
        // recorded on every call, including reloads, whatever the load result.
        viewModelScope.launch {
            insertLastViewedProduct.run(productIdentifier.id)
        }
    }

    /**
     * Loads the recommendations from Dynamic Yield, emitting placeholder loading items first.
     */
    private fun loadProductRecommendationLists(colorVariantCode: ProductIdentifier.ColorVariantCode): Flow<ProductRecommendationState> = flow {
        // Ten placeholder items indexed 0 to 9 are emitted before the request, so the slider has
        // something to show while it waits.
        val loadingItems = (0 until PRODUCT_RECOMMENDATIONS_NUMBER_OF_LOADING_ITEMS)
            .map {
                DynamicElementProductListListItem.Loading(it)
            }
        emit(ProductRecommendationState.Loading(loadingProductItems = loadingItems))
        // The request asks for a single SKU, the current color variant id, with the base store
        // resolved by loadBaseStore.
        val recommendations = getProductRecommendations.run(
            ProductRecommendationsRequest(
                baseStore = loadBaseStore(),
                productSKU = listOf(colorVariantCode.id),
                campaignName = ProductDetailsProductRecommendations.CAMPAIGN_NAMES,
                pageType = Page.PageType.PRODUCT,
                location = "ProductDetailPage"
            )
        )

        // Exactly one result follows the Loading emission: Success, which carries the variant code
        // it was loaded for, or Error.
        when (recommendations) {
            is Right -> emit(
                ProductRecommendationState.Success(
                    colorVariantCode = colorVariantCode,
                    recommendations = recommendations.value
                )
            )
            is Left -> {
                val failure = recommendations.value
                val errorMessage = buildString {
                    "Error loading DY product recommendations".takeIf { it.isNotBlank() }?.let { appendLine(it) }
                    append("Failure: $failure")
                }
                Timber.i(failure.throwable, errorMessage)
                // Unlike the last viewed and similar product failures, this one is also reported
                // to crash tracking as a non-fatal error.
                crashTracking.sendNonFatalError(FailureTrackingException(errorMessage, failure.throwable))
                emit(ProductRecommendationState.Error)
            }
        }
    }

    /**
     * Convenience wrapper to load the recommendations and connect the flow to our state.
     * A still running previous load is cancelled.
     */
    private fun loadProductRecommendations(colorVariantCode: ProductIdentifier.ColorVariantCode) {
        // Cancelling the earlier job keeps a slow response for the previous variant from
        // overwriting the newer state.
        previousRecommendationLoadingJob?.cancel()
        previousRecommendationLoadingJob = viewModelScope.launch {
            // MutableStateFlow is a FlowCollector, so each emitted state is assigned directly to
            // _productRecommendations.
            loadProductRecommendationLists(colorVariantCode).collect(_productRecommendations)
        }
    }

    /**
     * Falls back to BaseStore.WOMEN when no base store has been stored in the preferences.
     */
    fun loadBaseStore(): BaseStore {
        return appPreferences.baseStore.get() ?: BaseStore.WOMEN
    }

    fun handleRatingExplanationClick() {
        // postValue may be called from any thread, and the event reaches observers on the main
        // thread.
        _showRatingExplanation.postValue(OneTimeEvent(ShowRatingExplanation))
    }

    fun handleImageClick(index: Int, sharedElement: Pair<View, String>) {
        val product = _product.value
        // The route is dispatched only when a product is loaded and has at least one image; a null
        // product is treated like an empty list.
        if (!product?.images.isNullOrEmpty()) {
            dispatchRoute(ProductDetailRoute.Gallery(index, sharedElement))
        }
    }

    fun handleProductInformationClick(productInfoPage: ProductInfoPage) {
        // Throws IllegalArgumentException if init has never stored a color variant code.
        val colorVariantCode = requireNotNull(currentColorVariantCode)
        dispatchRoute(ProductDetailRoute.ProductInfo(colorVariantCode, productInfoPage, null))
    }

    fun handleLoginOrRegisterButtonClick() {
        dispatchRoute(ProductDetailRoute.Login())
    }

    fun onVendorClick(vendor: Vendor) {
        dispatchRoute(ProductDetailRoute.VendorInformation(vendor))
    }

    /**
     * Forces a refresh of the stored variant; without a stored code it only logs.
     */
    fun reloadProductDetails() {
        val colorVariantCode = currentColorVariantCode

        if (colorVariantCode != null) {
            getProductDetails(colorVariantCode, true)
        } else {
            Timber.wtf("No currentColorVariantCode")
        }
    }

    fun shareProduct() {
        // Does nothing until a product has been loaded, so neither tracking nor sharing happens
        // before then.
        _product.value?.let { product ->
            tracking.trackEvent {
                TrackingEvent.ProductShared(
                    colorVariantCode = product.colorVariantCode,
                    location = it.trackingLocation
                )
            }

            // Only failures are handled in the result callback: they are logged and reported as
            // non-fatal errors.
            invoke(shareProduct, product) { result ->
                if (result is Left) {
                    val message = "Error while sharing product"
                    val failure = result.value
                    val errorMessage = buildString {
                        message.takeIf { it.isNotBlank() }?.let { appendLine(it) }
                        append("Failure: $failure")
                    }
                    Timber.i(failure.throwable, errorMessage)
                    crashTracking.sendNonFatalError(
                        FailureTrackingException(errorMessage, failure.throwable)
                    )
                }
            }
        }
    }

    fun handleWishlistClick(addToWishlist: Boolean) {
        // Throws IllegalArgumentException if called before any product has been loaded.
        val product = requireNotNull(_product.value)
        val productId = ProductId(product.id.id)
        // The same params object is used for the local toggle and for the queue, so both see the
        // same direction and tracking location.
        val toggleProductIsOnWishlistParams = if (addToWishlist) {
            ToggleProductIsOnWishlistParams.AddToWishlist(
                productId = productId,
                trackingLocation = TrackingLocation.ProductDetail
            )
        } else {
            ToggleProductIsOnWishlistParams.RemoveFromWishlist(
                productId = productId,
                trackingLocation = TrackingLocation.ProductDetail
            )
        }
        // On success _product becomes a copy with isOnWishlist taken from the result; on failure
        // wishlistError holds the failure until resetWishlistState is called.
        invoke(
            operation = toggleProductOnLocalWishlist,
            params = toggleProductIsOnWishlistParams
        ) { result ->
            when (result) {
                is Right -> _product.value = product.copy(isOnWishlist = result.value)
                is Left -> {
                    _wishlistError.value = WishlistErrorState.Error(result.value)
                    val message = "Error on toggling product favorite state"
                    val failure = result.value
                    val errorMessage = buildString {
                        message.takeIf { it.isNotBlank() }?.let { appendLine(it) }
                        append("Failure: $failure")
                    }
                    Timber.i(failure.throwable, errorMessage)
                    crashTracking.sendNonFatalError(FailureTrackingException(errorMessage, failure.throwable))
                }
            }
        }

        // Enqueued outside the result callback, so it does not depend on the outcome of the local
        // toggle; logged-out users only get the local change.
        if (isLoggedIn) wishlistQueue.enqueue(toggleProductIsOnWishlistParams)
    }

    /**
     * Entry point from the screen. Only the first call, or a call with force set, stores the code
     * and resets the state. For example, init(A) then init(B) keeps A, while init(B, force = true)
     * switches to B.
     */
    fun init(
        colorVariantCode: ProductIdentifier.ColorVariantCode,
        force: Boolean = false,
        shouldLoadRecommendations: Boolean = false
    ) {
        // Stored before _productState changes, because that change makes the collector in init
        // read this value.
        shouldLoadProductRecommendations = shouldLoadRecommendations

        // The local flag takes precedence: recommendations are turned off and the slider lists are
        // set up instead, on every call and not only the first.
        if (featureFlags.isLocalLastViewedProductsEnabled()) {
            shouldLoadProductRecommendations = false
            setUpRecommendationSlidersOnScayle(colorVariantCode)
        }

        // Setting the code triggers the details load through the saved state source, and the
        // NoProductData state then marks that nothing is loaded yet.
        if (currentColorVariantCode == null || force) {
            currentColorVariantCode = colorVariantCode
            _productState.value = ProductDetailState.NoProductData(productColorVariantCode = colorVariantCode)
        }
    }

    /**
     * True only for ProductData that is not partial; no state and NoProductData both count as not
     * full.
     */
    fun isFullDataAvailable(): Boolean =
        when (val productState = _productState.value) {
            null, is ProductDetailState.NoProductData -> false
            is ProductDetailState.ProductData -> !productState.isPartialData
        }

    fun isDeliveryInfoEnabled() = featureFlags.isDeliveryInfoEnabled()

    val isShoe: LiveData<Boolean?>
        get() = _isShoe

    /**
     * Read from the holder on every access, so it reflects the current login state at the moment
     * of a wishlist click.
     */
    val isLoggedIn: Boolean
        get() = loginStatusHolder.isLoggedIn()

    /**
     * Both price flags are read on every access, so each wishlist update uses the current values.
     */
    val isLowestPriceEnabled: Boolean
        get() = featureFlags.isLowestPriceEnabled()

    val isLoyaltyPriceEnabled: Boolean
        get() = featureFlags.isLoyaltyPriceEnabled()

    /**
     * Puts the error flow back to Initial, so the same failure is not handled twice.
     */
    fun resetWishlistState() {
        _wishlistError.value = WishlistErrorState.Initial
    }

    /**
     * States of the recommendation slider, emitted in the order Loading, then Success or Error;
     * None means that no load applies.
     */
    sealed class ProductRecommendationState {
        /**
         * toString is overridden so logs show a plain name for this object.
         */
        data object None : ProductRecommendationState() {
            override fun toString(): String {
                return "None"
            }
        }

        data class Loading(val loadingProductItems: List<DynamicElementProductListListItem.Loading>) : ProductRecommendationState()

        data class Success(
            val colorVariantCode: ProductIdentifier.ColorVariantCode,
            val recommendations: ProductDetailsProductRecommendations
        ) : ProductRecommendationState()

        /**
         * Carries no failure; its details are only in the log and the crash report.
         */
        data object Error : ProductRecommendationState() {
            override fun toString(): String {
                return "Error"
            }
        }
    }

    /**
     * Payload with no data, sent inside a OneTimeEvent when the rating explanation is requested.
     */
    object ShowRatingExplanation

    companion object {
        /**
         * Number of placeholder items emitted before the recommendation request finishes.
         */
        private const val PRODUCT_RECOMMENDATIONS_NUMBER_OF_LOADING_ITEMS = 10
        /**
         * Both keys index the SavedStateHandle; the first is also the key of the LiveData source
         * in init.
         */
        private const val SAVED_STATE_KEY_CURRENT_COLOR_VARIANT_CODE_KEY = "currentColorVariantCode"

        private const val SAVED_STATE_KEY_SHOULD_LOAD_RECOMMENDATIONS_KEY = "shouldLoadRecommendations"
    }
}
