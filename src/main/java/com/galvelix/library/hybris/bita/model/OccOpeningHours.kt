package com.galvelix.library.hybris.bita.model

/**
 * Class that contains opening hours for a store
 */
class OccOpeningHours(val id: String, val entities: List<OccOpeningHoursEntity>)
