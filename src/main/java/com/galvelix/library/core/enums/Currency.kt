/*
 * Pairs each currency with its ISO 4217 code, equal to the constant name, and a display symbol;
 * DKK and SEK share "kr".
 */
package com.galvelix.library.core.enums

enum class Currency(val isoCode: String, val symbol: String) {
    BAM("BAM", "KM"),
    BGN("BGN", "лв."),
    CHF("CHF", "CHF"),
    CZK("CZK", "Kč"),
    DKK("DKK", "kr"),
    EUR("EUR", "€"),
    GBP("GBP", "£"),
    HUF("HUF", "Ft"),
    PLN("PLN", "zł"),
    RON("RON", "lei"),
    RSD("RSD", "din."),
    SEK("SEK", "kr"),
    USD("USD", "$"),
    TRY("TRY", "₺")
}
