/*
 * Turns Play Core's update info into an AppUpdate decision by combining the reported availability
 * with the installed version code and the configured minimum supported version code.
 * getUpdateState is the only entry point, and it uses isAppVersionTooLow and
 * FORCE_UPDATE_PRIORITY. appUpdateEnabled only relays a flag and is not read by getUpdateState.
 */
package com.galvelix.deichmannapp.core.presentation.forceupdate

import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.utils.android.AndroidAppInfo
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import timber.log.Timber

class InAppUpdateHandler(
    private val appConfiguration: AppConfiguration,
    private val androidAppInfo: AndroidAppInfo,
) {
    val appUpdateEnabled: Boolean
        get() = androidAppInfo.inAppUpdateEnabled

    /**
     * Availability picks the branch first, and the version and priority checks only refine it. For
     * example, an available update with immediate allowed, versionCode 40 and minimum 42 gives
     * Forced whatever the priority is.
     */
    fun getUpdateState(appUpdateInfo: AppUpdateInfo): AppUpdate {
        Timber.d("%s %s", 
            androidAppInfo.versionCode,
            appConfiguration.inAppUpdateConfiguration.minSupportedAppVersionCode
        )

        return when (appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                // The installed version is below the minimum but Play offers nothing to install,
                // so this case is kept apart from NotNeeded.
                if (isAppVersionTooLow()) {
                    AppUpdate.NeededButUnavailable
                } else {
                    AppUpdate.NotNeeded
                }
            }

            UpdateAvailability.UPDATE_AVAILABLE -> {
                // Without an immediate update flow there is nothing to force or suggest
                if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    AppUpdate.Skipped
                } else {
                    when {
                        isAppVersionTooLow() -> {
                            AppUpdate.Forced
                        }

                        // A priority of 5 or more forces the update even when the version meets
                        // the minimum; priority 4 with versionCode 42 and minimum 42 gives
                        // Suggested.
                        appUpdateInfo.updatePriority() >= FORCE_UPDATE_PRIORITY -> {
                            Timber.d("%s", appUpdateInfo.updatePriority())
                            AppUpdate.Forced
                        }

                        else -> {
                            Timber.d("%s", appUpdateInfo.updatePriority())
                            AppUpdate.Suggested
                        }
                    }
                }
            }

            // InAppUpdateObserver relaunches the immediate flow for this state, just as for
            // Forced.
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                AppUpdate.InProgress
            }

            else -> {
                // Any other availability, such as UNKNOWN, is only logged and treated as
                // NotNeeded.
                Timber.d("%s", appUpdateInfo.updateAvailability())
                AppUpdate.NotNeeded
            }
        }
    }

    /**
     * The comparison is strict, so a version code equal to the minimum still counts as supported.
     */
    private fun isAppVersionTooLow(): Boolean =
        androidAppInfo.versionCode < appConfiguration.inAppUpdateConfiguration.minSupportedAppVersionCode

    companion object {
        const val FORCE_UPDATE_PRIORITY = 5
    }

    /**
     * Being sealed lets when expressions over it, like the one in InAppUpdateObserver, be
     * exhaustive without an else branch.
     */
    sealed interface AppUpdate {
        object Suggested : AppUpdate
        object Forced : AppUpdate
        object InProgress : AppUpdate
        object NeededButUnavailable : AppUpdate
        object Skipped : AppUpdate
        object NotNeeded : AppUpdate
    }
}
