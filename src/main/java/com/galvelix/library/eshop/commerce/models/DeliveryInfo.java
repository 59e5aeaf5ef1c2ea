package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A DeliveryInfo with code, name, shipment status and delivery status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "code",
    "name",
    "shipmentStatus",
    "deliveryStatus"
})
public class DeliveryInfo {

    // Extra JSON fields are ignored by the class annotation, but missing ones leave these fields
    // null.
    @JsonProperty("code")
    private String code;
    // Unknown status strings make the enum's fromValue throw, and deserialization of the whole
    // object fails.
    @JsonProperty("deliveryStatus")
    private DeliveryInfoDeliveryStatus deliveryStatus;
    @JsonProperty("name")
    private String name;
    // Has the same rule as deliveryStatus: only the listed shipment statuses are accepted.
    @JsonProperty("shipmentStatus")
    private DeliveryInfoShipmentStatus shipmentStatus;

    /**
     * Returns the code of this deliveryInfo
     * 
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the delivery status of this delivery info.
     * 
     */
    public DeliveryInfoDeliveryStatus getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * Returns the name of this deliveryInfo
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the shipment status of this delivery info.
     * 
     */
    public DeliveryInfoShipmentStatus getShipmentStatus() {
        return shipmentStatus;
    }

}
