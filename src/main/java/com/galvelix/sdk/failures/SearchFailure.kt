/*
 * Sealed search failures; the single case, a data class, carries the query text.
 */
package com.galvelix.sdk.failures

sealed class SearchFailure : Failure.FeatureFailure() {

    data class NoSearchResults(val query: String) : SearchFailure()
}
