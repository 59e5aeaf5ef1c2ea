/*
 * Handles Emarsys events: for a DeepLink event it reads the url from the payload, parses it and
 * starts MainActivity with it, and it ignores any other event name. Reading and parsing are
 * wrapped in Either. A missing payload, a missing key or a failed parse therefore ends on the left
 * side, and no activity is started.
 */
package com.galvelix.deichmannapp.core.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvelix.deichmannapp.MainActivity
import com.emarsys.mobileengage.api.event.EventHandler
import timber.log.Timber
import org.json.JSONObject
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.Either.Left

class NotificationEventHandler: EventHandler {
    private val PAYLOAD_KEY_URL = "url"
    private val EVENT_NAME_DEEPLINK = "DeepLink"

    // Opens the deep link in MainActivity as the root of a new task
    private fun handleDeeplinkUri(context: Context, uri: Uri) {
        // CLEAR_TASK together with NEW_TASK drops any existing task so MainActivity becomes its
        // root. NEW_TASK is also needed when the context is not an activity.
        val intent = Intent(context, MainActivity::class.java).apply {
            data = uri
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }


    override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
        Timber.tag("Emarsys")

        when (eventName) {
            EVENT_NAME_DEEPLINK -> {
                // getString throws when the key is absent, and Either.catch turns that into Left.
                // A null payload gives Right(null).
                val uriValue: Either<Throwable, String?> = Either.catch {
                    payload?.getString(PAYLOAD_KEY_URL)
                }

                // A Right(null) becomes Left with an IllegalStateException, so only a non-null
                // string reaches Uri.parse.
                val uri: Either<Throwable, Uri> = uriValue.flatMap {
                    it?.let {
                        Either.catch { Uri.parse(it) }
                    } ?: Left(IllegalStateException("Deeplink payload: value String of \"url\" was null"))
                }

                uri.fold(
                    ifRight = { value ->
                        handleDeeplinkUri(context = context, uri = value)
                    },
                    ifLeft = {
                    },
                )
            }
        }
    }
}
