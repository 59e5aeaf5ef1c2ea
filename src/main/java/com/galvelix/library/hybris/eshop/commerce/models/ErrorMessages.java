/*
 * Wraps the messages array of an error response; unknown JSON properties are ignored.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Container (Liste) der Error-Messages
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true )
@JsonPropertyOrder(value = "messages")
public class ErrorMessages {

    @JsonProperty(value = "messages")
    private ErrorMessage[] messages;

    /**
     * Returns the stored array itself, or null when the JSON had no messages.
     */
    public ErrorMessage[] getMessages() {
        return this.messages;
    }

}
