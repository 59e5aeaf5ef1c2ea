/*
 * Drives a content page screen. The owner first calls init or initWithUserSelectedBaseStore to set
 * the base store, page id parameter and location, then calls loadContentPage. Loading starts one
 * observation coroutine. It watches the id parameter in state, fetches feed updates through
 * ContentPageUpdates and folds each update into the single MutableStateFlow, emitting one-time
 * events on the way. Later calls such as refreshContentPage, checkForBaseStoreChange and
 * refreshLastViewedProductsHistory either restart that observation or feed it through shared state
 * and a channel. User actions on feed elements are turned into tracking calls and routes.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.NonEmptyList
import arrow.core.toNonEmptyListOrNull
import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageState
import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageUpdate
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.deichmannapp.core.utils.flatMapLatestEither
import com.galvelix.deichmannapp.core.utils.isLastViewedProductsProductList
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.ContentPageUpdates
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.model.doRequiredChanges
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.collections.listOfNotNull
import timber.log.Timber

/**
 * Routes are sent through the RouterRouteEmitter delegate built from the given router, so
 * dispatchRoute here goes to that router.
 */
class ContentPageViewModel(
    private val appPreferences: AppPreferences,
    private val contentPageUpdates: ContentPageUpdates,
    private val crashTracking: CrashTracking,
    private val loginStatusHolder: LoginStatusHolder,
    private val tracking: Tracking,
    private val isInMaintenance: IsInMaintenance,
    router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    companion object {
        /**
         * Matched as a plain substring of a deeplink, so any deeplink containing this text counts
         * as a leaflet open.
         */
        private const val TRACKING_LEAFLET_KEY = "leaflet"
    }

    /**
     * Holds the running observation; it is never reset to null, so after the first load only a
     * refresh can start a new observation.
     */
    private var previousObserveContentPageJob: Job? = null

    /**
     * Everything starts Uninitialised except language, which is read from preferences now so
     * checkForBaseStoreChange can later detect a language switch.
     */
    private val _state = MutableStateFlow(
        ContentPageState(
            baseStore = Initialisable.Uninitialised,
            contentPageIdParam = Initialisable.Uninitialised,
            location = Initialisable.Uninitialised,
            language = appPreferences.selectedShopLanguage.get(),
        )
    )
    val state = _state.asStateFlow()

    /**
     * The extra buffer lets tryEmit inside the state update succeed without suspending; with no
     * replay, events emitted while nobody collects are lost.
     */
    private val _events = MutableSharedFlow<OneTimeEvent<ContentPageEvent>>(extraBufferCapacity = 64)
    val events = _events.asSharedFlow()

    /**
     * Capacity 1 with trySend means repeated refresh requests made before the observer consumes
     * one collapse into a single pending signal.
     */
    private val refreshLastViewedProductsChannel = Channel<Unit>(1)

    private fun applyUpdateToState(
        state: ContentPageState,
        update: ContentPageUpdate,
    ): ContentPageState {
        // Pure reducer: a load start clears any old failure, content replaces the feed and may
        // shrink the hidden ids, and an error keeps the current feed while recording the failure.
        return when (update) {
            is ContentPageUpdate.LoadingDynamicContentPage -> state.copy(isLoading = true, loadFailure = null)
            is ContentPageUpdate.ReceivedDynamicContentPage -> {
                state.copy(
                    dynamicContentFeed = update.contentFeed,
                    isLoading = false,
                    loadFailure = null,
                    hiddenElementsIds = removeLastViewedProductsFromHiddenElementsWhenLastViewedProductsChanged(
                        state,
                        update
                    )
                )
            }
            is ContentPageUpdate.Error -> state.copy(
                isLoading = false,
                loadFailure = update.failure,
            )
        }
    }

    /**
     * Requires baseStore to be initialised, so it must only run after one of the init methods. A
     * missing base store preference falls back to WOMEN.
     */
    fun checkForBaseStoreChange() {
        val baseStore = appPreferences.baseStore.get() ?: BaseStore.WOMEN

        val baseStoreChanged = baseStore != state.value.baseStore.requireInitialisedValue()
        val language: Language? = appPreferences.selectedShopLanguage.get()
        val languageChanged = language != _state.value.language

        // Either change rewrites the id parameter to the base store form, and the observer's
        // distinctUntilChanged then starts a fetch for the new value.
        if (baseStoreChanged || languageChanged) {
            _state.update {
                it.copy(
                    baseStore = Initialisable.Initialised(baseStore),
                    contentPageIdParam = Initialisable.Initialised(
                        ContentPageUpdates.ContentPageIdParam.BaseStore(baseStore)
                    ),
                    language = language
                )
            }
        }

        // A language change alone may leave the parameter equal to the old one, which the observer
        // would ignore, so the observation is restarted explicitly.
        if (languageChanged) {
            refreshContentPage()
        }
    }

    private fun checkForMaintenance() {
        viewModelScope.launch {
            // Navigation to the maintenance screen happens only when the check yields true; any
            // other result is ignored.
            isInMaintenance.run(Unit).map { isInMaintenance ->
                if (isInMaintenance) {
                    dispatchRoute(ContentPageRoute.MaintenanceScreen)
                }
            }
        }
    }

    private fun createEventsForUpdate(
        update: ContentPageUpdate,
        oldState: ContentPageState,
        newState: ContentPageState
    ): List<ContentPageEvent> {
        // Collects zero, one or two events for a single update.
        return listOfNotNull(
            if (update is ContentPageUpdate.Error && newState.dynamicContentFeed != null) {
                ContentPageEvent.ContentPageLoadFailed(update.failure)
            } else {
                null
            },
            if (oldState.isLoading && oldState.isLoadingRefresh && update is ContentPageUpdate.ReceivedDynamicContentPage && update.wasRefresh) {
                ContentPageEvent.ContentPageRefreshCompleted
            } else {
                null
            },
        )
    }

    /**
     * Tracks the selection before navigating, using the same colour variant code for both.
     */
    private fun handleProductClick(product: Product, sharedElement: Pair<View, String>) {
        tracking.trackEvent(
            TrackingEvent.ProductSelected(
                colorVariantCode = product.colorVariantCode,
                articleCode = product.articleCode,
                sku = product.sku
            )
        )
        dispatchRoute(
            ContentPageRoute.ProductDetail(
                colorVariantCode = product.colorVariantCode,
                sharedElement = sharedElement
            )
        )
    }

    private fun handleProductRecoMoreClick(title: String, productReferences: List<ProductReference>) {
        dispatchRoute(ContentPageRoute.SimpleProductList(title, productReferences))
    }

    private fun isLoggedIn() = loginStatusHolder.isLoggedIn()

    private suspend fun observeContentPage(isRefresh: Boolean) {
        // Each distinct id parameter is turned into a fetch. An Uninitialised parameter becomes a
        // ContentIdNotInitialized failure instead of a fetch, and location must already be set by
        // an init method. The lastViewedProductsRefreshTrigger passes the channel on to
        // ContentPageUpdates. Only the base store form of the parameter enables
        // showColoredParagraph.
        state
            .map { it.contentPageIdParam }
            .distinctUntilChanged()
            .map<_, Either<Failure, ContentPageUpdates.ContentPageIdParam>> { contentPageIdParam ->
                contentPageIdParam.getOrNull()?.let { param -> Either.Right(param) }
                    ?: Either.Left(ContentPageUiFailure.ContentIdNotInitialized)
            }
            .flatMapLatestEither { contentPageIdParam: ContentPageUpdates.ContentPageIdParam ->
                contentPageUpdates.run(
                    ContentPageUpdates.Params(
                        contentPageId = contentPageIdParam,
                        shouldRefresh = isRefresh,
                        lastViewedProductsRefreshTrigger = refreshLastViewedProductsChannel.receiveAsFlow(),
                        location = state.value.location.requireInitialisedValue(),
                        showColoredParagraph = contentPageIdParam is ContentPageUpdates.ContentPageIdParam.BaseStore,
                    )
                )
            }
            .map {
                // Feed updates map onto page updates; the isRefresh flag of this run is stamped
                // onto every received page, so events can tell refresh results apart.
                when (it) {
                    is Either.Right -> when (val value = it.value) {
                        is ContentPageUpdates.ContentFeedUpdate.Loading -> ContentPageUpdate.LoadingDynamicContentPage
                        is ContentPageUpdates.ContentFeedUpdate.ContentReceived -> {
                            ContentPageUpdate.ReceivedDynamicContentPage(value.contentFeed, isRefresh)
                        }
                    }
                    is Either.Left -> {
                        ContentPageUpdate.Error(it.value)
                    }
                }
            }
            .collect { update ->
                if (update is ContentPageUpdate.Error) {
                    // Failures are logged and reported as non-fatal errors, with the current
                    // parameter in the message and the failure's throwable as cause, before they
                    // reach state.
                    Exception(
                        "Failure: ${update.failure}\n" +
                            "Failed to load contentPage for ContentPageParam ${state.value.contentPageIdParam}",
                        update.failure.throwable,
                    ).run {
                        Timber.d(this)
                        crashTracking.sendNonFatalError(this)
                    }
                }

                // Let other coroutines run before the state is updated.
                yield()

                // Events are worked out from the old and new state inside the same update, so they
                // match the transition that was actually stored.
                _state.update { oldState ->
                    val newState = applyUpdateToState(oldState, update)
                    createEventsForUpdate(update, oldState, newState).forEach {
                        _events.tryEmit(OneTimeEvent(it))
                    }
                    newState
                }
            }
    }

    /**
     * Unhides the last-viewed-products list when its product references change. For example, old
     * references [A, B], new [A, B, C], hidden ids ["x", "lv"] and new list id "lv" give ["x"]. If
     * only "lv" was hidden, the filtered list is empty and null is returned. Unchanged references
     * keep the hidden ids as they are.
     */
    private fun removeLastViewedProductsFromHiddenElementsWhenLastViewedProductsChanged(
        state: ContentPageState,
        update: ContentPageUpdate.ReceivedDynamicContentPage
    ): NonEmptyList<String>? {
        // Read from the whole old feed: contentFeedState leaves hidden elements out, so a hidden
        // list would always count as changed.
        val oldLastViewedProductsIds = (state.dynamicContentFeed?.elements
            ?.firstOrNull { it.isLastViewedProductsProductList() } as DynamicContentFeedElement.ProductList?)?.productReferences
        // The cast assumes the element found by isLastViewedProductsProductList is a ProductList;
        // no match yields null ids.
        val newLastViewedProducts = update.contentFeed.elements
            .firstOrNull { it.isLastViewedProductsProductList() } as DynamicContentFeedElement.ProductList?
        val newLastViewedProductsIds = newLastViewedProducts?.productReferences
        val newLastViewedProductsId = newLastViewedProducts?.id

        return if (oldLastViewedProductsIds != newLastViewedProductsIds && state.hiddenElementsIds?.contains(newLastViewedProductsId) == true) {
            state.hiddenElementsIds.filter { it != newLastViewedProductsId }.toNonEmptyListOrNull()
        } else {
            state.hiddenElementsIds
        }
    }


    /**
     * The work runs in a coroutine so that cancelAndJoin can suspend. A non-refresh call while an
     * observation already exists does nothing.
     */
    private fun startOrRestartObservingContentPage(isRefresh: Boolean) {
        viewModelScope.launch {
            // an observation that is already running is only restarted on refresh
            if (previousObserveContentPageJob == null || isRefresh) {
                previousObserveContentPageJob?.run {
                    // stop the previous observation before starting a new one
                    cancelAndJoin()
                }

                // Launched as a child of this coroutine and remembered, so the next refresh can
                // cancel it.
                previousObserveContentPageJob = launch {
                    observeContentPage(isRefresh)
                }
            }
        }
    }

    fun handleDynamicElementAction(action: DynamicElementAction) {
        when (action) {
            is DynamicElementAction.Deeplink -> {
                // Leaflet tracking is sent before routing; the deeplink is passed through
                // doRequiredChanges with the current login status.
                if (action.deeplink.contains(TRACKING_LEAFLET_KEY)) {
                    tracking.trackEvent(
                        TrackingEvent.OpenLeaflet
                    )
                }
                dispatchRoute(ContentPageRoute.Deeplink(action.doRequiredChanges(isLoggedIn()).deeplink))
            }

            is DynamicElementAction.HeaderInfoClick -> {
                dispatchRoute(ContentPageRoute.TitleCardInformation(action.information))
            }

            is DynamicElementAction.TilesContainerMoreClick -> {
                // Without a loaded feed there is no content id, and the click is dropped silently.
                val contentId = state.value.dynamicContentFeed?.contentId ?: return
                dispatchRoute(ContentPageRoute.AllTiles(action.id, contentId))
            }

            is DynamicElementAction.ProductClick -> handleProductClick(action.product, action.sharedElement)

            is DynamicElementAction.ProductRecoMoreClick -> {
                handleProductRecoMoreClick(action.title, action.productReferences)
            }

            is DynamicElementAction.CampaignInfoClick -> dispatchRoute(
                ContentPageRoute.CampaignInformation(action.infoText)
            )

            is DynamicElementAction.ExternalLink -> dispatchRoute(Route.SystemRoute.OpenUrl(Uri.parse(action.url)))
        }
    }

    /**
     * Sets state only and starts the maintenance check; loading waits for loadContentPage. A null
     * baseStore is stored as Initialised(null).
     */
    fun init(location: String, contentPageId: String, baseStore: BaseStore?) {
        checkForMaintenance()
        _state.update {
            it.copy(
                baseStore = Initialisable.Initialised(baseStore),
                contentPageIdParam = Initialisable.Initialised(ContentPageUpdates.ContentPageIdParam.ContentPageId(
                    ContentPageId(contentPageId)
                )),
                location = Initialisable.Initialised(location),
            )
        }
    }

    /**
     * Uses the stored base store or WOMEN, so the page is keyed by base store rather than by an
     * explicit content page id.
     */
    fun initWithUserSelectedBaseStore(location: String) {
        val selectedBaseStore = requireNotNull(appPreferences.baseStore.get() ?: BaseStore.WOMEN) {
            "BaseStore not present in AppPreferences."
        }
        _state.update {
            it.copy(
                baseStore = Initialisable.Initialised(selectedBaseStore),
                contentPageIdParam = Initialisable.Initialised(ContentPageUpdates.ContentPageIdParam.BaseStore(baseStore = selectedBaseStore)),
                location = Initialisable.Initialised(location),
            )
        }
    }

    fun loadContentPage() {
        startOrRestartObservingContentPage(isRefresh = false)
    }

    /**
     * Replaces the whole hidden set; null clears it, and content updates may later remove the
     * last-viewed list from it.
     */
    fun onHideElementsRequest(contentFeedElementIdsToHide: NonEmptyList<String>?) {
        _state.update { it.copy(hiddenElementsIds = contentFeedElementIdsToHide) }
    }

    fun refreshContentPage() {
        startOrRestartObservingContentPage(isRefresh = true)
    }

    fun refreshLastViewedProductsHistory() {
        // Only has an effect while an observation collects the channel; otherwise the single
        // buffered signal waits for the next one.
        refreshLastViewedProductsChannel.trySend(Unit)
    }
}
