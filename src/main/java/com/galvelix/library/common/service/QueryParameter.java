package com.galvelix.library.common.service;

/**
 * A query parameter that may occur several times in a request, one key and value per occurrence.
 */
public class QueryParameter {
    /**
     * Both fields are final and set only here, so an instance never changes after construction.
     */
    private final String key;
    private final Object value;

    /**
     * value is an Object, so any type can be passed; repeating a key takes one instance per
     * occurrence.
     */
    public QueryParameter(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
