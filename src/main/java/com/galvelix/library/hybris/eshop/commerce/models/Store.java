/*
 * Represents one physical store in the store list. Name, coordinates, map icon, address and
 * opening hours come from JSON, while vkst and bestand are extra string fields for callers to
 * fill. Every field has a setter, so instances can be built or changed in code.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"name", "mapIconUrl", "latitude", "longitude", "address", "openingHours"})
public class Store {

   @JsonProperty("address")
   private Address address;

   // Coordinates stay as the strings received and are not parsed as numbers.
   @JsonProperty("latitude")
   private String latitude;

   @JsonProperty("longitude")
   private String longitude;

   @JsonProperty("mapIconUrl")
   private String mapIconUrl;

   @JsonProperty("name")
   private String name;

   // One string per entry; getter and setter pass the array by reference.
   @JsonProperty("openingHours")
   private String[] openingHours;

   // Start as empty strings, not null; without @JsonProperty, Jackson can still bind them through
   // the public getter and setter as vkst and bestand.
   private String vkst = "";
   private String bestand = "";

   public Store() {
   }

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

   public void setAddress(Address value) {
      this.address = value;
   }

   public void setBestand(String value) {
      this.bestand = value;
   }

   public void setLatitude(String value) {
      this.latitude = value;
   }

   public void setLongitude(String value) {
      this.longitude = value;
   }

   public void setMapIconUrl(String value) {
      this.mapIconUrl = value;
   }

   public void setName(String value) {
      this.name = value;
   }

   public void setOpeningHours(String[] value) {
      this.openingHours = value;
   }

   public void setVkst(String value) {
      this.vkst = value;
   }
}
