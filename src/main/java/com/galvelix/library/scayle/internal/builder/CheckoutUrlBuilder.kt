/*
 * Builds a cart's checkout URL from a base URL: it keeps the host and path, appends the checkout
 * path and the cart id, and adds the provider's shop, environment and token as query parameters,
 * plus currency conversion only when both conversion fields are set.
 */
package com.galvelix.library.scayle.internal.builder

import com.galvelix.library.scayle.internal.charybdis.GatewayProvider
import com.galvelix.library.scayle.models.ScayleCheckoutParameter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class CheckoutUrlBuilder(
    private val provider: GatewayProvider,
    private val parameter: ScayleCheckoutParameter
) {
    fun build(url: String): String {
        // toHttpUrl throws IllegalArgumentException when url is not a valid http or https URL.
        val httpUrl = url.toHttpUrl()
        val builder = HttpUrl.Builder()
        // The scheme is forced to https, and the base URL's port, query and fragment are not
        // copied.
        builder
            .scheme("https")
            .host(httpUrl.host)
            .addEncodedPathSegments(httpUrl.pathSegments.joinToString("/"))
            .addEncodedPathSegments("checkout/appcheckout-param")
            .addPathSegment(parameter.cartId)
            .addQueryParameter("shopID", provider.shopId)
            .addQueryParameter("scayleEnvironment", provider.scayleEnvironment)
            .addQueryParameter("accessToken", provider.accessToken)

        if (parameter.secondaryCurrency != null && parameter.conversionRate != null) {
            builder
                .addQueryParameter("charybdis-header", provider.charybdisToken)
                .addQueryParameter("secondary-currency", parameter.secondaryCurrency)
                .addQueryParameter("rate", parameter.conversionRate)
        }
        return builder.build().toString()
    }

}
