/*
 * Facet display styles, each paired with a string value.
 */
package com.galvelix.library.scayle.enums

enum class SCFacetVisualizationType(val value: String) {
    UNKNOWN("UNKNOWN"),
    CHECKBOX("CHECKBOX"),
    SLIDER("SLIDER"),
    LIST("LIST"),
    SORTEDLIST("SORTEDLIST"),
    /**
     * The value drops the underscore, so COLOR_ROW maps to COLORROW rather than its name.
     */
    COLOR_ROW("COLORROW"),
}
