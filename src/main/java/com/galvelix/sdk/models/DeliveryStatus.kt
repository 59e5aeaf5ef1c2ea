package com.galvelix.sdk.models

/**
 * Describes the status of the delivery.
 */
public enum class DeliveryStatus {
    /**
     * Unknown delivery status.
     */
    UNKNOWN,

    /**
     * The customer has placed the order on the shop site. Just comes with a customer account.
     *
     * **Note:** When in store, it is impossible to be in open state, as it directly proceeds to `SHIPMENT_PENDING`.
     */
    OPEN,

    /**
     * The order is waiting for action in store. It can be picked up, delivered, or further processed by store.
     */
    SHIPMENT_PENDING,

    /**
     * The order has been taken over by another branch and/or is waiting to be picked up at that branch location.
     */
    DELEGATION_PENDING,

    /**
     * The order has been picked up, delivered or confirmed by the store.
     */
    SHIPMENT_COMPLETED,

    /**
     * The order has successfully been cancelled.
     */
    CANCELLATION_COMPLETED
}
