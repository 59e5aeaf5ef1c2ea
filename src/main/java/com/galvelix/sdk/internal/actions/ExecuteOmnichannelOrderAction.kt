/*
 * Places an in-store order with BitaCloud and returns its order number. The order is turned into a
 * request using the configured country and sent with executeOrder, and only after that succeeds is
 * a log record with the software and OS versions sent with logOrder.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.extensions.toFailure
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud

internal class ExecuteOmnichannelOrderAction(
    private val configurator: Configurator,
    private val bitaCloud: BitaCloud
) : SDKAction<ExecuteOmnichannelOrderActionParams, String> {

    override suspend fun run(params: ExecuteOmnichannelOrderActionParams): Either<Failure, String> {
        val country = configurator.country
        val order = params.order.toRequest(country)

        // A Left from executeOrder is mapped to a Failure and returned right away, so no log
        // record is sent for a failed order.
        return when (val result = bitaCloud.executeOrder(request = order)) {
            is Left -> Left(result.value.toFailure())
            is Right -> {
                val number = result.value
                val logOrder = params.order.toLog(params.swVersion, params.osVersion)

                // The outcome of logging does not affect the returned order number
                bitaCloud.logOrder(request = logOrder)

                Right(number.value)
            }
        }
    }
}
