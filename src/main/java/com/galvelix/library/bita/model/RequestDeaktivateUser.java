/*
 * Holds the string values of a user request, namely AuthCode, the names, PersonalNr, VKSTNr,
 * Firma, Land, AdminPersonalNr and UserStatus, as a mutable bean that Gson maps to JSON under the
 * @SerializedName keys. Each value has a void setter and a fluent method returning this for
 * chaining. All fields start null and nothing is validated on assignment. equals, hashCode and
 * toString cover all nine fields in declaration order.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RequestDeaktivateUser {
  @SerializedName("AuthCode")
  private String authCode = null;

  @SerializedName("Firstname")
  private String firstname = null;

  @SerializedName("LastName")
  private String lastName = null;

  @SerializedName("PersonalNr")
  private String personalNr = null;

  /**
   * The JSON key VKSTNr and the field name vkSTNr differ only in case; Gson matches keys
   * case-sensitively on the annotation value, so JSON spelled vkSTNr would not fill this field.
   */
  @SerializedName("VKSTNr")
  private String vkSTNr = null;

  @SerializedName("Firma")
  private String firma = null;

  @SerializedName("Land")
  private String land = null;

  @SerializedName("AdminPersonalNr")
  private String adminPersonalNr = null;

  /**
   * Stored as free text; no set of allowed values is enforced here, so whatever string is set is
   * serialized as it is.
   */
  @SerializedName("UserStatus")
  private String userStatus = null;

  /**
   * Adds four spaces after each newline so multi-line values stay indented under their label in
   * toString, and null prints as the word null. With only String fields here, this matters only
   * when a value itself contains a line break, e.g. "x\ny" prints as "x\n    y".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public RequestDeaktivateUser adminPersonalNr(String adminPersonalNr) {
    this.adminPersonalNr = adminPersonalNr;
    return this;
  }

  public RequestDeaktivateUser authCode(String authCode) {
    this.authCode = authCode;
    return this;
  }

  /**
   * The getClass comparison means a subclass instance is never equal; Objects.equals treats two
   * nulls as equal, so requests with the same fields unset and the rest equal compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestDeaktivateUser requestDeaktivateUser = (RequestDeaktivateUser) o;
    return Objects.equals(this.authCode, requestDeaktivateUser.authCode)
        && Objects.equals(this.firstname, requestDeaktivateUser.firstname)
        && Objects.equals(this.lastName, requestDeaktivateUser.lastName)
        && Objects.equals(this.personalNr, requestDeaktivateUser.personalNr)
        && Objects.equals(this.vkSTNr, requestDeaktivateUser.vkSTNr)
        && Objects.equals(this.firma, requestDeaktivateUser.firma)
        && Objects.equals(this.land, requestDeaktivateUser.land)
        && Objects.equals(this.adminPersonalNr, requestDeaktivateUser.adminPersonalNr)
        && Objects.equals(this.userStatus, requestDeaktivateUser.userStatus);
  }

  public RequestDeaktivateUser firma(String firma) {
    this.firma = firma;
    return this;
  }

  public RequestDeaktivateUser firstname(String firstname) {
    this.firstname = firstname;
    return this;
  }

  public String getAdminPersonalNr() {
    return adminPersonalNr;
  }

  public String getAuthCode() {
    return authCode;
  }

  public String getFirma() {
    return firma;
  }

  public String getFirstname() {
    return firstname;
  }

  public String getLand() {
    return land;
  }

  public String getLastName() {
    return lastName;
  }

  public String getPersonalNr() {
    return personalNr;
  }

  public String getUserStatus() {
    return userStatus;
  }

  public String getVkSTNr() {
    return vkSTNr;
  }

  /**
   * Uses the same nine fields as equals, so equal requests hash alike; changing any field after
   * putting the object in a hash-based collection changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
        authCode, firstname, lastName, personalNr, vkSTNr, firma, land, adminPersonalNr, userStatus);
  }

  public RequestDeaktivateUser land(String land) {
    this.land = land;
    return this;
  }

  public RequestDeaktivateUser lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public RequestDeaktivateUser personalNr(String personalNr) {
    this.personalNr = personalNr;
    return this;
  }

  public void setAdminPersonalNr(String adminPersonalNr) {
    this.adminPersonalNr = adminPersonalNr;
  }

  public void setAuthCode(String authCode) {
    this.authCode = authCode;
  }

  public void setFirma(String firma) {
    this.firma = firma;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  public void setLand(String land) {
    this.land = land;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setPersonalNr(String personalNr) {
    this.personalNr = personalNr;
  }

  public void setUserStatus(String userStatus) {
    this.userStatus = userStatus;
  }

  public void setVkSTNr(String vkSTNr) {
    this.vkSTNr = vkSTNr;
  }

  /**
   * Labels use the Java field names, so the output shows vkSTNr and firma rather than the JSON
   * keys VKSTNr and Firma.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestDeaktivateUser {\n");
    sb.append("    authCode: ").append(toIndentedString(authCode)).append("\n");
    sb.append("    firstname: ").append(toIndentedString(firstname)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    personalNr: ").append(toIndentedString(personalNr)).append("\n");
    sb.append("    vkSTNr: ").append(toIndentedString(vkSTNr)).append("\n");
    sb.append("    firma: ").append(toIndentedString(firma)).append("\n");
    sb.append("    land: ").append(toIndentedString(land)).append("\n");
    sb.append("    adminPersonalNr: ").append(toIndentedString(adminPersonalNr)).append("\n");
    sb.append("    userStatus: ").append(toIndentedString(userStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public RequestDeaktivateUser userStatus(String userStatus) {
    this.userStatus = userStatus;
    return this;
  }

  public RequestDeaktivateUser vkSTNr(String vkSTNr) {
    this.vkSTNr = vkSTNr;
    return this;
  }
}
