/*
 * Read-only delivery record that binds a code and name to separate shipment and delivery status
 * enums, filled by Jackson from JSON.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Versand- und Lieferstatus zu einem Code
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true )
@JsonPropertyOrder(value = {
    "code",
    "name",
    "shipmentStatus",
    "deliveryStatus"
})
public class DeliveryInfo {

    @JsonProperty(value = "code")
    private String code;
    // Parsed through the enum's fromValue. A status string outside its constants therefore makes
    // the whole DeliveryInfo fail to deserialize, even though unknown property names are ignored.
    @JsonProperty(value = "deliveryStatus")
    private DeliveryInfoDeliveryStatus deliveryStatus;
    @JsonProperty(value = "name")
    private String name;
    @JsonProperty(value = "shipmentStatus")
    private DeliveryInfoShipmentStatus shipmentStatus;

    public String getCode() {
        return this.code;
    }

    public DeliveryInfoDeliveryStatus getDeliveryStatus() {
        return this.deliveryStatus;
    }

    public String getName() {
        return this.name;
    }

    public DeliveryInfoShipmentStatus getShipmentStatus() {
        return this.shipmentStatus;
    }
}
