/*
 * Lists the two platforms, HYBRIS and SCAYLE, that internal code distinguishes between.
 */
package com.galvelix.sdk.internal.enums

internal enum class Platform {
  HYBRIS,

  SCAYLE,
}
