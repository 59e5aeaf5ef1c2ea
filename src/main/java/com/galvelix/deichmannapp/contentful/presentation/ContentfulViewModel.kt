/*
 * Holds the state of a content page feed and routes taps on its dynamic elements. init fills the
 * page id, location and base store. loadContentPage then collects ContentPageUpdates, maps each
 * result to a loading, received or error update, and folds it into feedState.
 * handleDynamicElementAction tracks some actions and turns each one into a route sent through the
 * delegated RouteEmitter. A one-slot channel lets the UI ask for last-viewed products to be
 * reloaded while the feed is being collected. Only init marks the page id Initialised, and both
 * loadContentPage and the tiles action read it through requireInitialisedValue.
 */
package com.galvelix.deichmannapp.contentful.presentation

import arrow.core.NonEmptyList
import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageUpdate.Error
import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageUpdate.LoadingDynamicContentPage
import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageUpdate.ReceivedDynamicContentPage
import com.galvelix.deichmannapp.contentful.presentation.model.FeedContentState
import com.galvelix.deichmannapp.contentful.presentation.model.FeedRoute
import com.galvelix.deichmannapp.contentful.presentation.model.FeedState
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.ContentPageUpdates
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.model.doRequiredChanges
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Navigation is delegated to a RouterRouteEmitter built from the router, so every dispatchRoute
 * call here goes through that router.
 */
