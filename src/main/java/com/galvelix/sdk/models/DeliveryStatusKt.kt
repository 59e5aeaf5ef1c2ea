/*
 * Maps lowercase status strings to DeliveryStatus values under the Java class name
 * DeliveryStatusKt.
 */
@file:JvmName("DeliveryStatusKt")

package com.galvelix.sdk.models

/**
 * Matching is exact and case-sensitive, so "Open" or null yields UNKNOWN.
 */
internal fun findDeliveryStatus(status: String?) = when(status) {
    "open" -> DeliveryStatus.OPEN
    "delegation_pending" -> DeliveryStatus.DELEGATION_PENDING
    "shipment_completed" -> DeliveryStatus.SHIPMENT_COMPLETED
    "shipment_pending" -> DeliveryStatus.SHIPMENT_PENDING
    "cancellation_completed" -> DeliveryStatus.CANCELLATION_COMPLETED
    else -> DeliveryStatus.UNKNOWN
}
