/*
 * Pairs the status code and status text that the user library's result types carry, and keeps
 * constants to compare them against. Each from overload copies statusCode and statusText from one
 * result type into a Status. Callers can then check results of different types against Codes and
 * Texts in the same way.
 */
package com.galvelix.sdk.internal.hybris.service

import com.galvelix.library.hybris.user.data.AppInitResult
import com.galvelix.library.hybris.user.data.AppOpeningResult
import com.galvelix.library.hybris.user.data.BooleanResult
import com.galvelix.library.hybris.user.data.CustomerData
import com.galvelix.library.hybris.user.data.LoginResult
import com.galvelix.library.hybris.user.data.RegistrationResult

data class Status(val code: String?, val text: String?) {

    /**
     * The codes are strings, so match them against code with string equality rather than as
     * numbers.
     */
    object Codes {

        const val Success = "0"
        const val KnownFailure = "1"
        const val UnknownFailure = "-1"
    }

    @SuppressWarnings("MaxLineLength")
    object Texts {

        const val TokenExpired = "Token abgelaufen"
    }

    /**
     * Values are passed through unchanged, so either field of the returned Status can be null.
     */
    companion object {

        fun from(customerData: CustomerData) = Status(customerData.statusCode, customerData.statusText)
        fun from(appInitResult: AppInitResult) = Status(appInitResult.statusCode, appInitResult.statusText)
        fun from(appOpeningResult: AppOpeningResult) = Status(appOpeningResult.statusCode, appOpeningResult.statusText)
        fun from(registrationResult: RegistrationResult) = Status(registrationResult.statusCode, registrationResult.statusText)
        fun from(loginResult: LoginResult) = Status(loginResult.statusCode, loginResult.statusText)
        fun from(booleanResult: BooleanResult) = Status(booleanResult.statusCode, booleanResult.statusText)
    }
}
