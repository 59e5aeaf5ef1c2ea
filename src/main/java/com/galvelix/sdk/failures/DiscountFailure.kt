/*
 * Discount feature failures, NotFound and Forbidden, both plain classes carrying no data.
 */
package com.galvelix.sdk.failures

sealed class DiscountFailure : Failure.FeatureFailure() {

    class NotFound : DiscountFailure()

    class Forbidden : DiscountFailure()
}
