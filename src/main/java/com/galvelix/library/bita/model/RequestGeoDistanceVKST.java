/*
 * Holds the parameters of a distance lookup: a store number, a position, a company number, a user
 * and a desired distance. Each field can be set through a chainable method that returns the same
 * instance or through a plain setter, and read through a getter. equals and hashCode both use all
 * six fields, and toString prints each one on its own indented line.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Request model for a store distance lookup. Each field is bound to its wire name through
 * SerializedName. All fields start as null, so any of them can be missing when the object is
 * serialized.
 */
public class RequestGeoDistanceVKST {
  @SerializedName("VKSTNr")
  private Integer vkSTNr = null;
  /**
   * Boxed Double, so a missing coordinate stays null rather than becoming 0.0.
   */
  @SerializedName("Longitude")
  private Double longitude = null;
  @SerializedName("Latitude")
  private Double latitude = null;
  @SerializedName("FirmenNr")
  private Integer firmenNr = null;
  @SerializedName("LogedUser")
  private String logedUser = null;
  @SerializedName("WishDistance")
  private Integer wishDistance = null;

  /**
   * Returns this so several values can be set in one chained expression.
   */
  public RequestGeoDistanceVKST firmenNr(Integer firmenNr) {
    this.firmenNr = firmenNr;
    return this;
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

  public Integer getVkSTNr() {
    return vkSTNr;
  }

  public Integer getWishDistance() {
    return wishDistance;
  }

  public RequestGeoDistanceVKST latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

  public RequestGeoDistanceVKST logedUser(String logedUser) {
    this.logedUser = logedUser;
    return this;
  }

  public RequestGeoDistanceVKST longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }


  public RequestGeoDistanceVKST vkSTNr(Integer vkSTNr) {
    this.vkSTNr = vkSTNr;
    return this;
  }

  public RequestGeoDistanceVKST wishDistance(Integer wishDistance) {
    this.wishDistance = wishDistance;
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
    RequestGeoDistanceVKST requestGeoDistanceVKST = (RequestGeoDistanceVKST) o;
    // Doubles are compared through Double.equals, so 0.0 and -0.0 count as different while two NaN
    // values count as equal, unlike with the == operator.
    return Objects.equals(this.vkSTNr, requestGeoDistanceVKST.vkSTNr) &&
        Objects.equals(this.longitude, requestGeoDistanceVKST.longitude) &&
        Objects.equals(this.latitude, requestGeoDistanceVKST.latitude) &&
        Objects.equals(this.firmenNr, requestGeoDistanceVKST.firmenNr) &&
        Objects.equals(this.logedUser, requestGeoDistanceVKST.logedUser) &&
        Objects.equals(this.wishDistance, requestGeoDistanceVKST.wishDistance);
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

  public void setVkSTNr(Integer vkSTNr) {
    this.vkSTNr = vkSTNr;
  }

  public void setWishDistance(Integer wishDistance) {
    this.wishDistance = wishDistance;
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal requests always hash alike.
    return Objects.hash(vkSTNr, longitude, latitude, firmenNr, logedUser, wishDistance);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestGeoDistanceVKST {\n");

    // Each value goes through toIndentedString, so null prints as "null" and any line break inside
    // a value is followed by four spaces to stay under its field.
    sb.append("    vkSTNr: ").append(toIndentedString(vkSTNr)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    firmenNr: ").append(toIndentedString(firmenNr)).append("\n");
    sb.append("    logedUser: ").append(toIndentedString(logedUser)).append("\n");
    sb.append("    wishDistance: ").append(toIndentedString(wishDistance)).append("\n");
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
    // For example the value "a\nb" becomes "a\n    b"; the first line gets no indent because the
    // caller has already written the field label in front of it.
    return o.toString().replace("\n", "\n    ");
  }


}
