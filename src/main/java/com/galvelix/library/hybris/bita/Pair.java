package com.galvelix.library.hybris.bita;

/**
 * One query parameter of a call of the generated API client.
 */
public class Pair {
    private final String name;
    /**
     * buildCall drops a pair whose value is null and URL-escapes name and value.
     */
    private final String value;

    public Pair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
