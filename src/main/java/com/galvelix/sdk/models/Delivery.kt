/*
 * Describes one delivery; carrier may be null and items defaults to an empty list.
 */
package com.galvelix.sdk.models

data class Delivery(
  val id: DeliveryId,
  val vendor: Vendor,
  val carrier: String?,
  val deliveryDate: DeliveryDate,
  val status: DeliveryStatus,
  val items: List<DeliveryItem> = emptyList()
)
