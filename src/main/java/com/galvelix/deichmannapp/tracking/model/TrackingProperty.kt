/*
 * Closed set of tracking property values, each subclass wrapping one setting: shop, language, base
 * store, or a display or accessibility state.
 */
package com.galvelix.deichmannapp.tracking.model

import com.galvelix.deichmannapp.user.domain.model.BaseStore

sealed class TrackingProperty() {
    data class ShopAcronym(val shopAcronym: String) : TrackingProperty()
    data class Language(val language: String) : TrackingProperty()
    data class UserBaseStore(val selectedBaseStore: BaseStore) : TrackingProperty()
    data class DarkMode(val isActivated: Boolean) : TrackingProperty()
    data class TalkBack(val isActivated: Boolean) : TrackingProperty()
    /**
     * Font size and density are held as category strings, not numbers.
     */
    data class FontSize(val fontSizeCategory: String) : TrackingProperty()
    data class Density(val density: String) : TrackingProperty()
}
