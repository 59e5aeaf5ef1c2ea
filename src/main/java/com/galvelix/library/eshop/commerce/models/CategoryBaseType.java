/*
 * Maps each category type to its exact JSON string: toString writes it, and fromValue reads it
 * back through a table that the static block fills once when the enum loads.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Category type
 */

public enum CategoryBaseType {

    DEFAULT("DEFAULT"),
    BRANDS("BRANDS"),
    PRODUCTSETS("PRODUCTSETS"),
    TRENDS("TRENDS");
    private final String value;
    private final static Map<String, CategoryBaseType> CONSTANTS = new HashMap<String, CategoryBaseType>();

    static {
        for (CategoryBaseType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CategoryBaseType(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static CategoryBaseType fromValue(String value) {
    	
        CategoryBaseType constant = CONSTANTS.get(value);
        if (constant == null) {
        	
            // Matching is exact and case-sensitive, so "brands", any unlisted type or a null value
            // finds no entry and throws.
            throw new IllegalArgumentException(value);
        } else {
        	
            return constant;
        }
    }

}
