/*
 * Renders the product detail screen and connects it to six view models: a product-detail model
 * shared across the navigation graph, plus fragment-scoped models for cart adds, recommendation
 * and similar-product lists, availability, loading flags and a coloured paragraph. onCreate builds
 * the permission manager and the shared-element transition. onViewCreated then initialises the
 * models, wires click listeners, starts route observers and subscribes to every output in a fixed
 * order. Data flows from LiveData and Flow emissions into show/set/update helpers that write to
 * the binding. Most enable/disable decisions are collected by ProductDetailLoadingViewModel into
 * one ProductDetailLoadingUiModel that updateLoading applies in a single pass.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import arrow.core.recover
import arrow.core.toOption
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel
import com.galvelix.deichmannapp.cart.presentation.AddOrUpdateCartEntryViewModel
import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState
import com.galvelix.deichmannapp.cart.presentation.ui.wire
import com.galvelix.deichmannapp.core.data.location.AndroidLocationProvider
import com.galvelix.deichmannapp.core.data.location.LocationFailure
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.error.showFailure
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showCartLimitExceededSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.showLargeSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.SpanOptions
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.getSpannedText
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.isTalkBackEnabled
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.core.utils.setPromotionTags
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.ProductDetailFragmentBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicCampaign
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElement
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListView
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListElementId
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListType
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import com.galvelix.deichmannapp.product.detail.domain.model.LoadProductDetailsFailure
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailViewModel.ProductRecommendationState
import com.galvelix.deichmannapp.product.detail.presentation.model.LoadingState
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductColorVariantModel
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductDetailLoadingUiModel
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductStockViewState
import com.galvelix.deichmannapp.product.detail.presentation.model.SingleSizeOnlineAvailabilityStatus
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeSelectionArguments
import com.galvelix.deichmannapp.product.detail.presentation.model.detailInfoPages
import com.galvelix.deichmannapp.product.detail.presentation.model.isDisplayableTag
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.model.ProductImage
import com.galvelix.occ.bridge.android.commerce.model.PromotionTag
import com.galvelix.occ.bridge.android.core.exception.CartFailure
import com.galvelix.sdk.models.Vendor
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt entry point for the product detail destination. Injected fields are only usable after
 * super.onCreate has run, which is why permissionManager is built in onCreate rather than at
 * construction.
 */
