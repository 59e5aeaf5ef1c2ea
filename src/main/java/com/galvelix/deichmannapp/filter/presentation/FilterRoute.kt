/*
 * Lists the filter pickers as app routes. Each Picker variant carries the id of the filter it
 * edits, while SizePicker is a single object with no id.
 */
package com.galvelix.deichmannapp.filter.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class FilterRoute : Route.AppRoute() {

    /**
     * Every subclass overrides filterId with its own constructor value.
     */
    sealed class Picker(open val filterId: String) : FilterRoute() {

        data class SingleSelectPicker(override val filterId: String) : Picker(filterId = filterId)

        data class MultiSelectPicker(override val filterId: String) : Picker(filterId = filterId)

        data class BrandPicker(override val filterId: String) : Picker(filterId = filterId)

        data class SliderPicker(override val filterId: String) : Picker(filterId = filterId)
    }

    object SizePicker : FilterRoute()
}
