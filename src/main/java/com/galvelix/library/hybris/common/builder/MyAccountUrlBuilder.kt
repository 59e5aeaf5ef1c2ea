/*
 * Builds the https URL for the web account area with the same layout as the checkout URL. It uses
 * the app-myaccount path, has no cart id or random hash, and takes token and murid as non-null
 * strings.
 */
package com.galvelix.library.hybris.common.builder

import com.galvelix.library.hybris.models.HybrisMyAccountParameter

import java.util.Locale

import okhttp3.HttpUrl

internal class MyAccountUrlBuilder(
    private val parameter: HybrisMyAccountParameter
) {

    fun build(
        myAccountUrl: String,
        locale: Locale,
        authToken: String,
        murid: String
    ): String {
        val builder = HttpUrl.Builder().apply {
            scheme("https")
            // myAccountUrl must be a bare host, because HttpUrl.Builder.host rejects values with a
            // scheme or path.
            host(myAccountUrl)
            addPathSegment("${locale.language.lowercase(Locale.ROOT)}-${locale.country.lowercase(Locale.ROOT)}")
            addPathSegment("app-myaccount")
            setQueryParameter("appMyaccount", "true")
            setQueryParameter("platform", "android")
            // Query parameters keep insertion order, so AppToken appears before the tracking
            // parameters here, unlike in the checkout URL.
            setQueryParameter("AppToken", authToken)
            if (parameter.isTrackingEnabled) {
                setQueryParameter("sc_customer", murid)
                setQueryParameter("uc_adjust", "true")
                setQueryParameter("uc_emarsys", "true")
                setQueryParameter("uc_ganalytics", "true")
            }
            parameter.weldeVexParameter.userId?.let {
                setQueryParameter("dy_user_id", it)
            }
            parameter.weldeVexParameter.sessionId?.let {
                setQueryParameter("dy_session_id", it)
            }
        }

        return builder.build().toString()
    }

}
