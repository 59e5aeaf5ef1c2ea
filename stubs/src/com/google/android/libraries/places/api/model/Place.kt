// Stand-in for com.google.android.libraries.places.api.model.Place (Places SDK, not served here): the members the app calls.
package com.google.android.libraries.places.api.model

/** A place picked in the autocomplete screen, with the fields that were asked for. */
data class Place(val id: String?, val name: String?, val address: String?) {
    enum class Field { ID, NAME, LAT_LNG, ADDRESS }
}
