/*
 * Sets up the app process: it applies the runtime locale to the base context and gives WorkManager
 * a Hilt-backed worker factory. In onCreate it runs a fixed sequence of preference upgrades, SDK
 * setup (Adjust, Emarsys), a process lifecycle observer, background workers and tracking keys. The
 * steps share the injected AppPreferences and one application-wide coroutine scope, where
 * preference writes and data clearing run off the synchronous path. Injected fields only become
 * usable once super.onCreate() has run.
 */
package com.galvelix.deichmannapp

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.galvelix.deichmannapp.core.DEFAULT_CLIENT
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator
import com.galvelix.deichmannapp.core.domain.ClearHybrisData
import com.galvelix.deichmannapp.core.domain.environment.AdjustEnvironment
import com.galvelix.deichmannapp.core.isDSDScayleMigrationDone
import com.galvelix.deichmannapp.core.presentation.ApplicationSetupImpl
import com.galvelix.deichmannapp.core.presentation.RuntimeLocaleChanger
import com.galvelix.deichmannapp.core.presentation.adjust.AdjustLifecycleCallbacks
import com.galvelix.deichmannapp.core.presentation.maintenance.files.FilesMigrationWorker
import com.galvelix.deichmannapp.core.presentation.maintenance.files.SecurityProviderUpdateWorker
import com.galvelix.deichmannapp.core.push.NotificationEventHandler
import com.galvelix.deichmannapp.emarsys.EmarsysInitializer
import com.galvelix.deichmannapp.emarsys.domain.EmarsysAuthStateListener
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.user.UserSessionRefreshLifecycleObserver
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.enums.AppType
import com.emarsys.di.EmarsysComponent
import dagger.hilt.android.HiltAndroidApp
import com.emarsys.common.feature.InnerFeature
import com.emarsys.core.feature.FeatureRegistry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.emarsys.Emarsys
import com.emarsys.core.di.DependencyInjection

@HiltAndroidApp
class GalvelixApplication : Hilt_GalvelixApplication(), Configuration.Provider {
    @Inject lateinit var adjustEnvironment: AdjustEnvironment
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var appStartGalvelixSDKConfigurator: AppStartGalvelixSDKConfigurator
    @Inject lateinit var emarsysAuthStateListener: EmarsysAuthStateListener
    @Inject lateinit var adjustLifecycleCallbacks: AdjustLifecycleCallbacks
    @Inject lateinit var crashTracking: CrashTracking
    @Inject lateinit var tracking: Tracking
    @Inject lateinit var loginStatusHolder: LoginStatusHolder
    @Inject lateinit var clearHybrisData: ClearHybrisData
    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var userSessionRefreshLifecycleObserver: UserSessionRefreshLifecycleObserver

    /**
     * The scope runs on the main thread and lives as long as the process; nothing here cancels it.
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Wrapping here makes the application's resources resolve with the locale chosen at runtime
     * rather than only the system one.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(RuntimeLocaleChanger.wrapContext(base))
    }

    /**
     * Each read builds a new wrapped context rather than caching one.
     */
    val appContext: Context
        get() = RuntimeLocaleChanger.wrapContext(this)

    /**
     * WorkManager reads this factory so the workers enqueued below can be built with injected
     * dependencies; it reads workerFactory, so it must not be reached before injection.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.WARN)
            .build()

    override fun onCreate() {
        // Runs before super.onCreate(), so it can rely only on the wrapped context and on no
        // injected field.
        ApplicationSetupImpl.runPreOnCreateSetup(appContext)
        super.onCreate()
        initPreferencesUpdate(appPreferences)
        appStartGalvelixSDKConfigurator.configureSdk()
        initAdjust()
        initEmarsys()
        // ProcessLifecycleOwner reports foreground and background for the whole process, not per
        // activity.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(userSessionRefreshLifecycleObserver)
        initSecurityProviderUpdate()
        initFileMigration(appPreferences)
        updateUserPropertyOnAppStartup(appPreferences)
        checkForDSDScayleMigrationNeeded(appPreferences)
    }

    /**
     * Clears the Hybris data and marks the DSD Scayle migration as done.
     */
    private fun checkForDSDScayleMigrationNeeded(appPreferences: AppPreferences) {
        if (isDSDScayleMigrationDone(appPreferences)) {
            applicationScope.launch {
                // The done flag is written only after clearing finishes; if run throws, the
                // coroutine stops and the flag stays unset.
                clearHybrisData.run(Unit)
                appPreferences.isDSDScayleMigrationDone.set(true)
            }
        }
    }

