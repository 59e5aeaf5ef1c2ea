/*
 * True once this time plus the given minutes lies before now. For example, 10:00 with 15 minutes
 * is outdated after 10:15.
 */
package com.galvelix.sdk.internal.extensions

import java.time.LocalDateTime

internal fun LocalDateTime.isOutdated(minutes: Int): Boolean {
  return plusMinutes(minutes.toLong()).isBefore(LocalDateTime.now())
}
