// Stand-in for com.google.android.libraries.places.widget.Autocomplete and AutocompleteActivity (Places SDK, not served
// here): the members the app calls. There is no place search here: the screen answers every request with RESULT_ERROR.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var country: String? = null
        fun setCountry(country: String?) = apply { this.country = country }
        fun build(context: Context): Intent = Intent(context, AutocompleteActivity::class.java)
            .putExtra("mode", mode.name).putExtra("fields", fields.map { it.name }.toTypedArray()).putExtra("country", country)
    }

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        return Place(intent.getStringExtra("id"), intent.getStringExtra("name"), intent.getStringExtra("address"))
    }

    /**
     * Always gives an ERROR status in this stub, whatever the intent holds, with the intent's
     * "status" text or a fixed message; the Places SDK reads the Status stored in the result
     * intent.
     */
    @JvmStatic
    fun getStatusFromIntent(intent: Intent): Status =
        Status(CommonStatusCodes.ERROR, intent.getStringExtra("status") ?: "Places search is not available")
}

class AutocompleteActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_ERROR, Intent())
        finish()
    }

    companion object {
        const val RESULT_ERROR = 2
    }
}
