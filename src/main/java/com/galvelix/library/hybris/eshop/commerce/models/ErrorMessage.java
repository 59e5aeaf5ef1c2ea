/*
 * One error entry from an error response, with text, path, severity and reason code; Jackson fills
 * it and ignores unknown properties.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true )
@JsonPropertyOrder(value = {
    "severity",
    "text",
    "path",
    "reasonCode"
})
public class ErrorMessage {

    @JsonProperty(value = "path")
    private String path;
    // Enum-typed, so a reason code other than VALIDATION_FAILED or PAYMENT_LIMIT_EXCEEDED makes
    // fromValue throw, and the whole message fails to deserialize.
    @JsonProperty(value = "reasonCode")
    private ErrorMessageReasonCode reasonCode;
    @JsonProperty(value = "severity")
    private ErrorMessageSeverity severity;
    @JsonProperty(value = "text")
    private String text;

    public String getPath() {
        return this.path;
    }

    public ErrorMessageReasonCode getReasonCode() {
        return this.reasonCode;
    }

    public ErrorMessageSeverity getSeverity() {
        return this.severity;
    }

    public String getText() {
        return this.text;
    }
}
