/*
 * Holds a customer data request keyed by a card ID, together with store, employee, user, country,
 * company and an auth code. Values are assigned through chainable methods that return the same
 * instance or through void setters, both writing the same fields. equals and hashCode cover all
 * seven fields in the same order, and toString lists each field and its value on its own line.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Request model for fetching customer data by card. Every field is bound to its wire name through
 * SerializedName and starts as null, so unset values are sent or compared as null.
 */
public class RequestGetCustomerData {

  /**
   * Integer rather than int, so an unset store number stays null and is told apart from 0.
   */
  @SerializedName("VKSTNr")
  private Integer vkSTNr = null;
  @SerializedName("MitarbeiterID")
  private String mitarbeiterID = null;
  @SerializedName("LogedUserName")
  private String logedUserName = null;
  @SerializedName("Land")
  private String land = null;
  @SerializedName("FirmenNr")
  private Integer firmenNr = null;
  @SerializedName("CardID")
  private String cardID = null;
  /**
   * Plain String with no masking; toString writes its value as is, like every other field.
   */
  @SerializedName("AuthCode")
  private String authCode = null;

  /**
   * Returns this so calls can be chained, e.g. new
   * RequestGetCustomerData().cardID(id).firmenNr(1).
   */
  public RequestGetCustomerData authCode(String authCode) {
    this.authCode = authCode;
    return this;
  }


  /**
   * Stores the card ID as given; no trimming or format check is applied.
   */
  public RequestGetCustomerData cardID(String cardID) {
    this.cardID = cardID;
    return this;
  }

  public RequestGetCustomerData firmenNr(Integer firmenNr) {
    this.firmenNr = firmenNr;
    return this;
  }

  public String getAuthCode() {
    return authCode;
  }

  public String getCardID() {
    return cardID;
  }

  public Integer getFirmenNr() {
    return firmenNr;
  }

  public String getLand() {
    return land;
  }

  public String getLogedUserName() {
    return logedUserName;
  }

  public String getMitarbeiterID() {
    return mitarbeiterID;
  }

  public Integer getVkSTNr() {
    return vkSTNr;
  }

  public RequestGetCustomerData land(String land) {
    this.land = land;
    return this;
  }

  public RequestGetCustomerData logedUserName(String logedUserName) {
    this.logedUserName = logedUserName;
    return this;
  }

  public RequestGetCustomerData mitarbeiterID(String mitarbeiterID) {
    this.mitarbeiterID = mitarbeiterID;
    return this;
  }

  public RequestGetCustomerData vkSTNr(Integer vkSTNr) {
    this.vkSTNr = vkSTNr;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requiring the exact class keeps equals symmetric even if a subclass adds fields.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    RequestGetCustomerData requestGetCustomerData = (RequestGetCustomerData) o;
    // Each comparison goes through Objects.equals, so null matches only null and strings are
    // compared by content, case included.
    return Objects.equals(this.vkSTNr, requestGetCustomerData.vkSTNr) &&
        Objects.equals(this.mitarbeiterID, requestGetCustomerData.mitarbeiterID) &&
        Objects.equals(this.logedUserName, requestGetCustomerData.logedUserName) &&
        Objects.equals(this.land, requestGetCustomerData.land) &&
        Objects.equals(this.firmenNr, requestGetCustomerData.firmenNr) &&
        Objects.equals(this.cardID, requestGetCustomerData.cardID) &&
        Objects.equals(this.authCode, requestGetCustomerData.authCode);
  }

  public void setAuthCode(String authCode) {
    this.authCode = authCode;
  }

  public void setCardID(String cardID) {
    this.cardID = cardID;
  }

  public void setFirmenNr(Integer firmenNr) {
    this.firmenNr = firmenNr;
  }

  public void setLand(String land) {
    this.land = land;
  }

  public void setLogedUserName(String logedUserName) {
    this.logedUserName = logedUserName;
  }

  public void setMitarbeiterID(String mitarbeiterID) {
    this.mitarbeiterID = mitarbeiterID;
  }

  public void setVkSTNr(Integer vkSTNr) {
    this.vkSTNr = vkSTNr;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, so any two equal requests hash alike.
    return Objects.hash(vkSTNr, mitarbeiterID, logedUserName, land, firmenNr, cardID, authCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestGetCustomerData {\n");

    // Fields print in declaration order, each through toIndentedString, which writes "null" for an
    // unset value.
    sb.append("    vkSTNr: ").append(toIndentedString(vkSTNr)).append("\n");
    sb.append("    mitarbeiterID: ").append(toIndentedString(mitarbeiterID)).append("\n");
    sb.append("    logedUserName: ").append(toIndentedString(logedUserName)).append("\n");
    sb.append("    land: ").append(toIndentedString(land)).append("\n");
    sb.append("    firmenNr: ").append(toIndentedString(firmenNr)).append("\n");
    sb.append("    cardID: ").append(toIndentedString(cardID)).append("\n");
    sb.append("    authCode: ").append(toIndentedString(authCode)).append("\n");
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
    // Each line break inside a value gets four spaces after it, so "x\ny" prints as "x\n    y"
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }


}
