/*
 * Maps the lowercase type strings used in JSON to constants and back: fromValue reads them and
 * toString writes them.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum SearchResultItemType {
    PRODUCT("product"),
    POS("pos"),
    productset("productset"),
    brand("brand"),
    trend("trend");

    private final String value;
    private final static Map<String, SearchResultItemType> CONSTANTS = new HashMap<String, SearchResultItemType>();

    static {
        for (SearchResultItemType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private SearchResultItemType(String value) {
        this.value = value;
    }

    @JsonValue
    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Lookup is exact: "productset" gives productset, while "Product" or null finds no entry and
     * throws IllegalArgumentException.
     */
    @JsonCreator
    public static SearchResultItemType fromValue(String value) {
        SearchResultItemType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        }
        else {
            return constant;
        }
    }

}
