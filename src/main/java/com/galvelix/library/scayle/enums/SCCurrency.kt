/*
 * Currencies that Jackson reads from their ISO code strings, each carrying a display symbol.
 */
package com.galvelix.library.scayle.enums

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson maps an unlisted code to UNKNOWN only when the mapper enables
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise reading fails.
 */
enum class SCCurrency(val symbol: String) {
    @JsonEnumDefaultValue
    UNKNOWN(""),
    @JsonProperty("BGN")
    BGN("лв."),
    @JsonProperty("CHF")
    CHF("CHF"),
    @JsonProperty("CZK")
    CZK("Kč"),
    @JsonProperty("DKK")
    DKK("kr"),
    @JsonProperty("EUR")
    EUR("€"),
    @JsonProperty("PLN")
    PLN("zł"),
    /**
     * SEK and DKK share the symbol kr, so a symbol alone cannot identify its currency.
     */
    @JsonProperty("SEK")
    SEK("kr"),
    @JsonProperty("HUF")
    HUF("Ft"),
    @JsonProperty("GBP")
    GBP("£"),
    @JsonProperty("TRY")
    TRY("₺");
}
