/*
 * Converts between category base type strings in JSON and enum constants. toString supplies the
 * serialized string, and fromValue resolves incoming strings through a lookup map built once at
 * class initialization.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Basistyp einer Kategorie
 */
public enum CategoryBaseType {

    DEFAULT("DEFAULT"),
    BRANDS("BRANDS"),
    PRODUCTSETS("PRODUCTSETS"),
    TRENDS("TRENDS");
    private final String value;
    private final static Map<String, CategoryBaseType> CONSTANTS;

    static {
        CONSTANTS = new HashMap<String, CategoryBaseType>();
        for (CategoryBaseType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    CategoryBaseType(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static CategoryBaseType fromValue(String value) {
        // Lookup is exact and case-sensitive, so "BRANDS" returns BRANDS, while "brands" or null
        // throws and makes deserialization fail.
        CategoryBaseType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
