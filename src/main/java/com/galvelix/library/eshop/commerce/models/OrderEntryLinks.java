/*
 * Holds one order entry's HAL links, self, cancel and return; any missing one stays null and
 * unknown names are dropped.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * OrderEntryLinks Model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"self", "cancel", "return"})
public class OrderEntryLinks {

    @JsonProperty("cancel")
    private HalLink cancel;

    // The JSON key "return" is a Java keyword, so the field is named _return and read through
    // getReturn.
    @JsonProperty("return")
    private HalLink _return;

    @JsonProperty("self")
    private HalLink self;

    /**
     * @return the cancel
     */
    public HalLink getCancel() {
        return cancel;
    }

    /**
     * @return the _return
     */
    public HalLink getReturn() {
        return _return;
    }

    /**
     * @return the self
     */
    public HalLink getSelf() {
        return self;
    }

}
