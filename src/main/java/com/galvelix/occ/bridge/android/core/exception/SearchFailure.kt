/*
 * Search failures form a sealed FeatureFailure, and NoSearchResults carries the query string.
 */
package com.galvelix.occ.bridge.android.core.exception

sealed class SearchFailure : Failure.FeatureFailure() {
    data class NoSearchResults(val query: String) : SearchFailure()
}
