/*
 * Holds the array read from the JSON "messages" field; it stays null when the field is absent, and
 * the getter returns the stored array.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A list of error messages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "messages"
})
public class ErrorMessages {

    @JsonProperty("messages")
    private ErrorMessage[] messages;

    public ErrorMessage[] getMessages() {
        return messages;
    }

}
