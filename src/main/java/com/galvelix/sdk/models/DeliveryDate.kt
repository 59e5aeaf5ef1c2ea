package com.galvelix.sdk.models

import java.time.LocalDate

/**
 * A delivery date range. Either date may be null.
 */
data class DeliveryDate(
  val from: LocalDate?,
  val until: LocalDate?
)
