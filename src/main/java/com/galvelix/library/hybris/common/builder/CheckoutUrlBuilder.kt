/*
 * Builds the https URL that opens the web-shop app checkout for one cart. The parameter object
 * supplies the cart id, the tracking switch and optional user and session ids. Each build call
 * supplies the host, locale and credentials.
 */
package com.galvelix.library.hybris.common.builder

import com.galvelix.library.hybris.models.HybrisCheckoutParameter
import com.galvelix.library.hybris.user.internal.models.CheckoutCredentials

import java.util.Locale
import java.util.UUID

import okhttp3.HttpUrl

internal class CheckoutUrlBuilder(
    private val parameter: HybrisCheckoutParameter
) {

    fun build(
        webShopUrl: String,
        locale: Locale,
        credentials: CheckoutCredentials
    ): String {
        val builder = HttpUrl.Builder().apply {
            scheme("https")
            // HttpUrl.Builder.host throws IllegalArgumentException unless webShopUrl is a bare
            // host name, for example one carrying a scheme or path.
            host(webShopUrl)
            // The locale segment is language-country in lower case. For example, Locale("de",
            // "AT") gives "de-at", while a locale without a country gives "de-".
            addPathSegment("${locale.language.lowercase(Locale.ROOT)}-${locale.country.lowercase(Locale.ROOT)}")
            addPathSegment("app-checkout")
            setQueryParameter("appCheckout", "true")
            setQueryParameter("platform", "android")
            if (parameter.isTrackingEnabled) {
                // With tracking on, a null murid makes !! throw NullPointerException. authCode
                // below is required the same way in every case.
                setQueryParameter("sc_customer", credentials.murid!!)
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
            setQueryParameter("AppToken", credentials.authCode!!)
            setQueryParameter("cartId", parameter.cartId)
            // A random UUID makes every built URL different, even for the same cart and
            // credentials.
            setQueryParameter("hash", UUID.randomUUID().toString())
        }

        return builder.build().toString()
    }

}
