/*
 * Lists the three kinds of address the models tell apart.
 */
package com.galvelix.sdk.models

enum class AddressType {
    LOCATION, DELIVERY, PAYMENT
}
