/*
 * Maps the account request parameters into the library's form, including the nested user and
 * session pair, and maps the library's reply back to an SDK url with its headers. Unlike checkout,
 * no cart id is involved.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.library.hybris.models.HybrisMyAccount
import com.galvelix.library.hybris.models.HybrisMyAccountWeldeVexParameter
import com.galvelix.library.hybris.models.HybrisMyAccountParameter
import com.galvelix.sdk.models.MyAccountParameter
import com.galvelix.sdk.models.MyAccountUrl

fun MyAccountParameter.toMyAccountParameter() = HybrisMyAccountParameter(
    isTrackingEnabled = this.isTrackingEnabled,
    weldeVexParameter = HybrisMyAccountWeldeVexParameter(
        userId = this.weldeVexParameter.userId,
        sessionId = this.weldeVexParameter.sessionId
    )
)

fun HybrisMyAccount.toMyAccountUrl() = MyAccountUrl(
    headers = this.headers,
    url = url
)