class ContentfulViewModel(
    private val tracking: Tracking,
    private val loginStatusHolder: LoginStatusHolder,
    private val crashTracking: CrashTracking,
    private val contentPageUpdates: ContentPageUpdates,
    router: Router,
) : BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {


    /**
     * The state starts with each Initialisable field Uninitialised, no title and an empty Loading
     * state, so a loading state exists before init or any load runs.
     */
    private val _feedStateFlow = MutableStateFlow(
        FeedState(
            baseStore = Initialisable.Uninitialised,
            contentPageId = Initialisable.Uninitialised,
            location = Initialisable.Uninitialised,
            title = null,
            rawContent = FeedContentState.Loading(emptyList()),
        )
    )
    /**
     * This is the read-only view for the UI. All writes go through update on the mutable flow,
     * which applies each change atomically even when the collector and UI calls overlap.
     */
    val feedState: StateFlow<FeedState> = _feedStateFlow


    /**
     * With a capacity of 1, trySend only succeeds while the slot is free, so several refresh
     * requests made before the collector takes one collapse into a single pending trigger.
     */
    private val refreshLastViewedProductsChannel = Channel<Unit>(1)

    /**
     * Null means no page load has started yet. observeContentFeed checks this field to ignore
     * repeated non-refresh loads and joins the job before replacing it.
     */
    private var previousObserveContentPageJob: Job? = null

    /**
     * Each argument is wrapped in Initialised, even a null baseStore, so Initialised(null) stays
     * distinct from not set. Title, content and hidden IDs are kept as they are.
     */
    fun init(location: String, contentPageId: ContentPageId, baseStore: BaseStore?) {
        _feedStateFlow.update {
            it.copy(
                baseStore = Initialisable.Initialised(baseStore),
                contentPageId = Initialisable.Initialised(contentPageId),
                location = Initialisable.Initialised(location)
            )
        }
    }

    /**
     * This is always a non-refresh load, so once a collection job exists, later calls start
     * nothing new.
     */
    fun loadContentPage() {
        val contentPageId = feedState.value.contentPageId.requireInitialisedValue()
        this.observeContentFeed(contentPageId, isRefresh = false)
    }

    /**
     * The selection is tracked with the product's colour variant, article and SKU codes before
     * navigating. The detail route then gets the colour variant code and the shared element pair.
     */
    private fun handleProductClick(product: Product, sharedElement: Pair<View, String>) {
        tracking.trackEvent(TrackingEvent.ProductSelected(
                colorVariantCode = product.colorVariantCode,
                articleCode = product.articleCode,
                sku = product.sku,
        ))

        val route = FeedRoute.ProductDetail(
            colorVariantCode = product.colorVariantCode,
            sharedElement = sharedElement
        )
        dispatchRoute(route)
    }

    /**
     * Opens a simple list built from the recommendation's title and product references, with no
     * tracking event.
     */
    private fun handleProductRecoMoreClick(
        title: String,
        productReferences: List<ProductReference>,
    ) {
        dispatchRoute(
            FeedRoute.SimpleProductList(
                title = title,
                productReferences = productReferences,
            )
        )

    }

    private fun isLoggedIn(): Boolean = loginStatusHolder.isLoggedIn()

    private fun observeContentFeed(
        contentPageId: ContentPageId,
        isRefresh: Boolean,
    ) {
        viewModelScope.launch {
            //once a content page job exists, further loading calls are ignored unless a refresh is asked
            if (previousObserveContentPageJob == null || isRefresh) {
                // On a refresh, this waits for the earlier collection job to complete before a new
                // one replaces it, so two collectors never write the state at the same time.
                previousObserveContentPageJob?.join()
                // The job is a child of the outer coroutine on viewModelScope, so it is cancelled
                // with the view model.
                previousObserveContentPageJob = launch {
                    // The location sent to the use case is the fixed string "Categories". The
                    // refresh channel is exposed through receiveAsFlow, so each trigger is
                    // received by only one collector.
                    contentPageUpdates.run(
                        ContentPageUpdates.Params(
                            contentPageId = ContentPageUpdates.ContentPageIdParam.ContentPageId(contentPageId),
                            shouldRefresh = isRefresh,
                            lastViewedProductsRefreshTrigger = refreshLastViewedProductsChannel.receiveAsFlow(),
                            location = "Categories",
                            false
                        )
                    ).map { result ->
                        when (result) {
                            is Right -> {
                                // A Right holds either Loading or ContentReceived. Each becomes
                                // the matching presentation update, and wasRefresh is taken from
                                // this call's isRefresh.
                                when (result.value) {
                                    is ContentPageUpdates.ContentFeedUpdate.Loading -> {
                                        LoadingDynamicContentPage
                                    }

                                    is ContentPageUpdates.ContentFeedUpdate.ContentReceived -> {
                                        ReceivedDynamicContentPage(
                                            contentFeed = (result.value as ContentPageUpdates.ContentFeedUpdate.ContentReceived).contentFeed,
                                            wasRefresh = isRefresh,
                                        )
                                    }
                                }

                            }

                            is Left -> {
                                // A Left carries the failure, which is wrapped unchanged in an
                                // Error update.
                                Error(result.value)
                            }
                        }
                    }.collect { contentPageUpdate ->
                        if (contentPageUpdate is Error) {
                            // Errors are logged and reported as non-fatal before the state
                            // changes. The message names the failure and the current page id, and
                            // the failure's throwable becomes the cause.
                            val error = contentPageUpdate
                            Timber.d(error.toString())
                            crashTracking.sendNonFatalError(
                                Exception(
                                    "Failure: ${error.failure}\nFailed to load contentPage for id ${feedState.value.contentPageId}",
                                    error.failure.throwable
                                )
                            )
                        }
                        // Suspends briefly so other coroutines can run. If the job was cancelled
                        // meanwhile, yield throws CancellationException and this update is
                        // skipped.
                        yield()

                        _feedStateFlow.update {
                            // Loading and Error keep the previous dynamicElementItems, so earlier
                            // content stays available, and only received content replaces them.
                            // Error also clears the title. Error and Success carry a OneTimeEvent
                            // only when this load was a refresh, and null on the first load.
                            when (contentPageUpdate) {
                                LoadingDynamicContentPage -> it.copy(
                                    rawContent = FeedContentState.Loading(
                                        dynamicElementItems = it.rawContent.dynamicElementItems,
                                    )
                                )

                                is Error -> it.copy(
                                    title = null,
                                    rawContent = FeedContentState.Error(
                                        failure = contentPageUpdate.failure,
                                        dynamicElementItems = it.rawContent.dynamicElementItems,
                                        wasRefreshOneTimeEvent = if (isRefresh) OneTimeEvent(Unit) else null
                                    )
                                )

                                is ReceivedDynamicContentPage -> it.copy(
                                    title = contentPageUpdate.contentFeed.title,
                                    rawContent = FeedContentState.Success(
                                        false,
                                        dynamicElementItems = contentPageUpdate.contentFeed.elements,
                                        wasRefreshOneTimeEvent = if (isRefresh) OneTimeEvent(Unit) else null
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Replaces the hidden IDs wholesale. Null clears them, and NonEmptyList rules out an empty
     * list.
     */
    fun onHideElementsRequest(contentFeedElementIdsToHide: NonEmptyList<String>?) {
        _feedStateFlow.update {
            it.copy(hiddenContentFeedElementIds = contentFeedElementIdsToHide)
        }
    }

    /**
     * Each action kind leads to exactly one route. Only leaflet deeplinks and product clicks are
     * tracked.
     */
    fun handleDynamicElementAction(action: DynamicElementAction) {
        when (action) {
            is DynamicElementAction.Deeplink -> {
                // This is a plain substring check, so a deeplink containing "leaflet" anywhere,
                // for example in a query, is tracked.
                if (action.deeplink.contains("leaflet")) {
                    tracking.trackEvent(TrackingEvent.OpenLeaflet)
                }
                // The route gets the deeplink after doRequiredChanges has adjusted it for the
                // current login status, not the raw link.
                dispatchRoute(
                    FeedRoute.Deeplink(
                        action.doRequiredChanges(isUserLoggedIn = isLoggedIn()).deeplink
                    )
                )
            }

            is DynamicElementAction.ExternalLink -> {
                // Uri.parse does not validate, so a malformed URL still yields a Uri and is
                // routed.
                dispatchRoute(Route.SystemRoute.OpenUrl(Uri.parse(action.url)))
            }

            is DynamicElementAction.HeaderInfoClick -> {
                dispatchRoute(
                    route = FeedRoute.TitleCardInformation(action.information),
                )
            }

            is DynamicElementAction.TilesContainerMoreClick -> {
                // The route gets the action's id together with the raw value of the page id, which
                // init must already have set.
                dispatchRoute(
                    route = FeedRoute.AllTiles(action.id, feedState.value.contentPageId.requireInitialisedValue().value),
                )
            }

            is DynamicElementAction.ProductClick -> {
                handleProductClick(action.product, action.sharedElement)
            }

            is DynamicElementAction.ProductRecoMoreClick -> {
                handleProductRecoMoreClick(action.title, action.productReferences)
            }


            is DynamicElementAction.CampaignInfoClick -> {
                dispatchRoute(
                    FeedRoute.CampaignInformation(action.infoText)
                )
            }
        }
    }

    /**
     * Requests a refresh of the last-viewed products.
     */
    fun refreshLastViewedProducts() {
        // The trySend result is ignored. If a trigger is already pending, the new one is dropped,
        // because the pending trigger already asks for a refresh.
        refreshLastViewedProductsChannel.trySend(Unit)
    }

    companion object {
        private const val TRACKING_LEAFLET_KEY = "leaflet"
    }

}
