/*
 * Adapts the Places SDK autocomplete screen to the Activity Result API: the caller launches it
 * with Unit and gets back the chosen Place or null. createIntent builds a fullscreen autocomplete
 * request limited to the country code stored in AppPreferences. parseResult turns the returned
 * result code and Intent into a Place. A failed search is reported to CrashTracking as a non-fatal
 * error rather than thrown.
 */
package com.galvelix.deichmannapp.core.presentation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.view.ContextThemeWrapper
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.Place.Field.ID
import com.google.android.libraries.places.api.model.Place.Field.LAT_LNG
import com.google.android.libraries.places.api.model.Place.Field.NAME
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import javax.inject.Inject
import timber.log.Timber

class SearchPlaceActivityResultContract @Inject constructor(
    private val appPreferences: AppPreferences,
    private val crashTracking: CrashTracking
) : ActivityResultContract<Unit, Place?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        // Builds the Intent from a context that carries the Places theme overlay.
        val ctx = ContextThemeWrapper(context, R.style.AppTheme_PlacesThemeOverlay)

        // - Creates intent with fields we're interested in
        val fields = listOf(ID, NAME, LAT_LNG, Place.Field.ADDRESS)
        // The country filter is read from preferences on every launch, so a changed preference
        // takes effect at the next search.
        return Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .setCountry(appPreferences.placesCountryCode.get())
            .build(ctx)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Place? {
        return when (resultCode) {
            // An OK result with a missing Intent also yields null.
            Activity.RESULT_OK -> intent?.let {
                Autocomplete.getPlaceFromIntent(it)
            }
            Activity.RESULT_CANCELED -> null
            // Cancel, error and any unknown code all produce null, so callers cannot tell them
            // apart; only this branch records anything, using the status message when an Intent is
            // present and a fixed text otherwise.
            AutocompleteActivity.RESULT_ERROR -> {
                val exception = Exception(
                    intent?.let { "Places search error happened: ${Autocomplete.getStatusFromIntent(it).statusMessage}" }
                        ?: "Places search error with `null` result Intent happened. Cause is unknown."
                )
                crashTracking.sendNonFatalError(exception)
                Timber.tag(LOG_TAG)
                null
            }
            else -> null
        }
    }

    // region Companion
    companion object {
        private const val LOG_TAG = "SearchPlaceActivityResultContract"
    }
    // endregion
}
