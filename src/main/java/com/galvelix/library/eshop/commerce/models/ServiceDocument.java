/*
 * Top-level response that carries a single endpoints object of named HAL links; any other
 * top-level keys are ignored.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "endpoints"
})
public class ServiceDocument {

    @JsonProperty("endpoints")
    private ServiceDocumentLinks endpoints;

    public ServiceDocumentLinks getEndpoints() {
        return endpoints;
    }

}