    private fun updateUserPropertyOnAppStartup(appPreferences: AppPreferences) {
        // Missing preferences are skipped, so a user with no shop chosen gets no shop key in
        // tracking or crash reports.
        appPreferences.selectedShopAcronym.get()?.name?.let {
            tracking.updateProperty(TrackingProperty.ShopAcronym(it))
            crashTracking.setUserCustomKey(CustomKey.ShopAcronym.value to it)
        }
        appPreferences.baseStore.get()?.let { baseStore ->
            tracking.updateProperty(TrackingProperty.UserBaseStore(baseStore))
            crashTracking.setUserCustomKey(CustomKey.UserBaseStore.value to baseStore.name)
        }
        // With a stored version of 0, the old isTrackingEnabled value is copied into the analytics
        // consent flag and the version becomes 1, so later starts skip this block.
        if (oldUserBeforeAnalyticalDataTrackingPermission(appPreferences)) {
            applicationScope.launch {
                appPreferences.isAnalyticalDataTrackingEnabled
                    .set(appPreferences.isTrackingEnabled.get())
                appPreferences.sharedPreferencesVersion
                    .set(CURRENT_SHARED_PREFERENCES_VERSION)
            }
        }
    }

    private fun initAdjust() {
        // The SDK is initialized on every start, and tracking is then switched on or off from the
        // stored analytics consent.
        Adjust.initSdk(adjustEnvironment.adjustConfig)
        if (appPreferences.isAnalyticalDataTrackingEnabled.get()) {
            Adjust.enable()
            val adjustThirdPartySharing = AdjustThirdPartySharing(true)
            // Each granular option is a partner, key and string value; the three entries under
            // "google_dma" are sent together in one sharing call.
            adjustThirdPartySharing.addGranularOption(
                "google_dma",
                "eea",
                isUserInsideEEA()
            )
            adjustThirdPartySharing.addGranularOption(
                "google_dma",
                "ad_personalization",
                "1"
            )
            adjustThirdPartySharing.addGranularOption(
                "google_dma",
                "ad_user_data",
                "1"
            )
            Adjust.trackThirdPartySharing(adjustThirdPartySharing)
        } else {
            // Without consent the SDK stays initialized but disabled, so no sharing settings are
            // sent.
            Adjust.disable()
        }
        // Registered whatever the consent, so the callbacks see every activity.
        registerActivityLifecycleCallbacks(adjustLifecycleCallbacks)
    }

    private fun initEmarsys() {
        // Notification channels are created even when Emarsys is not initialized.
        ApplicationSetupImpl.setupNotificationChannels(applicationContext)

        val selectedClient = appPreferences.selectedShopAcronym.get()

        // Emarsys is started only once a shop acronym is stored, because the init call takes that
        // client.
        if (selectedClient != null) {
            EmarsysInitializer.init(this, crashTracking, selectedClient)

            val eventHandler = NotificationEventHandler()

            // One handler instance goes to whichever Emarsys API the feature registry has enabled
            // and to push, so notification events from both paths reach the same handler.
            if (FeatureRegistry.isEnabled(InnerFeature.MOBILE_ENGAGE)) {
                (DependencyInjection.container() as EmarsysComponent).mobileEngageApi
                    .setEventHandler(eventHandler)
            } else {
                (DependencyInjection.container() as EmarsysComponent).fallbackApi
                    .setEventHandler(eventHandler)
            }
            Emarsys.push.setNotificationEventHandler(eventHandler)
        } else {
            // With no shop chosen, only the application reference is stored and no initialization
            // happens here.
            EmarsysInitializer.application = this
        }
    }

