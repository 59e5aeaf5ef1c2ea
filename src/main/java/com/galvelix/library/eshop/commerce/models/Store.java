/*
 * A store location as parsed from JSON, with two extra string values, vkst and bestand, that have
 * no @JsonProperty but are still mapped by Jackson through their public getter and setter pair.
 * Unlike most models here it has setters for every field, so it can also be built or adjusted in
 * code.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "name",
    "mapIconUrl",
    "latitude",
    "longitude",
    "address",
    "openingHours"
})
public class Store {

    @JsonProperty("address")
    private Address address;
    // Coordinates are kept as strings exactly as received, with no numeric parsing here.
    @JsonProperty("latitude")
    private String latitude;
    @JsonProperty("longitude")
    private String longitude;
    @JsonProperty("mapIconUrl")
    private String mapIconUrl;
    @JsonProperty("name")
    private String name;
    @JsonProperty("openingHours")
    private String[] openingHours;

	// Default to an empty string so getVkst and getBestand return "" rather than null until set.
	private String vkst = "";
	private String bestand = "";

    public Address getAddress() {
        return address;
    }

	public String getBestand() {
		return bestand;
	}

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMapIconUrl() {
        return mapIconUrl;
    }

    public String getName() {
        return name;
    }

    public String[] getOpeningHours() {
        return openingHours;
    }
    
	public String getVkst() {
		return vkst;
	}

    public void setAddress(Address address) {
        this.address = address;
    }
    
	public void setBestand(String bestand) {
		this.bestand = bestand;
	}
	
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMapIconUrl(String mapIconUrl) {
        this.mapIconUrl = mapIconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    // The array is stored and returned as the same reference, so changes made through it show in
    // both places.
    public void setOpeningHours(String[] openingHours) {
        this.openingHours = openingHours;
    }
    
	public void setVkst(String vkst) {
		this.vkst = vkst;
    }

}
