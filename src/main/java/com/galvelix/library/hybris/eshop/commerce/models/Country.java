/*
 * Jackson fills the annotated fields after the no-argument constructor and ignores unknown JSON
 * fields; the two-argument constructor builds an instance in code, and no setters exist.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Country of an address: its ISO code and name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Country {

    @JsonProperty("isocode")
    private String isocode;

    @JsonProperty("name")
    private String name;

    public Country() {
    }

    public Country(String isocode, String name) {
        this.isocode = isocode;
        this.name = name;
    }

    public String getIsocode() {
        return isocode;
    }

    public String getName() {
        return name;
    }
}
