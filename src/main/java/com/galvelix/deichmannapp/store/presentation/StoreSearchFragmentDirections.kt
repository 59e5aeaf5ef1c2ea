/*
 * Describes the one navigation action from store search to the search results screen, with
 * coordinates, an optional place name, a search-view flag, the colour variant code and a result
 * destination id. The companion factory creates the action object. Its actionId names the
 * navigation action, and its arguments getter builds the Bundle the destination receives. The last
 * two keys match those StoreSearchFragmentArgs reads and writes.
 */
package com.galvelix.deichmannapp.store.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.R
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace only; callers go through the companion
 * factory.
 */
class StoreSearchFragmentDirections private constructor() {
    data class ActionStoreSearchToStoreSearchResultsFragment(
        val latitude: Float = 0.0f,
        val longitude: Float = 0.0f,
        val locationName: String? = null,
        val searchView: Boolean = false,
        val colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
        val resultDestinationIdRes: Int = R.id.none
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_store_search_to_store_search_results_fragment

        /**
         * A new Bundle is built on every read, so changing a returned Bundle does not alter the
         * action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both coordinates default to 0.0f, so an unset location cannot be told apart from
                // latitude 0, longitude 0.
                result.putFloat("latitude", this.latitude)
                result.putFloat("longitude", this.longitude)
                result.putString("locationName", this.locationName)
                result.putBoolean("searchView", this.searchView)
                // This follows the same Parcelable-then-Serializable choice as
                // StoreSearchFragmentArgs, so a null code is still written under its key.
                if (Parcelable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
                    result.putParcelable("colorVariantCode", this.colorVariantCode as Parcelable?)
                } else
                    run {
                        if (Serializable::class.java.isAssignableFrom(ProductIdentifier.ColorVariantCode::class.java)) {
                            result.putSerializable("colorVariantCode", this.colorVariantCode as Serializable?)
                        }
                    }
                result.putInt("resultDestinationIdRes", this.resultDestinationIdRes)
                return result
            }
    }

    companion object {
        /**
         * Every parameter has a default, so a bare call gives 0.0f, 0.0f, null, false, null and
         * R.id.none. The NavDirections return type hides the data class from callers.
         */
        fun actionStoreSearchToStoreSearchResultsFragment(
            latitude: Float = 0.0f,
            longitude: Float = 0.0f,
            locationName: String? = null,
            searchView: Boolean = false,
            colorVariantCode: ProductIdentifier.ColorVariantCode? = null,
            resultDestinationIdRes: Int = R.id.none
        ): NavDirections =
                ActionStoreSearchToStoreSearchResultsFragment(latitude, longitude, locationName,
                        searchView, colorVariantCode, resultDestinationIdRes)
    }
}
