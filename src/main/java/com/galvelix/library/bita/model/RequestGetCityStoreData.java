/*
 * Holds a city and store lookup request: postal code, city name, coordinates, company number and
 * user. Values go in through chainable methods that return the same instance or through plain
 * setters; equals and hashCode both cover all six fields, and toString prints them one per
 * indented line.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * All six fields start as null and nothing is validated, so an instance may carry any subset of
 * them.
 */
public class RequestGetCityStoreData {
  /**
   * The JSON keys here are lower camel case and match the field names, unlike the capitalised keys
   * of the other request models, so a key change has to be made in the annotation.
   */
  @SerializedName("plz")
  private String plz = null;
  @SerializedName("city")
  private String city = null;

  @SerializedName("longitude")
  private Double longitude = null;
  /**
   * Boxed so an unset latitude stays null rather than turning into 0.0.
   */
  @SerializedName("latitude")
  private Double latitude = null;

  @SerializedName("firmenNr")
  private Integer firmenNr = null;
  @SerializedName("logedUser")
  private String logedUser = null;

  public RequestGetCityStoreData city(String city) {
    this.city = city;
    return this;
  }

  public RequestGetCityStoreData firmenNr(Integer firmenNr) {
    this.firmenNr = firmenNr;
    return this;
  }

  public String getCity() {
    return city;
  }

  public Integer getFirmenNr() {
    return firmenNr;
  }

  public Double getLatitude() {
    return latitude;
  }

  public String getLogedUser() {
    return logedUser;
  }

  public Double getLongitude() {
    return longitude;
  }

  public String getPlz() {
    return plz;
  }

  public RequestGetCityStoreData latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

  public RequestGetCityStoreData logedUser(String logedUser) {
    this.logedUser = logedUser;
    return this;
  }

  public RequestGetCityStoreData longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }


  public RequestGetCityStoreData plz(String plz) {
    this.plz = plz;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    RequestGetCityStoreData requestGetCityStoreData = (RequestGetCityStoreData) o;
    // Objects.equals treats a field that is null on both sides as matching, so two freshly created
    // instances are equal.
    return Objects.equals(this.plz, requestGetCityStoreData.plz) &&
        Objects.equals(this.city, requestGetCityStoreData.city) &&
        Objects.equals(this.longitude, requestGetCityStoreData.longitude) &&
        Objects.equals(this.latitude, requestGetCityStoreData.latitude) &&
        Objects.equals(this.firmenNr, requestGetCityStoreData.firmenNr) &&
        Objects.equals(this.logedUser, requestGetCityStoreData.logedUser);
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setFirmenNr(Integer firmenNr) {
    this.firmenNr = firmenNr;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public void setLogedUser(String logedUser) {
    this.logedUser = logedUser;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public void setPlz(String plz) {
    this.plz = plz;
  }

  @Override
  public int hashCode() {
    // Hashing the same fields as equals keeps equal objects on equal hash codes; Objects.hash
    // counts a null field as 0.
    return Objects.hash(plz, city, longitude, latitude, firmenNr, logedUser);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestGetCityStoreData {\n");

    // A null field prints as "null", and a multi-line value has its later lines shifted four
    // spaces so they stay inside the braces.
    sb.append("    plz: ").append(toIndentedString(plz)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    firmenNr: ").append(toIndentedString(firmenNr)).append("\n");
    sb.append("    logedUser: ").append(toIndentedString(logedUser)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


}
