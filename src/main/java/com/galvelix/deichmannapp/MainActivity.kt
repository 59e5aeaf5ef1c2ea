/*
 * Hosts the app's navigation and keeps its locale, deep links and screen tracking in step with the
 * activity lifecycle. Every time the activity is created, attachBaseContext wraps the base context
 * through RuntimeLocaleChanger, and that includes the recreation that setLocale triggers. onCreate
 * forwards the launch intent's data to Adjust, and onNewIntent does the same for later intents
 * before handing each one to the NavController. Between onStart and onStop the activity listens
 * for destination changes and reports each one to TrackingContextProvider.
 */
package com.galvelix.deichmannapp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.RuntimeLocaleChanger
import com.galvelix.deichmannapp.core.utils.StatusBarHelper
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.databinding.MainActivityBinding
import com.galvelix.deichmannapp.tracking.TrackingContextProvider
import com.galvelix.library.core.enums.Language
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class MainActivity : Hilt_MainActivity<MainActivityBinding>(), NavController.OnDestinationChangedListener {

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    internal lateinit var trackingContextProvider: TrackingContextProvider

    /**
     * Found on first use in onStart or onNewIntent, then cached; looking it up during construction
     * would fail because the activity has no views yet.
     */
    private val navController by lazy { findNavController(R.id.nav_host_fragment) }

    override fun setBinding(inflater: LayoutInflater) = MainActivityBinding.inflate(inflater)

    // On older Android versions a launcher intent can start a second instance on top of an
    // existing task; finish it so the already running task is shown instead.
    private fun handleAppRestartOnOldDevices() {
        // All four checks must hold, so it only applies on API 29 and below, to a non-root
        // instance started by a MAIN/LAUNCHER intent.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
        }
    }

    override fun attachBaseContext(base: Context) {
        // Runs on every creation, so a locale chosen in setLocale takes effect once recreate()
        // builds the new instance.
        val context = RuntimeLocaleChanger.wrapContext(base)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the window and any views created there
        // use AppTheme rather than the theme the activity was started with.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // finish() does not return early, so the steps below still run for an instance that is
        // about to close.
        handleAppRestartOnOldDevices()
        // The layout draws behind the system bars, which onResume then makes transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        Adjust.processDeeplink(AdjustDeeplink(intent.data), applicationContext)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        trackingContextProvider.resolveDestinationTrackingLocation(destination, controller)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Adjust.processDeeplink(AdjustDeeplink(intent.data), applicationContext)
        // Adjust sees the link first, then navigation; the Boolean result of handleDeepLink is
        // ignored.
        navController.handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume. On API 29 and above both bars are transparent, while
        // on API 28 and below the navigation bar is black.
        StatusBarHelper.applyStatusBarColors(
            activity = this,
            statusBarColor = android.graphics.Color.TRANSPARENT,
            navigationBarColor = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                android.graphics.Color.TRANSPARENT
            } else {
                android.graphics.Color.BLACK
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // When a destination already exists, NavController calls the new listener with it straight
        // away, so the current screen is tracked again on each start.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onStop() {
        // The listener is removed before super.onStop, so navigation while the activity is stopped
        // is not tracked.
        navController.removeOnDestinationChangedListener(this)
        super.onStop()
    }

    /**
     * Either argument may be null; their names are used only for the log line. The wrapped context
     * goes to localeProvider, and recreate() then rebuilds this activity through
     * attachBaseContext.
     */
    fun setLocale(appSupportedAcronym: AppSupportedAcronym?, selectedAppSupportedLocale: Language?) {
        val locale = selectedAppSupportedLocale?.name
        val acronym = appSupportedAcronym?.name
        Timber.wtf("locale: $locale --- acronym: $acronym")
        val context = RuntimeLocaleChanger.wrapContext(this, appSupportedAcronym, selectedAppSupportedLocale)
        localeProvider.updateContext(context)
        recreate()
    }

}
