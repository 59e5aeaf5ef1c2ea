/*
 * Outcomes of a configuration change: nothing, the country, or the language.
 */
package com.galvelix.library.scayle.enums

enum class SCConfigurationResult {
    NOTHING_CHANGED,
    COUNTRY_SWITCHED,
    LANGUAGE_CHANGED
}
