/*
 * Converts the four HTTP method names a link may carry to and from their JSON strings. The static
 * block fills a lookup table keyed by each constant's string; toString writes that string and
 * fromValue reads it.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Method used with a link.
 * 
 */

public enum HalLinkMethod {

    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE");
    private final String value;
    private final static Map<String, HalLinkMethod> CONSTANTS = new HashMap<String, HalLinkMethod>();

    static {
        for (HalLinkMethod c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private HalLinkMethod(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static HalLinkMethod fromValue(String value) {
    	
        HalLinkMethod constant = CONSTANTS.get(value);
        if (constant == null) {
        	
            // Only exact upper-case names match, so "get", "PATCH" or null throw here.
            throw new IllegalArgumentException(value);
        } else {
        	
            return constant;
        }
    }

}
