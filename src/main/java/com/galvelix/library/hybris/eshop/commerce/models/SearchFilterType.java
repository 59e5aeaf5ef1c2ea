package com.galvelix.library.hybris.eshop.commerce.models;

/**
 * Type of a search filter.
 */
public enum SearchFilterType {

    /**
     * No JSON name mapping is declared, so constants are read and written by name.
     */
    UNKNOWN,

    BOOLEAN,

    SELECTION,

    COLOR,

    IMAGE,

    PRICE,

    SIZE,

    BRAND;

}
