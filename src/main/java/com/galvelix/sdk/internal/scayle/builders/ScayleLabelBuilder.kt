package com.galvelix.sdk.internal.scayle.builders

import com.galvelix.library.scayle.models.SCTag
import com.galvelix.sdk.models.Label

/**
 * Turns the product's tags and promotion categories into labels ordered by priority.
 */
interface ScayleLabelBuilder {

    /**
     * Build a list of sorted labels based on [tags] and [categoryIds]
     *
     * @param tags all tags that are associated to the product
     * @param categoryIds all categories of the product
     */
    fun build(tags: List<SCTag>, categoryIds: List<Int>): List<Label>
}
