/*
 * Backs a screen that shows every tile of one dynamic element, loaded by id. The caller passes its
 * parameters and categories to init, which stores them in the SavedStateHandle. The init block
 * watches both saved values and starts a load whenever they change. Each load maps the result into
 * a StateFlow of UI state, or logs and reports a failure. Deeplink actions and the close button
 * are turned into routes.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.categories.domain.GetCategory
import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.deichmannapp.core.utils.mergeWithCategories
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetDynamicElementById
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementParams
import com.galvelix.deichmannapp.dynamicelements.presentation.model.doRequiredChanges
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.Category
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * RouteEmitter behaviour is delegated to a RouterRouteEmitter built on the injected router, which
 * supplies the dispatchRoute calls below.
 */
class AllTilesViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val getDynamicElementById: GetDynamicElementById,
    private val crashTracking: CrashTracking,
    private val getCategory: GetCategory,
    private val getCategoryByTarget: GetCategoryByTarget,
    private val loginStatusHolder: LoginStatusHolder,
) : BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {

    companion object {
        /**
         * The keys are written by init and read by the init block, so both places must use the
         * same constants.
         */
        private const val KEY_DYNAMIC_ELEMENT_PARAMS = "campaign_element_params"
        private const val KEY_CATEGORIES_PARAMS = "categories_params"
    }

    val allTilesUiStateFlow: StateFlow<AllTilesUiState>
        get() = _allTilesUiStateFlow
    /**
     * The state starts as Uninitialised, and only a successful result replaces it. A failure
     * leaves the previous state untouched, so a failed first load stays Uninitialised.
     */
    private val _allTilesUiStateFlow = MutableStateFlow(AllTilesUiState(Initialisable.Uninitialised))
    /**
     * Holds the running load so that the next load can cancel it.
     */
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            // combine emits only after both saved keys hold a value, then emits a new pair
            // whenever either changes. collectLatest alone would not stop an older load, because
            // loadCampaignData launches its own job and returns at once. That cancellation comes
            // from loadJob instead.
            combine(
                savedStateHandle.getLiveData<DynamicElementParams>(KEY_DYNAMIC_ELEMENT_PARAMS).asFlow(),
                savedStateHandle.getLiveData<List<Category>>(KEY_CATEGORIES_PARAMS).asFlow(),
            ) { dynamicElementParams, categories ->
                dynamicElementParams to categories
            }.collectLatest { (campaignElementParams, campaignCategories) ->
                loadCampaignData(campaignElementParams, campaignCategories)
            }
        }
    }

    private fun isLoggedIn(): Boolean {
        return loginStatusHolder.isLoggedIn()
    }

    /**
     * The categories argument is unused here; categories are merged through getCategory instead.
     * Each call cancels the previous load before launching a new coroutine in viewModelScope,
     * so an earlier load cannot write state after a newer one starts.
     */
    private fun loadCampaignData(dynamicElementParams: DynamicElementParams, categories: List<Category>) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // One load may emit several results, and each success overwrites the UI state in turn.
            getDynamicElementById.run(dynamicElementParams).collect { value ->
                val allTilesElement = when (value) {
                    is Right -> when (val element = value.value.mergeWithCategories(getCategory)) {
                        is DynamicContentFeedElement.MiniTeaserWrapper -> Right(
                            AllTilesDynamicContentFeedElementType.MiniTeaserWrapper(element),
                        )

                        is DynamicContentFeedElement.TeaserWrapper -> Right(
                            AllTilesDynamicContentFeedElementType.TeaserWrapper(element),
                        )

                        else -> Left(Failure.Unhandled(IllegalArgumentException("Unknown teasers type: ${element::class.java.simpleName}")))
                    }

                    is Left -> value
                }
                // A success wraps the mapped element in Initialised.
                if (allTilesElement is Right) {
                    _allTilesUiStateFlow.value = AllTilesUiState(Initialisable.Initialised(allTilesElement.value))
                }
                // A Left can come from the interactor itself or from the unknown-type branch
                // above. Either way it is logged with its throwable and sent as a non-fatal error.
                if (allTilesElement is Left) {
                    val failure = allTilesElement.value
                    val message = "Loading DynamicElement by id failed: $failure"
                    Timber.e(failure.throwable, message)
                    // Tracked message: the log message (if not blank) on its own line, then the failure
                    val trackingMessage = buildString {
                        // The message always starts with fixed text, so it is never blank. For a
                        // failure F the tracked text is therefore two lines: "Loading
                        // DynamicElement by id failed: F" and then "Failure: F".
                        message.takeIf { it.isNotBlank() }?.let { appendLine(it) }
                        append("Failure: $failure")
                    }
                    crashTracking.sendNonFatalError(FailureTrackingException(trackingMessage, failure.throwable))
                }
            }
        }
    }

    fun handleDynamicElementAction(action: DynamicElementAction) {
        when (action) {
            is DynamicElementAction.Deeplink -> {
                // The deeplink is adjusted for the current login status before it is dispatched.
                val finalDeeplink = action.doRequiredChanges(
                    isUserLoggedIn = isLoggedIn(),
                )
                dispatchRoute(AllTilesRoute.Deeplink(finalDeeplink.deeplink))
            }
            // Tiles only send deeplinks; other actions do not occur on this screen.
            else -> Unit
        }
    }

    /**
     * This is the entry point for data: writing both keys makes the init-block flow start a load.
     * Calling it again with new values cancels the load in progress.
     */
    fun init(
        dynamicElementParams: DynamicElementParams,
        categories: List<Category>,
    ) {
        savedStateHandle[KEY_DYNAMIC_ELEMENT_PARAMS] = dynamicElementParams
        savedStateHandle[KEY_CATEGORIES_PARAMS] = categories
    }

    fun onCloseClicked() {
        // Closing is left to whatever handles AllTilesRoute.Close from the router.
        dispatchRoute(AllTilesRoute.Close)
    }
}
