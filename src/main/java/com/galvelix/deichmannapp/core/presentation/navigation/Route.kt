package com.galvelix.deichmannapp.core.presentation.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * A destination dispatched through [Router]/[RouteEmitter]. [AppRoute]s are the feature screens'
 * own routes, handled by their fragments; [SystemRoute]s leave the app and carry the action that
 * does so, run with the handling screen's context.
 */
sealed class Route {

    /**
     * Abstract but not sealed, so feature packages can declare their own app routes.
     */
    abstract class AppRoute : Route()

    sealed class SystemRoute : Route() {
        /**
         * Nullable, so whoever runs a system route must skip it when there is no action.
         */
        abstract val routingAction: ((Context) -> Unit)?

        /** Opens [uri] in whatever app handles it (browser, mail, store...). */
        data class OpenUrl(val uri: Uri) : SystemRoute() {
            override val routingAction: ((Context) -> Unit)? = { context -> open(context, uri) }

            companion object {
                /**
                 * Lets Java call OpenUrl.open(context, uri) directly, without the companion.
                 */
                @JvmStatic
                fun open(context: Context, uri: Uri) {
                    // No activity may handle the URI, and then startActivity throws.
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).outsideOf(context))
                }
            }
        }

        /** Opens the system settings page of this app, e.g. to grant a denied permission. */
        object SettingsRoute : SystemRoute() {
            override val routingAction: ((Context) -> Unit)? = { context -> openSettings(context) }

            @JvmStatic
            fun openSettings(context: Context) {
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        .outsideOf(context)
                )
            }
        }
    }
}

/** Started from a context that is no activity (e.g. the application), the intent needs a task of its own. */
private fun Intent.outsideOf(context: Context): Intent =
    if (context is Activity) this else addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
