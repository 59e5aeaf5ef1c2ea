/*
 * Serializable wrapper that groups size filters as a list of multiselect filter entities.
 */
package com.galvelix.deichmannapp.filter.domain

import kotlinx.serialization.Serializable

@Serializable
data class SizeFilterGroupEntity(val filterGroups: List<FilterEntity.MultiselectFilterEntity>)