@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment(R.layout.product_detail_fragment) {

    /**
     * Binding is created lazily from the fragment's view, and releaseViewBinding is passed as its
     * release callback, so the motion-layout listener, the countdown and the tab mediator are
     * cleared together with the binding.
     */
    internal val binding by viewBinding(::releaseViewBinding) { view -> ProductDetailFragmentBinding.bind(view) }
    /**
     * Navigation arguments supply the colour variant code to load, an optional base category code
     * that picks the store for the product lists, and the shared-element transition name for the
     * root view.
     */
    private val args: ProductDetailFragmentArgs by navArgs()

    @Inject
    lateinit var androidSystemInfo: AndroidSystemInfo
    /**
     * Assigned in onCreate, and only read afterwards by the location-button handler and
     * updateStoresForProductAvailability. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionManager: AndroidPermissionManager

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var localeProvider: LocaleProvider

    /**
     * Scoped to the product_detail navigation graph, not to this fragment. Other destinations in
     * that graph share the same instance, and it outlives this fragment's view while the graph
     * stays on the back stack.
     */
    internal val productDetailViewModel: ProductDetailViewModel by hiltNavGraphViewModels(R.id.product_detail)
    /**
     * Fragment-scoped; the extras producer passes the fragment's default creation extras, which
     * include the navigation arguments bundle.
     */
    private val addToCartViewModel: AddOrUpdateCartEntryViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )
    internal val productListsViewModel: ProductListsViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )
    private val cartWarningViewModel: CartWarningViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )
    private val productDetailLoadingViewModel: ProductDetailLoadingViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )
    internal val productAvailabilityViewModel: ProductAvailabilityViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
    )
    /**
     * Uses the plain fragment-scoped factory without a custom extras producer.
     */
    internal val coloredParagraphViewModel: ColoredParagraphViewModel by viewModels()

    /**
     * Holds the mediator that links the image tabs to the image pager. setImages detaches any
     * previous one before replacing it, and releaseViewBinding detaches it and nulls it so it
     * cannot outlive the views.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Lazy because requireActivity only works once the fragment is attached. The first access
     * comes from a click handler or from updateStoresForProductAvailability, both of which run
     * while attached.
     */
    private val locationProvider: AndroidLocationProvider by lazy { AndroidLocationProvider(requireActivity()) }

    /**
     * Resolved from the theme on first read, which happens in onCreate when the container
     * transform's colours are set, so the context is already available.
     */
    private val transitionContainerColor: Int by lazy {
        requireContext().getThemeColor(R.attr.greyscalePureWhite)
    }

    /**
     * Manually manage the height of the viewPager.
     */
    private val transitionListener = object : TransitionAdapter() {

        /**
         * Whether the image pager may take user input at all.
         */
        private var clickingEnabled = false

        // Runs on every frame of the motion-layout transition. Example: at progress 0.5 with
        // clickingEnabled true, input stays on; at 0.95 it turns off because the value is above
        // the 0.9 threshold. The pager height is also copied from the nested scroll view on each
        // frame so the images follow the container as it shrinks.
        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            binding.productDetailImagesViewpager.isUserInputEnabled =
                progress < DISABLE_VIEWPAGER_USER_INPUT_THRESHOLD && clickingEnabled
            // The layout params object is mutated and then reassigned, because reassigning
            // layoutParams is what triggers a new layout pass with the new height.
            binding.productDetailImagesViewpager.layoutParams = binding.productDetailImagesViewpager
                .layoutParams.apply { height = binding.productDetailImagesNestedScrollView.height }
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // Once fully collapsed, input is forced off whatever clickingEnabled says, so swipes
            // cannot reach the hidden pager.
            if (currentId == R.id.collapsed) {
                binding.productDetailImagesViewpager.isUserInputEnabled = false
            }
        }

        // Stores the flag and applies it at once against the current motion progress, so a change
        // takes effect without waiting for the next transition frame. setImages passes true; a
        // partial-data load failure passes false.
        fun setClickingEnabled(enabled: Boolean) {
            clickingEnabled = enabled
            binding.productDetailImagesViewpager.isUserInputEnabled =
                binding.productDetailMotionLayout.progress < DISABLE_VIEWPAGER_USER_INPUT_THRESHOLD && enabled
        }
    }

    /**
     * Subscribes to every output of the product-detail model. All LiveData observers use
     * viewLifecycleOwner, so they stop when the view is destroyed and are added again on the next
     * onViewCreated.
     */
    private fun bindViewModelOutputs(viewModel: ProductDetailViewModel) {
        // Every product emission redraws the whole product section. Availability is initialised
        // only once the view model reports full data, so a partial product never reaches
        // productAvailabilityViewModel.
        viewModel.product.observe(viewLifecycleOwner) { productModel ->

            showProduct(productModel)

            // availability can only be initialized with the full product data
            if (productDetailViewModel.isFullDataAvailable()) {
                productAvailabilityViewModel.initWith(productModel)
            }
        }

        viewModel.productImages.observe(viewLifecycleOwner) { productImages ->
            setImages(productImages)
        }

        viewModel.productColorVariants.observe(viewLifecycleOwner) { productColorVariants ->
            showColorVariants(productColorVariants)
        }

        // Each loading change clears a previously shown error page before forwarding the flag, so
        // a reload started from the error view shows the regular content again.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            hideError()
            productDetailLoadingViewModel.setProductDetailsLoading(isLoading)
        }

        // The event is peeked first and only consumed when it is a LoadProductDetailsFailure.
        // Other failure types stay unhandled and remain available to any other consumer of the
        // same event. tryHandling yields null once the event has already been handled, so each
        // failure is shown at most once.
        viewModel.failure.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() is LoadProductDetailsFailure) {
                event.tryHandling()?.also { failure ->
                    showProductDetailLoadingError(failure as LoadProductDetailsFailure)
                }
            }
        }

        // Same peek-then-consume pattern: only a ShowRatingExplanation event is consumed, and it
        // opens the explanation snackbar once.
        viewModel.showRatingExplanation.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() is ProductDetailViewModel.ShowRatingExplanation) {
                event.tryHandling()?.also {
                    showRatingExplanationSnackbar()
                }
            }
        }

        // recommendations with two-line headers
        viewModel.productRecommendations.observeInViewLifecycle { listState ->
            onRecommendationsUpdate(listState)
        }

        // Each list state is pushed into its slider view for the view's lifetime; a recommendation
        // slot without a state yet waits for its first one.
        val started = Lifecycle.State.STARTED
        // Six collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed. Each one receives STARTED and this fragment, for the three recommendation
        // slots, the last-viewed list and the two similar-product lists.
        with(viewLifecycleOwner.lifecycleScope) {
            // The three recommendation slots are keyed by fixed element ids. filterNotNull skips
            // slots whose state has not been created yet instead of passing null on.
            launch { productListsViewModel.stateForElementId(ProductListElementId("pdp_recommendation_1")).filterNotNull().collectProductRecommendations1(this@ProductDetailFragment, started, this@ProductDetailFragment) }
            launch { productListsViewModel.stateForElementId(ProductListElementId("pdp_recommendation_2")).filterNotNull().collectProductRecommendations2(this@ProductDetailFragment, started, this@ProductDetailFragment) }
            launch { productListsViewModel.stateForElementId(ProductListElementId("pdp_recommendation_3")).filterNotNull().collectProductRecommendations3(this@ProductDetailFragment, started, this@ProductDetailFragment) }
            launch { viewModel.lastViewedProducts.collectLastViewedProducts(this@ProductDetailFragment, started, this@ProductDetailFragment) }
            launch { viewModel.similarProducts1.observeSimilarProductsOne(this@ProductDetailFragment, started, this@ProductDetailFragment) }
            launch { viewModel.similarProducts2.observeSimilarProductsTwo(this@ProductDetailFragment, started, this@ProductDetailFragment) }
        }

        // Wishlist errors can come from the product detail model or from the product-lists model;
        // both go through showWishlistError.
        viewModel.wishlistError.observeInViewLifecycle { showWishlistError(it) }
        productListsViewModel.wishlistError.observeInViewLifecycle { showWishlistError(it) }
    }

    /**
     * There are four overloads of observeRoutes, one per view model type, each handing its route
     * type to its own handler. The context is captured once when the observer is set up, and
     * routes are only collected while the view lifecycle is at least STARTED.
     */
    private fun observeRoutes(
        viewModel: AddOrUpdateCartEntryViewModel,
    ) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { observeRoutesOnRoute1(it, context) }
    }

    private fun observeRoutes(
        viewModel: ProductDetailViewModel,
    ) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { observeRoutesOnRoute2(it, context) }
    }

    private fun observeRoutes(
        viewModel: ProductAvailabilityViewModel,
    ) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { observeRoutesOnRoute3(it, context) }
    }

    private fun observeRoutes(
        viewModel: ProductListsViewModel,
    ) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { observeRoutesOnRoute4(it, context) }
    }

    /**
     * Connects the cart-add model: its loading state goes into the shared loading model, and its
     * failures go into snackbars.
     */
    private fun bindViewModelOutputs(viewModel: AddOrUpdateCartEntryViewModel) {
        viewModel.loading.observe(viewLifecycleOwner) {
            // Only AddToCartLoadingState.Loading counts as loading; every other state clears the
            // add-to-cart loading flag.
            productDetailLoadingViewModel.setAddToCartLoading(it is AddToCartLoadingState.Loading)
        }

        // Consumes only AddOrUpdateProductFailure events. A cart price overflow gets its own
        // dedicated snackbar; any other cart failure gets a generic two-part error message. Both
        // are anchored above the sticky container when it is visible.
        viewModel.failure.observe(viewLifecycleOwner) { event ->

            event.peekContent().apply {
                if (this is AddOrUpdateCartEntryViewModel.AddOrUpdateProductFailure) {
                    event.tryHandling()?.also { handled ->
                        val failure = handled as AddOrUpdateCartEntryViewModel.AddOrUpdateProductFailure
                        // The CartPriceExceeded case hands the previous snackbar to
                        // showCartLimitExceededSnackbar but does not assign its return value to
                        // snackbar, unlike the other branch.
                        if (failure.failure is CartFailure.CartPriceExceeded) {
                            binding.root.showCartLimitExceededSnackbar(
                                prevSnackbar = snackbar,
                                failure = failure.failure as CartFailure.CartPriceExceeded,
                                anchorView = if (binding.productDetailsStickyContainer.isVisible) {
                                    binding.productDetailsStickyContainer
                                } else {
                                    null
                                },
                            )
                        } else {
                            snackbar = binding.root.showSnackbar(
                                previousSnackbar = snackbar,
                                type = SnackbarType.Error,
                                message = resources.concatStrings(
                                    R.string.pdp_add_to_cart_error_toast_title,
                                    R.string.pdp_add_to_cart_error_toast_subtitle,
                                ),
                                anchorView = if (binding.productDetailsStickyContainer.isVisible) {
                                    binding.productDetailsStickyContainer
                                } else {
                                    null
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects the availability model: location loading, stock view state, single-size online
     * status and location failures.
     */
    private fun bindViewModelOutputs(viewModel: ProductAvailabilityViewModel) {
        viewModel.locationLoading.observe(viewLifecycleOwner) {
            productDetailLoadingViewModel.setLocationLoading(it)
        }

        viewModel.productStockViewState.observe(viewLifecycleOwner) {
            updateStockState(it)
        }

        // Example: status Loading sets the single-size loading flag; status SoldOut disables the
        // add button and shows the sold-out text. Any other status hides the text, and the button
        // is re-enabled only through updateLoading.
        viewModel.singleSizeProductOnlineAvailability.observe(viewLifecycleOwner) {
            productDetailLoadingViewModel.setSingleSizeAvailabilityLoading(
                it == SingleSizeOnlineAvailabilityStatus.Loading
            )
            if (it == SingleSizeOnlineAvailabilityStatus.SoldOut) binding.addToCartButton.isEnabled = false
            binding.singleSizeSoldOutTextView.isVisible = it == SingleSizeOnlineAvailabilityStatus.SoldOut
        }

        // Only LocationFailure events are consumed; each one replaces the current snackbar with
        // the location search error.
        viewModel.locationFailure.observe(viewLifecycleOwner) { oneTimeEvent ->
            if (oneTimeEvent.peekContent() is LocationFailure) {
                oneTimeEvent.tryHandling()?.also {
                    snackbar = binding.root.showSnackbar(
                        previousSnackbar = snackbar,
                        type = SnackbarType.Error,
                        textRes = R.string.location_search_error,
                        // Anchor to the Product details sticky container if shown
                        anchorView = if (binding.productDetailsStickyContainer.isVisible) {
                            binding.productDetailsStickyContainer
                        } else {
                            null
                        },
                    )
                }
            }
        }
    }

    /**
     * Wires buttons that need no product data: both back controls navigate up, share goes to the
     * view model, and the store finder and store change buttons go to the availability model.
     */
    private fun initInputViewBindings() {
        binding.home.setOnClickListener { findNavController().navigateUp() }
        binding.productDetailsErrorToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.menuIconShare.setOnClickListener {
            productDetailViewModel.shareProduct()
        }

        binding.productDetailStoreFinderStartView.setOnStoreSearchButtonClickListener {
            productAvailabilityViewModel.handleStoreSearchClick()
        }

        // The location-based search needs both the permission manager and the location provider,
        // so it must not run before onCreate has assigned permissionManager.
        binding.productDetailStoreFinderStartView.setOnLocationButtonClickListener {
            productAvailabilityViewModel.handleLocationBasedStoreSearchClick(
                permissionManager,
                locationProvider,
            )
        }

        binding.productAvailabilityView.setOnStoreChangeButtonClickListener {
            productAvailabilityViewModel.handleStoreSearchClick()
        }
    }

    /**
     * Caps the expanded image container so it ends a double spacing above the sticky container.
     * Example: with the sticky container's top at 1600 px and spacing_double at 32 px, heightMax
     * becomes 1568 px in the expanded constraint set.
     */
    private fun initMaxImageContainerHeight() {
        val productDetailStickyContainer = binding.productDetailsStickyContainer

        // The sticky container's top is only meaningful after layout. If the view is already laid
        // out and no new layout is pending, the cap is applied now; otherwise it waits for the
        // next layout change.
        if (productDetailStickyContainer.isLaidOut && !productDetailStickyContainer.isLayoutRequested) {
            val constraintSet = binding.productDetailMotionLayout.getConstraintSet(R.id.expanded)
            val margin = resources.getDimensionPixelSize(R.dimen.spacing_double)
            val imageContainerHeight = binding.productDetailsStickyContainer.top - margin
            constraintSet
                .getConstraint(binding.productDetailImagesNestedScrollView.id)
                .layout
                .heightMax = imageContainerHeight
            constraintSet.applyTo(binding.productDetailMotionLayout)
        } else {
            productDetailStickyContainer.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so the constraint set is rewritten
                        // only once, not on every later relayout.
                        v.removeOnLayoutChangeListener(this)
                        val constraintSet = binding.productDetailMotionLayout.getConstraintSet(R.id.expanded)
                        val margin = resources.getDimensionPixelSize(R.dimen.spacing_double)
                        val imageContainerHeight = binding.productDetailsStickyContainer.top - margin
                        constraintSet
                            .getConstraint(binding.productDetailImagesNestedScrollView.id)
                            .layout
                            .heightMax = imageContainerHeight
                        constraintSet.applyTo(binding.productDetailMotionLayout)
                    }
                },
            )
        }
    }

    /**
     * Picks the store for the product lists: a category code that maps to a BaseStore is used; if
     * there is no code or it maps to nothing, the store from
     * productDetailViewModel.loadBaseStore() is used instead. Runs on each view creation.
     */
    private fun initProductListViewModels() {
        // whenever the view is created, we try to load a store for the product list view
        // if the category code gives no store, we fall back to the store loaded by the view model
        args.baseCategoryCode.toOption().flatMap {
            BaseStore.fromCategoryCode(it).toOption()
        }.recover {
            productDetailViewModel.loadBaseStore()
        }.onSome { store ->
            initProductListViewModelsLocal(
                productListsViewModel,
                store,
            )
        }
    }

    /**
     * Initialises the lists model for the detail page with the chosen store, and only then starts
     * its route observer.
     */
    private fun initProductListViewModelsLocal(
        productListViewModel: ProductListsViewModel,
        store: BaseStore,
    ) {
        // The lists here are always the product detail page's.
        productListViewModel.init(
            baseStore = store,
            isOnProductDetailPage = true,
        )
        observeRoutes(productListViewModel)
    }

    /**
     * Routes from the coloured paragraph are handled only while the view is at least STARTED,
     * using the context captured here.
     */
    private fun initRouting(coloredParagraphViewModel: ColoredParagraphViewModel) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, coloredParagraphViewModel.navigationRoutes) {
            handleRouteEvent(it, context)
        }
    }

    /**
     * A null vendor hides both partner views and leaves their text and listener untouched. A
     * non-null vendor gets bold, underlined name text, an underlined guidelines link, a spoken
     * description and a click handler. The three USP bullets are set in every case.
     */
    private fun initUSPView(vendor: Vendor?) {
        binding.productDetailUspView.apply {
            productPartnerImageView.isVisible = vendor != null

            productPartnerView.isVisible = vendor != null

            if (vendor != null) {
                productPartnerView.apply {
                    text = requireContext()
                        .getSpannedText(
                            R.string.partnerprogram_pdp_sizes,
                            vendor.name,
                            SpanOptions.Bold,
                            SpanOptions.Underline,
                        )
                        .append(" ")
                        .append(
                            requireContext().getSpannedText(R.string.partnerprogram_guidelines, SpanOptions.Underline)
                        )
                    // The content description gives TalkBack a readable sentence with the vendor
                    // name in place of the spanned text.
                    contentDescription =
                        getString(R.string.partnerprogram_partner_information, vendor.name)
                    setOnClickListener {
                        productDetailViewModel.onVendorClick(vendor)
                    }
                }
            }

            // usps might be changed for different stores
            productUsp1View.text = localeProvider.mapPdpBannerBullet(R.string.pdp_usp_banner_bullet_1)
            // Each bullet is mapped through the locale provider, so the text shown can differ per
            // store even though the resource id is fixed.
            productUsp2View.text = localeProvider.mapPdpBannerBullet(R.string.pdp_usp_banner_bullet_2)
            productUsp3View.text = localeProvider.mapPdpBannerBullet(R.string.pdp_usp_banner_bullet_3)
        }
    }

    /**
     * Starts loading the product for the colour variant from the navigation arguments, with
     * recommendations requested, and sets the cart model to add mode.
     */
    private fun initViewModels() {
        // This screen shows the recommendation slots, so the view model loads them.
        productDetailViewModel.init(
            colorVariantCode = ProductIdentifier.ColorVariantCode(args.colorVariantCode),
            shouldLoadRecommendations = true,
        )

        // Add mode makes the cart model add a new entry; the add-to-cart button later calls
        // addToCart with quantity 1.
        addToCartViewModel.init(mode = AddOrUpdateCartEntryViewModel.Mode.Add)
    }

    /**
     * Loads the payment icon image with Glide, tied to this fragment's lifecycle. The image view
     * is hidden when loading fails and shown when the image is ready.
     */
    private fun loadPaymentIcons(imageUrl: String) {
        Glide.with(this)
            .asDrawable()
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves the failure to Glide's normal handling of the target; the
                // listener only changes visibility.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.productDetailPaymentIcons.apply {
                        visibility = View.GONE
                    }
                    return false
                }

                // Returning false lets Glide put the drawable into the image view itself after
                // visibility has been set.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.productDetailPaymentIcons.apply {
                        visibility = View.VISIBLE
                    }
                    return false
                }
            })
            .into(binding.productDetailPaymentIcons)
    }

    /**
     * Dispatches on the recommendation state: None and Error hide all slots, Loading shows
     * skeletons in slot 1, and Success renders each slot from its own campaign.
     */
    internal fun onRecommendationsUpdate(state: ProductRecommendationState) {
        // The binding is read once into a local and reused for the whole update.
        val binding = binding

        when (state) {
            ProductRecommendationState.None, is ProductRecommendationState.Error -> {
                hideRecommendations()
            }

            is ProductRecommendationState.Loading -> {
                showRecommendationsLoading(state.loadingProductItems)
            }

            is ProductRecommendationState.Success -> {
                // All slots are requested for the colour variant the recommendations were computed
                // for, which is not necessarily the product currently on screen.
                val colorVariantCode = state.colorVariantCode

                // Slot 1 is made visible and its skeleton header removed before rendering, undoing
                // what showRecommendationsLoading set.
                binding.productRecommendations1.apply {
                    visibility = View.VISIBLE
                    setSkeletonLoadingHeaderVisible(false)
                }
                onReceivedRecommendations(
                    state = state,
                    productIdentifier = colorVariantCode,
                    recommendationsView = binding.productRecommendations1,
                    viewModel = productListsViewModel,
                    campaign = state.recommendations.productRecommendation1,
                )

                onReceivedRecommendations(
                    state = state,
                    productIdentifier = colorVariantCode,
                    recommendationsView = binding.productRecommendations2,
                    viewModel = productListsViewModel,
                    campaign = state.recommendations.productRecommendation2,
                )

                // Slot 3 is rendered only when tracking is enabled. Otherwise it keeps its last
                // visibility, which is hidden after a Loading or None state.
                if (productDetailViewModel.isTrackingEnabled) {
                    onReceivedRecommendations(
                        state = state,
                        productIdentifier = colorVariantCode,
                        recommendationsView = binding.productRecommendations3,
                        viewModel = productListsViewModel,
                        campaign = state.recommendations.productRecommendation3,
                    )
                }
            }
        }
    }

    /**
     * The skeleton header is reset along with visibility so that a later Success does not show a
     * leftover loading header.
     */
    private fun hideRecommendations() {
        binding.productRecommendations1.setSkeletonLoadingHeaderVisible(false)
        binding.getRecommendationViews().forEach { it.isVisible = false }
    }

    /**
     * Lists the three recommendation slot views in order, so they can be treated uniformly.
     */
    private fun ProductDetailFragmentBinding.getRecommendationViews() =
        listOf(productRecommendations1, productRecommendations2, productRecommendations3)

    /**
     * Reverses the NoDataAvailable layout: content and add button become visible and the error
     * page is hidden.
     */
    private fun hideError() {
        binding.productDetailMotionLayout.isVisible = true
        binding.addToCartButton.isVisible = true
        binding.productDetailsErrorContent.isVisible = false
    }

    /**
     * Builds the list type for one slot from its campaign, requests products if there is something
     * to load, and renders the slot. Example: a campaign whose first dynamic element is
     * ProductRecommendations with data produces a ProductRecommendationsCampaign; a null campaign
     * or any other element type produces null, and the slot is then rendered hidden.
     */
    private fun onReceivedRecommendations(
        state: ProductRecommendationState,
        productIdentifier: ProductIdentifier,
        recommendationsView: DynamicElementProductListView,
        viewModel: ProductListsViewModel,
        campaign: DynamicCampaign?,
    ) {
        // Only the first dynamic element of the campaign is used, and a safe cast turns any other
        // element type into null instead of throwing.
        val dynamicElement = campaign?.dynamicElements
            ?.values?.firstOrNull() as? DynamicElement.ProductRecommendations
        val data = dynamicElement?.data

        val productListType = if (campaign != null && data != null) {
            ProductListType.ProductRecommendationsCampaign(
                dynamicCampaignName = campaign.campaignName,
                recommendationsForProductIdentifier = productIdentifier,
                recommendationsTwoLineHeader = data,
            )
        } else {
            null
        }

        productListType?.let { loadCampaign(productIdentifier, viewModel, it) }
        // Rendering also runs when the type is null, so a slot with no campaign is explicitly
        // hidden rather than left as it was.
        renderRecommendation(recommendationsView, productListType, viewModel, state)
    }

    /**
     * Requests products for a campaign slot. An empty recommendation list returns before any
     * request is made.
     */
    private fun loadCampaign(
        productIdentifier: ProductIdentifier,
        viewModel: ProductListsViewModel,
        campaign: ProductListType.ProductRecommendationsCampaign,
    ) {
        if (campaign.recommendationsTwoLineHeader.productRecommendations.isEmpty()) return

        val elementId = campaign.elementId
        // Reads the slot's current list state to find which product its loaded list was built for.
        val state: DynamicElementProductListUiState? = viewModel.state.value[elementId]
        val campaignStateProductListType: ProductListType? = state?.productListType

        val currentProductIdentifier = campaignStateProductListType
            ?.let { it as? ProductListType.ProductRecommendationsCampaign }
            ?.recommendationsForProductIdentifier

        // A reload is forced only when the slot's list belongs to another product. Example: a slot
        // loaded for variant A and asked for A passes requireFresh false; asked for B it passes
        // true. A slot with no state yet has a null identifier, which also differs and so forces a
        // fresh load.
        viewModel.loadProducts(
            productListType = campaign,
            requireFresh = currentProductIdentifier != productIdentifier,
        )
    }

    /**
     * Sets the slot's header, listeners and list state, then decides visibility. A null list type
     * clears the header and leaves the previously set listeners in place.
     */
    private fun renderRecommendation(
        view: DynamicElementProductListView,
        productListType: ProductListType.ProductRecommendationsCampaign?,
        viewModel: ProductListsViewModel,
        state: ProductRecommendationState,
    ) {
        // A null type, missing header data or an empty recommendation list all count as nothing to
        // show.
        val shouldShowRecommendation =
            productListType?.recommendationsTwoLineHeader?.productRecommendations?.isEmpty()?.not() ?: false

        view.apply {
            setHeader(
                title = productListType?.title,
                subtitle = productListType?.subtitle,
                shouldShowAllButton = true,
                hasTitle = productListType?.hasTitle ?: false,
            )

            // The click, wishlist, show-all and retry listeners all use the same lists model and
            // list type; retry always forces a fresh load.
            if (productListType != null) {
                productClickListener = ProductClickAdapter13(viewModel)
                wishlistToggleListener = ProductWishlistToggleAdapter13(viewModel)
                allButtonClickListener = View.OnClickListener { viewModel.handleProductListMoreClick(productListType) }
                errorRetryClickListener = View.OnClickListener { viewModel.loadProducts(productListType, requireFresh = true) }
            }

            setProductListUiState(viewModel.state.value[productListType?.elementId])
            // The slot is visible only when the overall state is Success and its own campaign has
            // at least one recommendation.
            isVisible = state is ProductRecommendationState.Success && shouldShowRecommendation
        }
    }

    /**
     * Replaces the pager adapter for a new image list and turns image interaction on. Tabs are
     * shown only when there is more than one image. The motion-layout listener is attached again
     * each time, so the height and input handling follow the transition.
     */
    private fun setImages(imageUrls: List<ProductImage>) {
        transitionListener.setClickingEnabled(true)

        val adapter = ProductImagesAdapter(imageUrls, ::setImagesOnClick)
        binding.productDetailImagesViewpager.adapter = adapter

        // The old mediator is detached before a new one is created, so only one mediator drives
        // the tab layout at any time.
        tabLayoutMediator?.detach()

        if (imageUrls.size > 1) {
            binding.productDetailImagesTablayout.isVisible = true
            tabLayoutMediator = TabLayoutMediator(
                binding.productDetailImagesTablayout,
                binding.productDetailImagesViewpager
            ) { tab, position -> configureImageTab(tab, position) }.apply { attach() }
        } else {
            binding.productDetailImagesTablayout.isVisible = false
        }

        binding.productDetailMotionLayout.setTransitionListener(transitionListener)
    }

    /**
     * Opens the gallery only while the pager accepts input and is enabled. The transition name is
     * set on the pager before the click is forwarded, so the shared element exists when the
     * navigation runs.
     */
    private fun setImagesOnClick(position: Int) {
        if (binding.productDetailImagesViewpager.isUserInputEnabled && binding.productDetailImagesViewpager.isEnabled) {
            val transitionName = getString(R.string.product_detail_to_gallery_shared_element_container)

            ViewCompat.setTransitionName(binding.productDetailImagesViewpager, transitionName)
            productDetailViewModel.handleImageClick(position, binding.productDetailImagesViewpager to transitionName)
        }
    }

    /**
     * Reads the current product value at the moment the tab is configured; when there is no
     * product yet, the tab gets a null description.
     */
    private fun configureImageTab(tab: TabLayout.Tab, position: Int) {
        val product: Product? = productDetailViewModel.product.value
        tab.contentDescription = product?.imageDescriptionFor(position)
    }

    /**
     * Rebuilds the promotion tags from scratch, keeping at most the first three displayable ones.
     * Example: five tags, four of them displayable, gives the first three displayable tags.
     * Clearing the container first prevents duplicates, since this runs on every product emission.
     */
    private fun setPromoTags(tags: List<PromotionTag>) {
        binding.productDetailPromoTagsContainer.removeAllViews()

        tags.filter(PromotionTag::isDisplayableTag)
            .let { filteredTags ->
                filteredTags.take(n = 3)
            }.let { displayingTags ->
                binding.productDetailPromoTagsContainer.setPromotionTags(
                    promotionTags = displayingTags,
                    tileImageViewId = binding.productDetailImagesViewpager.id,
                    wishlistButtonId = binding.productDetailWishlistButton.id,
                )
            }
    }

    /**
     * Selection reflects the product's wishlist flag. The click handler only asks the view model
     * for the opposite state and leaves isSelected unchanged, so the button changes once a new
     * product emission arrives.
     */
    private fun setWishlist(isOnWishlist: Boolean, brand: String?, productName: String?) {
        binding.productDetailWishlistButton.isSelected = isOnWishlist
        updateWishlistButtonAccessibility(isOnWishlist, brand, productName)

        binding.productDetailWishlistButton.setOnClickListener { view ->
            val newWishlistState = !view.isSelected
            productDetailViewModel.handleWishlistClick(newWishlistState)
        }
    }

    /**
     * A colour click loads that variant's details without forcing a refresh.
     */
    private fun showColorVariants(colorVariants: List<ProductColorVariantModel>) {
        binding.productDetailColorsView.showColorVariants(
            colorVariants = colorVariants,
            onColorVariantClickAction = {
                productDetailViewModel.getProductDetails(it, forceRefresh = false)
            },
        )
    }

    /**
     * Redraws everything that depends on the product: wishlist, tags, partner block, titles, top
     * deal, base data, the add button's text and action, info pages and dangerous-goods info.
     */
    private fun showProduct(product: Product) {
        setWishlist(product.isOnWishlist, product.brand, product.title)
        setPromoTags(product.tags)

        // The variants' partner vendor takes priority; otherwise the product's own vendor is used
        // only when it is flagged as a partner. Example: no variants vendor and a non-partner
        // vendor gives null, which hides the partner views.
        initUSPView(
            product.variantsPartnerVendor
                ?: product.vendor.takeIf { it?.isPartner == true }
        )

        binding.productDetailToolbarTitle.text = product.title

        // With TalkBack active, the accessible title is made visible and given a focus event so
        // that the product name is read out.
        if (isTalkBackEnabled(requireContext())) {
            // if talk back is enabled we show title and send accessibility event
            binding.productDetailToolbarAccessibilityTitle.apply {
                alpha = 1f
                text = product.title
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

        product.rating // rating is currently not displayed here

        // Shown only to users who are not logged in, with a non-empty loyalty price and the loyalty feature enabled
        binding.productDetailTopDealView.isVisible = productDetailViewModel.isLoggedIn.not() &&
            product.loyaltyPrice?.price?.formatted?.isNotEmpty() == true &&
            productListsViewModel.isLoyaltyPriceEnabled()

        // The base data view receives the login and feature flags so it can decide which prices to
        // show.
        binding.productDetailBaseDataView.showBaseData(
            product = product,
            isLoggedIn = productDetailViewModel.isLoggedIn,
            isLoyaltyPriceEnabled = productListsViewModel.isLoyaltyPriceEnabled(),
            isLowestPriceEnabled = productListsViewModel.isLowestPriceEnabled(),
        )
        binding.productDetailBaseDataView.setOnRatingClickListener {
            showProductRating()
        }
        binding.productDetailBaseDataView.setOnRatingExplanationInfoClickListener {
            productDetailViewModel.handleRatingExplanationClick()
        }

        binding.productDetailTopDealView.setOnLoginOrRegisterButtonClickListener {
            productDetailViewModel.handleLoginOrRegisterButtonClick()
        }

        // A product that is already a size variant is added directly with quantity 1. Otherwise
        // the button says choose size and navigates globally to size selection, passing the colour
        // variant code and the shoe flag.
        if (product.isSizeVariant()) {
            binding.addToCartButton.text = getString(R.string.pdp_sticky_primary_button_add_to_cart)
            binding.addToCartButton.setOnClickListener {
                addToCartViewModel.addToCart(product = product, quantity = 1)
            }
        } else {
            binding.addToCartButton.text = getString(R.string.pdp_sticky_primary_button_choose_size)
            binding.addToCartButton.setOnClickListener {
                rootNavController.navigate(
                    MobileNavigationDirections.actionGlobalSizeSelection(
                        SizeSelectionArguments.Add(
                            colorVariantCode = product.colorVariantCode,
                            isShoe = product.isShoe(),
                        )
                    )
                )
            }
        }

        // The information pages are rendered whenever isShoe emits, using the product captured by
        // this showProduct call. This observer is added on every product emission.
        productDetailViewModel.isShoe.observe(viewLifecycleOwner) {
            binding.productDetailInformationView.showProductInformationPages(
                productDetailViewModel.isDeliveryInfoEnabled(),
                product.detailInfoPages(
                    isDeliveryInfoEnabled = productDetailViewModel.isDeliveryInfoEnabled(),
                ),
                ::handleProductInformationClick,
            )
        }

        // dangerous goods need to be shown in a separate view
        binding.productDangerousGoodsInformationView.apply {
            // The dangerous-goods view is filled only when it becomes visible, that is, when the
            // list is non-empty.
            isVisible = product.dangerousGoods.isNotEmpty()
            if (isVisible) {
                showProductDangerousGoodsInfo(product.dangerousGoods)
            }
        }
    }

    private fun showProductRating() {
        productDetailViewModel.handleProductInformationClick(ProductInfoPage.Rating)
    }

    /**
     * Handles three kinds of load failure. Partial data keeps the page but disables interaction
     * and shows a retry snackbar. Full data keeps everything and shows a retry snackbar. No data
     * swaps the content for a full error view.
     */
    private fun showProductDetailLoadingError(
        failure: LoadProductDetailsFailure,
    ) {
        when (failure) {
            is LoadProductDetailsFailure.PartialDataAvailable -> {
                // With only partial data, every control that would need the full product is
                // disabled or its listener cleared, and availability and info views are hidden.
                transitionListener.setClickingEnabled(false)
                binding.menuIconShare.isEnabled = false
                binding.productDetailWishlistButton.isEnabled = false
                binding.addToCartButton.isEnabled = false
                binding.productDetailStoreFinderStartView.isEnabled = false
                binding.productDetailColorsView.showLoading(loading = false)
                binding.productDetailBaseDataView.setOnRatingClickListener(null)
                binding.productDetailBaseDataView.setOnRatingExplanationInfoClickListener(null)
                binding.productAvailabilityView.isVisible = false
                binding.productDetailInformationView.isVisible = false

                // The snackbar stays until it is dismissed or replaced, and its action reloads
                // through reloadProduct.
                snackbar = binding.root.showSnackbar(
                    previousSnackbar = snackbar,
                    type = SnackbarType.Error,
                    textRes = R.string.pdp_error_toast_message_loading_problems_android_title,
                    actionRes = R.string.error_page_no_connection_button,
                    actionListener = ::reloadProduct,
                    duration = Snackbar.LENGTH_INDEFINITE,
                    // In case the sticky container is visible anchor to that one
                    anchorView = if (binding.productDetailsStickyContainer.isVisible) {
                        binding.productDetailsStickyContainer
                    } else {
                        null
                    },
                )
            }

            is LoadProductDetailsFailure.FullDataAvailable -> {
                snackbar = binding.root.showErrorSnackbar(
                    previousSnackbar = snackbar,
                    failure = failure.reason,
                    duration = Snackbar.LENGTH_INDEFINITE,
                    // In case the sticky container is visible anchor to that one
                    anchorView = if (binding.productDetailsStickyContainer.isVisible) {
                        binding.productDetailsStickyContainer
                    } else {
                        null
                    },
                ) {
                    // Retry for the full-data case forces a refresh of the specific product from
                    // the failure rather than calling reloadProduct.
                    productDetailViewModel.getProductDetails(failure.productIdentifier, forceRefresh = true)
                }
            }

            is LoadProductDetailsFailure.NoDataAvailable -> {
                // Hides the motion layout and add button and shows the error content; hideError
                // reverses this on the next loading change.
                binding.productDetailMotionLayout.isVisible = false
                binding.addToCartButton.isVisible = false
                binding.productDetailsErrorContent.isVisible = true

                binding.productDetailsErrorView.showFailure(failure.reason, ::reloadProduct)
            }
        }
    }

    internal fun reloadProduct() {
        productDetailViewModel.reloadProductDetails()
    }

    /**
     * Clears what holds references into the views: the motion-layout listener, the coloured
     * paragraph countdown and the tab mediator.
     */
    internal fun releaseViewBinding(binding: ProductDetailFragmentBinding) {
        binding.productDetailMotionLayout.setTransitionListener(null)
        binding.coloredParagraph.stopCountdown()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    private fun handleProductInformationClick(
        item: ProductInfoPage,
    ) {
        productDetailViewModel.handleProductInformationClick(item)
    }

    private fun showRatingExplanationSnackbar() {
        val context = requireContext()

        // The explanation text comes from the app configuration, resolved for the current
        // language; only the title comes from string resources.
        snackbar = binding.root.showLargeSnackbar(
            context = context,
            previousSnackbar = snackbar,
            type = SnackbarType.Alert,
            title = context.getString(R.string.ratings_explanation_title),
            message = appConfiguration.legalTextsConfiguration.ratingsExplanation
                .resolveForLanguage(localeProvider.getLanguageString()),
            // In case the sticky container is visible anchor to that one
            anchorView = if (binding.productDetailsStickyContainer.isVisible) {
                binding.productDetailsStickyContainer
            } else {
                null
            },
        )
    }

    /**
     * Only slot 1 shows skeleton products and a skeleton header while loading; slots 2 and 3 stay
     * hidden until Success.
     */
    private fun showRecommendationsLoading(loadingProductItems: List<DynamicElementProductListListItem.Loading>) {
        val binding = binding
        binding.apply {
            productRecommendations1.apply {
                setSkeletonLoadingHeaderVisible(true)
                setSkeletonLoadingProducts(loadingProductItems)
                isVisible = true
            }

            productRecommendations2.isVisible = false
            productRecommendations3.isVisible = false
        }
    }

    /**
     * After an error is shown, the product-detail wishlist state is reset so the same error is not
     * shown again. Errors from the lists model reset the product-detail state as well.
     */
    internal fun showWishlistError(wishlistErrorState: WishlistErrorState) {
        when (wishlistErrorState) {
            is WishlistErrorState.Error -> {
                snackbar = binding.root.showErrorSnackbar(
                    previousSnackbar = snackbar,
                    failure = wishlistErrorState.failure,
                )
                productDetailViewModel.resetWishlistState()
            }

            WishlistErrorState.Initial -> {
                // no-op
            }
        }
    }

    /**
     * Applies the shared loading model to every control in one pass. For views with a
     * LoadingState, the spinner shows only on Loading, and the view is enabled only on Enabled, so
     * any other state leaves it disabled without a spinner.
     */
    private fun updateLoading(model: ProductDetailLoadingUiModel) {
        binding.apply {
            productDetailImagesViewpager.isEnabled = model.productDetailImagesViewpagerIsEnabled
            menuIconShare.isEnabled = model.menuIconShareIsEnabled
            addToCartButton.setLoading(model.addToCartButtonLoadingState == LoadingState.Loading)
            addToCartButton.isEnabled = model.addToCartButtonLoadingState == LoadingState.Enabled
            productDetailWishlistButton.isEnabled = model.productDetailWishlistButtonIsEnabled
            productDetailBaseDataView.showLoading(model.productBaseDataViewLoadingState == LoadingState.Loading)
            productDetailBaseDataView.isEnabled = model.productBaseDataViewLoadingState == LoadingState.Enabled
            productDetailColorsView.showLoading(model.productDetailColorsViewLoadingState == LoadingState.Loading)
            productDetailColorsView.isEnabled = model.productDetailColorsViewLoadingState == LoadingState.Enabled
            productDetailInformationView.isEnabled = model.productDetailInformationViewIsEnabled

            productDetailStoreFinderStartView.setLoading(
                model.productDetailStoreFinderStartViewLoadingState == LoadingState.Loading)
            productDetailStoreFinderStartView.isEnabled =
                model.productDetailStoreFinderStartViewLoadingState == LoadingState.Enabled

            productAvailabilityView.isEnabled = model.productAvailabilityViewIsEnabled

            // This flag can only hide the sold-out text; showing it is done by the single-size
            // availability observer.
            if (model.singleSizeSoldOutTextViewIsInvisible) {
                singleSizeSoldOutTextView.isVisible = false
            }
        }
    }

    /**
     * Shows at most one of the store finder start view and the availability list. Hidden shows
     * neither.
     */
    private fun updateStockState(state: ProductStockViewState) {
        when (state) {
            is ProductStockViewState.Hidden -> {
                binding.productDetailStoreFinderStartView.isVisible = false
                binding.productAvailabilityView.isVisible = false
            }

            is ProductStockViewState.StoreFinder -> {
                binding.productDetailStoreFinderStartView.isVisible = true
                binding.productAvailabilityView.isVisible = false
            }

            is ProductStockViewState.Availabilities -> {
                binding.productDetailStoreFinderStartView.isVisible = false
                binding.productAvailabilityView.isVisible = true
                // Items are set before scrolling, and the scroll back to the start is delayed by
                // 120 ms.
                binding.productAvailabilityView.setAvailabilityItems(state.items)
                // Scroll to start on back from store finder
                binding.productAvailabilityView.scrollToStartAfterDelay(
                    delay = STORE_LIST_BACK_FROM_STORE_FINDER_SCROLL_TO_START_DELAY,
                )
            }
        }
    }

    /**
     * Refreshes the stores used for availability, using the permission manager and the location
     * provider; called once per view creation.
     */
    private fun updateStoresForProductAvailability() {
        productAvailabilityViewModel.updateStoresForProductAvailability(
            permissionManager = permissionManager,
            locationProvider = locationProvider,
        )
    }

    /**
     * Builds the wishlist button's spoken hint from brand and name joined as "brand: name".
     * Example: brand B and name N give "B: N" inside the add or remove string, depending on the
     * current state.
     */
    private fun updateWishlistButtonAccessibility(isOnWishlist: Boolean, brand: String?, productName: String?) {
        val displayedProductName = "$brand: $productName"
        val accessibilityHint = if (isOnWishlist) {
            getString(R.string.pdp_accessibility_hint_remove_from_wishlist_icon_with_name, displayedProductName)
        } else {
            getString(R.string.pdp_accessibility_hint_add_to_wishlist_icon_with_name, displayedProductName)
        }
        binding.productDetailWishlistButton.contentDescription = accessibilityHint
    }

    /**
     * The permission manager is built here, after Hilt has injected androidSystemInfo, so it
     * exists before any view-level handler can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionManager = AndroidPermissionManager.from(this, androidSystemInfo)

        // The shared-element entry uses a container transform along an arc path, with the return
        // direction, a duration from resources and the theme's pure white as both container
        // colours.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            setPathMotion(MaterialArcMotion())
            transitionDirection = MaterialContainerTransform.TRANSITION_DIRECTION_RETURN
            duration = resources.getInteger(R.integer.transition_duration).toLong()

            startContainerColor = transitionContainerColor
            endContainerColor = transitionContainerColor
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root view takes the transition name from the arguments, so it matches the shared
        // element of the screen that opened this one.
        ViewCompat.setTransitionName(binding.root, args.transitionName)
        initMaxImageContainerHeight()

        // The footer title inserts the company name, and footer bullet 3 is replaced with a
        // shop-specific string.
        binding.productDetailUspFooterView.apply {
            productUspFooterTitle.text =
                getString(R.string.pdp_usp_footer_title, getString(R.string.company_name))

            // usps might be changed for different stores
            productUspFooter3View.text = localeProvider.getShopSpecificString(R.string.pdp_usp_footer_bullet_3)
        }

        // View models are initialised before any observer is attached and before the store is
        // chosen for the lists. Routes and outputs are wired afterwards in a fixed order: cart,
        // availability, then product detail.
        initViewModels()
        initProductListViewModels()
        initInputViewBindings()
        observeRoutes(addToCartViewModel)
        observeRoutes(productAvailabilityViewModel)
        observeRoutes(productDetailViewModel)
        bindViewModelOutputs(addToCartViewModel)
        bindViewModelOutputs(productAvailabilityViewModel)
        bindViewModelOutputs(productDetailViewModel)
        // The cart value warning view is bound to its model for the view's lifetime.
        binding.cartValueWarningView.wire(cartWarningViewModel, viewLifecycleOwner)
        restoreScrollingState()
        updateStoresForProductAvailability()
        // All loading and enabled flags reach the views only through this observer and
        // updateLoading.
        productDetailLoadingViewModel.productDetailLoadingUiModel.observe(viewLifecycleOwner) { model ->
            updateLoading(model)
        }

        // The payment image is an optional string resource id; when there is none, an empty string
        // is passed to the loader.
        loadPaymentIcons(productDetailViewModel.paymentImageUrl?.let { getString(it) }.orEmpty())

        // Routing for the coloured paragraph is set up before its content is requested in
        // observeColoredParagraph.
        initRouting(coloredParagraphViewModel)
        observeColoredParagraph()
    }

    /**
     * Sets the pager height to the nested scroll view's height, either right away when that view
     * is already laid out, or once after its next layout, so the images fill the container when
     * the view is recreated.
     */
    private fun restoreScrollingState() {
        val productDetailImagesNestedScrollView = binding.productDetailImagesNestedScrollView

        if (productDetailImagesNestedScrollView.isLaidOut && !productDetailImagesNestedScrollView.isLayoutRequested) {
            binding.productDetailImagesViewpager.layoutParams =
                binding.productDetailImagesViewpager.layoutParams
                    .apply { height = productDetailImagesNestedScrollView.height }
        } else {
            productDetailImagesNestedScrollView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first and then uses the laid-out view's own
                        // height.
                        v.removeOnLayoutChangeListener(this)
                        binding.productDetailImagesViewpager.run {
                            layoutParams = layoutParams.apply { height = v.height }
                        }
                    }
                },
            )
        }
    }

    private fun observeColoredParagraph() {
        // Asks the coloured paragraph model to refresh its content.
        coloredParagraphViewModel.updateColoredParagraph()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
                onColoredParagraphDestroyed()
            }
        }
    }

    private suspend fun onColoredParagraphDestroyed() {
    }

    /**
     * DISABLE_VIEWPAGER_USER_INPUT_THRESHOLD is compared against motion-layout progress, which
     * runs from 0 to 1. STORE_LIST_BACK_FROM_STORE_FINDER_SCROLL_TO_START_DELAY is given in
     * milliseconds.
     */
    companion object {
        /**
         * Motion layout progress from which on the image pager takes no user input.
         */
        private const val DISABLE_VIEWPAGER_USER_INPUT_THRESHOLD = 0.9f

        // delay before scrolling the store availability list back to its start
        private const val STORE_LIST_BACK_FROM_STORE_FINDER_SCROLL_TO_START_DELAY = 120L
    }
}

// Default creation extras with the default arguments replaced by an empty bundle
fun Fragment.getDefaultViewModelCreationExtrasWithoutArgs(): CreationExtras {
    // The fragment's default extras are copied into a mutable set, and only the default-arguments
    // entry is overwritten. A SavedStateHandle created from these extras then starts with no
    // fragment arguments, while every other extra stays unchanged.
    val extras = defaultViewModelCreationExtras
    return MutableCreationExtras(extras).apply {
        set(DEFAULT_ARGS_KEY, bundleOf())
    }
}
