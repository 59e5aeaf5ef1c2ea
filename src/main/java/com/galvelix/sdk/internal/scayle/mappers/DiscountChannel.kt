/*
 * Names the sales channels a discount may target, including an UNKNOWN value.
 */
package com.galvelix.sdk.internal.scayle.mappers

enum class DiscountChannel {
    UNKNOWN,
    ONLINE,
    OFFLINE,
    OMNICHANNEL,
}
