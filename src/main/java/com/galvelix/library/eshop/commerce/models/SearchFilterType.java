package com.galvelix.library.eshop.commerce.models;

/**
 * Defines the type of a search filter.
 */
public enum SearchFilterType {
    /**
     * Not annotated for JSON; with Jackson's default mapping, names must match these constants
     * exactly.
     */
    UNKNOWN,
    BOOLEAN,
    SELECTION,
    COLOR,
    IMAGE,
    PRICE,
    SIZE,
    BRAND
}
