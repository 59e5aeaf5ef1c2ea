package com.galvelix.deichmannapp.filter.domain

import kotlinx.serialization.Serializable

/**
 * Sealed class for filter and size group data
 */
@Serializable
sealed class FilterContainerEntity {
    /**
     * Wrapping each kind lets a single serializable list mix plain filters and size groups, told
     * apart by the sealed class discriminator.
     */
    @Serializable
    data class FilterWrapper(val filter: FilterEntity) : FilterContainerEntity()

    @Serializable
    data class SizeGroupWrapper(val sizeGroup: SizeFilterGroupEntity) : FilterContainerEntity()
}
