/*
 * Converts HTTP method names in JSON to the GET, POST, PUT and DELETE constants and back, looking
 * strings up in a map built at class initialization.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum HalLinkMethod {

    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE");
    private final String value;
    private final static Map<String, HalLinkMethod> CONSTANTS;

    static {
        CONSTANTS = new HashMap<String, HalLinkMethod>();
        for (HalLinkMethod c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    HalLinkMethod(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static HalLinkMethod fromValue(String value) {
        // Case-sensitive, so "get" or "PATCH" throws IllegalArgumentException, which makes
        // deserialization of the enclosing link fail.
        HalLinkMethod constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