    private fun initPreferencesUpdate(appPreferences: AppPreferences) {
        // Covers users who finished onboarding before country selection existed: they get
        // DEFAULT_CLIENT and are marked as set up.
        if (oldUserBeforeCountrySwitchIsUpdating(appPreferences)) {
            applicationScope.launch {
                appPreferences.selectedShopAcronym.set(DEFAULT_CLIENT)
                appPreferences.countrySetupCompleted.set(true)
            }
        }
        if (appPreferences.countrySetupCompleted.get()) {
            // The language is only filled in when missing, so a language the user already chose is
            // never overwritten.
            if (appPreferences.selectedShopLanguage.get() == null) {
                val appSupportedLanguageCode = appPreferences.selectedShopAcronym
                    .get()
                    ?.toAppSupportedCountry()
                    ?.languageCode
                if (appSupportedLanguageCode != null) {
                    // firstOrNull can yield null when no Language has the code, and that null is
                    // then stored.
                    val appSupportedLanguage = Language
                        .entries
                        .firstOrNull { it.code == appSupportedLanguageCode }
                    applicationScope.launch {
                        appPreferences.selectedShopLanguage.set(appSupportedLanguage)
                    }
                    crashTracking.setUserCustomKey(
                        CustomKey.Language.value to appSupportedLanguageCode,
                    )
                } else {
                    // first throws NoSuchElementException inside the coroutine if DEFAULT_CLIENT's
                    // language code matches no Language entry.
                    val defaultLanguageCode = DEFAULT_CLIENT
                        .toAppSupportedCountry()
                        .languageCode
                    applicationScope.launch {
                        appPreferences.selectedShopLanguage.set(
                            Language.entries.first { it.code == defaultLanguageCode }
                        )
                    }
                    crashTracking.setUserCustomKey(
                        CustomKey.Language.value to defaultLanguageCode,
                    )
                }
            }
        }
    }

    /**
     * Returns the string flag "1" or "0" that the Adjust granular option expects.
     */
    private fun isUserInsideEEA(): String = if (AppType.valueOf("CMA_DSE") in
        listOf(AppType.CMA_DSE, AppType.CMA_VHA)
    ) {
        "1"
    } else {
        "0"
    }

    private fun initFileMigration(appPreferences: AppPreferences) {
        if (FilesMigrationWorker.isMigrationNecessary(appPreferences)) {
            val filesMigrationWorkRequest = OneTimeWorkRequestBuilder<FilesMigrationWorker>().build()
            // With KEEP, a start that finds this named work still pending or running adds nothing,
            // so repeated launches do not stack migrations.
            WorkManager.getInstance(this).beginUniqueWork(
                "FilesCleanupWorker",
                ExistingWorkPolicy.KEEP,
                filesMigrationWorkRequest,
            ).enqueue()
        }
    }

    private fun initSecurityProviderUpdate() {
        // KEEP leaves an existing schedule untouched, so each app start does not reset the period.
        @Suppress("CheckResult")
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "SecurityProviderUpdateWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<SecurityProviderUpdateWorker>(
                SecurityProviderUpdateWorker.PERIODIC_DURATION,
            ).build(),
        )
    }

    /**
     * A stored version of 0 marks data written before the consent copy was introduced.
     */
    private fun oldUserBeforeAnalyticalDataTrackingPermission(appPreferences: AppPreferences) =
        appPreferences.sharedPreferencesVersion.get() == 0

    /**
     * True only when no shop is stored, country setup is unfinished and onboarding is finished.
     */
    private fun oldUserBeforeCountrySwitchIsUpdating(appPreferences: AppPreferences) =
        appPreferences.selectedShopAcronym.get() == null &&
            appPreferences.countrySetupCompleted.get().not() &&
            appPreferences.onboardingCompleted.get()

    companion object {
        // Written after the consent copy; the copy runs only while the stored version is still 0.
        const val CURRENT_SHARED_PREFERENCES_VERSION = 1
    }
}
