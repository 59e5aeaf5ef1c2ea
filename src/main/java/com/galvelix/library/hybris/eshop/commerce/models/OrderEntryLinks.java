/*
 * Holds the HAL links of one order entry: its own link plus the cancel and return links.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"self", "cancel", "return"})
public class OrderEntryLinks {

    @JsonProperty("cancel")
    private HalLink cancel;

    // The field is named _return because return is a Java keyword; the JSON key stays "return",
    // and getReturn exposes it.
    @JsonProperty("return")
    private HalLink _return;

    @JsonProperty("self")
    private HalLink self;

    public HalLink getCancel() {
        return cancel;
    }

    public HalLink getReturn() {
        return _return;
    }

    public HalLink getSelf() {
        return self;
    }
}
