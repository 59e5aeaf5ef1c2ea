/*
 * Pairs each country with a lowercase two-letter code string, such as GERMANY with "de"; finding a
 * constant by code needs a scan of values().
 */
package com.galvelix.library.core.enums

enum class Country(val code: String) {
    AUSTRIA("at"),
    BELGIUM("be"),
    BULGARIA("bg"),
    BOSNIA_HERZEGOVINA("ba"),
    CROATIA("hr"),
    CZECH_REPUBLIC("cz"),
    DENMARK("dk"),
    ESTONIA("ee"),
    FRANCE("fr"),
    GERMANY("de"),
    HUNGARY("hu"),
    ITALY("it"),
    LITHUANIA("lt"),
    NETHERLANDS("nl"),
    POLAND("pl"),
    PORTUGAL("pt"),
    ROMANIA("ro"),
    SERBIA("rs"),
    SLOVAKIA("sk"),
    SLOVENIA("sl"),
    SPAIN("es"),
    SWEDEN("se"),
    SWISS("ch"),
    TURKEY("tr"),
    UNITED_KINGDOM("gb")
}
