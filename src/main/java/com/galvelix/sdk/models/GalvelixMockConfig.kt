/*
 * Bundles an Acronym with four service base URLs as one immutable value.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Acronym

data class GalvelixMockConfig(
  val acronym: Acronym,
  val baseUrlBitaService: String,
  val baseUrlPushService: String,
  val baseUrlShopService: String,
  val baseUrlUserService: String
)
