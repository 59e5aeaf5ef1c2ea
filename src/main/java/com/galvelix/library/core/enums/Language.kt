package com.galvelix.library.core.enums

/**
 * code is a lowercase ISO 639-1 language code; AUSTRIA uses the country code at.
 */
enum class Language(val code: String) {
    /**
     * Each code is two lowercase letters, and no two entries share a code.
     */
    GERMAN("de"),
    FRENCH("fr"),
    ITALIAN("it"),
    DUTCH("nl"),
    ENGLISH("en"),
    TURKISH("tr"),
    SWEDISH("sv"),
    SPAIN("es"),
    SLOVAKIA("sk"),
    ROMANIAN("ro"),
    PORTUGUESE("pt"),
    POLISH("pl"),
    LITHUANIAN("lt"),
    HUNGARIAN("hu"),
    DANISH("da"),
    CZECH("cs"),
    BULGARIAN("bg"),
    BOSNIAN("bs"),
    AUSTRIA("at")
}
