/*
 * An id plus an optional title, usable as a FilterWrapper component through ContentPageWrapper.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class CategorySliderNavigation(
        val id: String,
        val title: String?
) : ContentPageWrapper
