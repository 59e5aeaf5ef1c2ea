/*
 * Drives the splash screen's startup work, which is launched from the constructor. The app
 * configuration is loaded, and the result is published to the observed state as Success or Error.
 * When no shop is stored yet, a default shop is preselected first. Separately, the base store's
 * content feed is preloaded once the SDK is configured, and the base store is reported to
 * tracking. The screen later calls finish, which picks the dashboard or onboarding route from two
 * stored completion flags.
 */
package com.galvelix.deichmannapp.startup.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator
import com.galvelix.deichmannapp.core.domain.awaitConfiguredOrNull
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.flatMapLatestEither
import com.galvelix.deichmannapp.di.ApplicationCoroutineScope
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.FeedPageContentUpdates
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetContentPageIdForBaseStore
import com.galvelix.deichmannapp.onboarding.domain.PreselectShop
import com.galvelix.deichmannapp.startup.domain.ConfigureShop
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber
import arrow.core.left

/**
 * ViewModel for the splash screen. It loads the [AppConfiguration]; when no shop is selected yet,
 * [PreselectShop] runs a default preselection. [finish] then transitions the application to the
 * onboarding or the dashboard screen using the [Router].
 */
class SplashScreenViewModel(
    private val configureShop: ConfigureShop,
    private val appConfiguration: AppConfiguration,
    private val appPreferences: AppPreferences,

    private val getContentPageIdForBaseStore: GetContentPageIdForBaseStore,
    private val feedPageContentUpdates: FeedPageContentUpdates,
    private val appStartGalvelixSDKConfigurator: AppStartGalvelixSDKConfigurator,
    private val preferences: AppPreferences,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    @ApplicationCoroutineScope
    private val applicationCoroutineScope: CoroutineScope,
    private val preselectShop: PreselectShop,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Backing field for state, written only inside loadConfiguration. Values are set on the
     * main-thread viewModelScope, so the direct value assignment is used rather than postValue.
     */
    private val _state = MutableLiveData<SplashScreenState>()
    val state: LiveData<SplashScreenState> = _state

    /**
     * Each call only launches a coroutine, so the three tasks run concurrently rather than in this
     * order. The feed preload is launched in the application scope, so it can outlive this view
     * model.
     */
    init {
        loadConfiguration()
        loadSelectedBaseStoreContentFeed()
        trackBaseStoreInformation()
    }

    /**
     * Navigates to the dashboard once onboarding and country setup are completed, otherwise to the onboarding.
     * Outdated feature flags are refreshed before navigating to the dashboard.
     */
    fun finish() {
        // Both flags must be true to reach the dashboard; if either is false, the user goes to
        // onboarding.
        if (preferences.onboardingCompleted.get() && preferences.countrySetupCompleted.get()) {
            if (appPreferences.featureFlagVersion.get() < 25) {
                // The feature-flag refresh is launched and not awaited, so the dashboard route
                // below is dispatched before the refresh finishes.
                viewModelScope.launch {
                    configureShop.updateFeatureFlags().onRight {
                        // The version is stored only on success. A failed refresh leaves it below
                        // 25, so the refresh is attempted again on the next dashboard start.
                        appPreferences.featureFlagVersion.set(25)
                    }
                }
            }
            dispatchRoute(SplashScreenRoute.Dashboard)
        } else dispatchRoute(SplashScreenRoute.Onboarding)
    }

    private fun loadSelectedBaseStoreContentFeed() {
        // Runs in the application-wide scope so the preload is not tied to the splash screen's
        // lifetime.
        applicationCoroutineScope.launch {
            // A null result means the SDK never became configured, and the preload is skipped
            // entirely.
            appStartGalvelixSDKConfigurator.awaitConfiguredOrNull()
                ?: return@launch

            // Without a stored shop acronym there is no feed to fetch; this is logged at debug
            // level and the coroutine ends quietly.
            val acronym = preferences.selectedShopAcronym.get() ?: run {
                Timber.d("A base store was not yet configured!")
                return@launch
            }

            val language = preferences.selectedShopLanguage.get()
            val baseStore = preferences.baseStore.get() ?: run {
                Timber.w("Base store not set!")
                return@launch
            }

            // Wraps the single page-id lookup result in a flow so that flatMapLatestEither can
            // chain it into the feed-update flow.
            val baseStorePreloadEither = flow {
                emit(getContentPageIdForBaseStore.run(baseStore))
            }

            // Only the first emitted Either is taken. If the chained flow completes without
            // emitting, an Unhandled failure is substituted, so result is always an Either.
            val result = baseStorePreloadEither
                .flatMapLatestEither { contentPageId ->
                    feedPageContentUpdates.run(
                        FeedPageContentUpdates.Params(
                            contentPageId,
                            acronym,
                            language,
                            DynamicContentFeedStore.CacheState.Fresh
                        )
                    )
                }
                .firstOrNull()
                ?: Failure.Unhandled(RuntimeException("BaseStoreContentFeedUpdates didn't emit an event"))
                    .left()

            result.onRight {
                Timber.wtf("BaseStoreContentFeeds successfully preloaded")
            }.onLeft {
                val message = "Failed to load BaseStoreContentFeeds: $it"
                // Produces two lines, for example "Failed to load BaseStoreContentFeeds: X"
                // followed by "Failure: X", where X is the failure's text.
                val errorMessage = buildString {
                    if (message.isNotBlank()) {
                        appendLine(message)
                    }
                    append("Failure: $it")
                }
                // The failure's throwable is attached as the cause of the non-fatal report.
                crashTracking.sendNonFatalError(FailureTrackingException(errorMessage, it.throwable))
                Timber.i("Failure: $it")
            }
        }
    }

    private fun trackBaseStoreInformation() {
        viewModelScope.launch {
            // Nothing is reported unless tracking is enabled and a base store is stored. The same
            // store then goes to the user property, an event and a crash-report custom key.
            if (preferences.isTrackingEnabled.get()) {
                preferences.baseStore.get()?.let { baseStore ->
                    tracking.updateProperty(TrackingProperty.UserBaseStore(baseStore))
                    tracking.trackEvent(TrackingEvent.BaseStoreEvent(baseStore))
                    crashTracking.setUserCustomKey(CustomKey.UserBaseStore.value to baseStore.name)
                }
            }
        }
    }

    /**
     * Public, and every call launches a fresh load that overwrites state when it completes.
     */
    fun loadConfiguration() {
        viewModelScope.launch {
            appConfiguration.createOrUpdate().onLeft {
                _state.value = SplashScreenState.Error(it)
            }.onRight {
                // The fresh flag comes from createOrUpdate's Right value.
                val successState = SplashScreenState.Success(it)

                if (appPreferences.selectedShopAcronym.get() != null) {
                    // The 500 ms wait applies only when a shop is already selected. The
                    // preselection branch publishes Success(true) without any delay, regardless of
                    // the configuration's value.
                    delay(500)
                    _state.value = successState
                } else {
                    preselectShop.run(Unit)
                        .onRight {
                            _state.value = SplashScreenState.Success(true)
                        }
                        .onLeft {
                            _state.value = SplashScreenState.Error(it)
                        }
                }
            }
        }
    }

    /**
     * Outcomes the screen observes through state: Success carries the configuration's fresh flag,
     * and Error carries the failure.
     */
    sealed class SplashScreenState {
        data class Success(val fresh: Boolean) : SplashScreenState()
        data class Error(val failure: Failure) : SplashScreenState()

        object Loading : SplashScreenState()
    }
}
