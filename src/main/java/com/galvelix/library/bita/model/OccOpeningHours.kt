/*
 * Pairs an id with its weekday opening-hours entries; as a plain class, instances compare by
 * identity.
 */
package com.galvelix.library.bita.model

class OccOpeningHours(
    val id: String,
    val entities: List<OccOpeningHoursEntity>
)
