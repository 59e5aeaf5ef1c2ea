package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * An ErrorMessage represents an error from the shop backend.
 * It can refer to a data in the request for a precise explanation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "severity",
    "text",
    "path",
    "reasonCode"
})
public class ErrorMessage {

    // Path is null when the error does not point at a specific part of the request.
    @JsonProperty("path")
    private String path;
    // Only the listed reason codes deserialize; an unknown code makes reading of the whole message
    // fail.
    @JsonProperty("reasonCode")
    private ErrorMessageReasonCode reasonCode;
    // The same exact-match rule applies to severity values.
    @JsonProperty("severity")
    private ErrorMessageSeverity severity;
    // The text is kept exactly as received from the backend.
    @JsonProperty("text")
    private String text;

    /**
     * Returns the path to a data object of the request.
     * 
     */
    public String getPath() {
        return path;
    }

    /**
     * Returns the reason code of this error message.
     * 
     */
    public ErrorMessageReasonCode getReasonCode() {
        return reasonCode;
    }

    /**
     * Returns the severity of this precise error message
     * 
     */
    public ErrorMessageSeverity getSeverity() {
        return severity;
    }

    /**
     * Returns the text of this error message.
     * 
     */
    public String getText() {
        return text;
    }

}
