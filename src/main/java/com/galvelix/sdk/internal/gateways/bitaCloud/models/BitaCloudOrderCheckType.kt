/*
 * Pairs each bitaCloud order check kind with a fixed integer code from 1 to 3 in jsonValue, which
 * differs from the 0-based ordinal.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

internal enum class BitaCloudOrderCheckType constructor(val jsonValue: Int) {
    CUSTOMER_ORDER(1),
    ONLINE_RESERVATION(2),
    SHIPPING(3)
}
