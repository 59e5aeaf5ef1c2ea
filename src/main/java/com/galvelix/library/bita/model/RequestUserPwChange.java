/*
 * Holds ten String fields that Gson serialises under the keys from their SerializedName
 * annotations, each left null until set. Values enter through fluent methods that return this for
 * chaining or through setters, and leave through getters that return the stored reference. equals
 * compares, hashCode hashes and toString prints the same ten fields, so the three must be edited
 * together when a field is added or removed.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RequestUserPwChange {
  /**
   * Shares AuthCode, Firstname, LastName, PersonalNr, VKSTNr, Firma and Land with
   * RequestUserDataUpdate, but has no Sex or Bild key and adds PWOld, PWNew and UserType.
   */
  @SerializedName("AuthCode")
  private String authCode = null;

  @SerializedName("Firstname")
  private String firstname = null;

  @SerializedName("LastName")
  private String lastName = null;

  @SerializedName("PersonalNr")
  private String personalNr = null;

  @SerializedName("VKSTNr")
  private String vkSTNr = null;

  @SerializedName("Firma")
  private String firma = null;

  @SerializedName("Land")
  private String land = null;

  /**
   * Stored as given; nothing in this class compares pwOld with pwNew or checks either value.
   */
  @SerializedName("PWOld")
  private String pwOld = null;

  @SerializedName("PWNew")
  private String pwNew = null;

  /**
   * userType is a free-form String; no set of allowed values is enforced here, so any text is
   * carried as is.
   */
  @SerializedName("UserType")
  private String userType = null;

  /**
   * Turns null into the text null and adds four spaces after every newline, so a three-line value
   * prints as its first line plus two lines indented by four.
   */
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
      }
      return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Fluent variant of setAuthCode; because it returns this, calls can chain, for example
   * authCode(a).pwOld(o).pwNew(n).
   */
  public RequestUserPwChange authCode(String authCode) {
      this.authCode = authCode;
      return this;
  }

   /**
   * Get authCode
   * @return authCode
  **/
  public String getAuthCode() {
      return authCode;
  }

  public void setAuthCode(String authCode) {
      this.authCode = authCode;
  }

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      // Short-circuits on null before getClass is called on o, and the exact class check means
      // subclass instances are never equal to this one.
      if (o == null || getClass() != o.getClass()) {
          return false;
      }
      RequestUserPwChange requestUserPwChange = (RequestUserPwChange) o;
      // All ten fields take part, in declaration order; evaluation stops at the first pair that
      // differs, and two nulls count as equal.
      return Objects.equals(this.authCode, requestUserPwChange.authCode) &&
              Objects.equals(this.firstname, requestUserPwChange.firstname) &&
              Objects.equals(this.lastName, requestUserPwChange.lastName) &&
              Objects.equals(this.personalNr, requestUserPwChange.personalNr) &&
              Objects.equals(this.vkSTNr, requestUserPwChange.vkSTNr) &&
              Objects.equals(this.firma, requestUserPwChange.firma) &&
              Objects.equals(this.land, requestUserPwChange.land) &&
              Objects.equals(this.pwOld, requestUserPwChange.pwOld) &&
              Objects.equals(this.pwNew, requestUserPwChange.pwNew) &&
              Objects.equals(this.userType, requestUserPwChange.userType);
  }

  @Override
  public int hashCode() {
      // Built from the same ten fields as equals, so equal objects share a hash; Objects.hash
      // allocates a new varargs array on each call.
      return Objects.hash(authCode, firstname, lastName, personalNr, vkSTNr, firma, land, pwOld, pwNew, userType);
  }

  @Override
  public String toString() {
  
      // Prints one line per field for all ten fields in declaration order, between the class
      // RequestUserPwChange { header and a closing brace.
      String sb = "class RequestUserPwChange {\n" +
              "    authCode: " + toIndentedString(authCode) + "\n" +
              "    firstname: " + toIndentedString(firstname) + "\n" +
              "    lastName: " + toIndentedString(lastName) + "\n" +
              "    personalNr: " + toIndentedString(personalNr) + "\n" +
              "    vkSTNr: " + toIndentedString(vkSTNr) + "\n" +
              "    firma: " + toIndentedString(firma) + "\n" +
              "    land: " + toIndentedString(land) + "\n" +
              "    pwOld: " + toIndentedString(pwOld) + "\n" +
              "    pwNew: " + toIndentedString(pwNew) + "\n" +
              "    userType: " + toIndentedString(userType) + "\n" +
              "}";
        return sb;
  }

  
  public RequestUserPwChange firstname(String firstname) {
      this.firstname = firstname;
      return this;
  }

   /**
   * Get firstname
   * @return firstname
  **/
  public String getFirstname() {
      return firstname;
  }

  public void setFirstname(String firstname) {
      this.firstname = firstname;
  }

  
  public RequestUserPwChange lastName(String lastName) {
      this.lastName = lastName;
      return this;
  }

   /**
   * Get lastName
   * @return lastName
  **/
  public String getLastName() {
      return lastName;
  }

  public void setLastName(String lastName) {
      this.lastName = lastName;
  }

  
  public RequestUserPwChange personalNr(String personalNr) {
      this.personalNr = personalNr;
      return this;
  }

   /**
   * Get personalNr
   * @return personalNr
  **/
  public String getPersonalNr() {
      return personalNr;
  }

  public void setPersonalNr(String personalNr) {
      this.personalNr = personalNr;
  }

  
  public RequestUserPwChange vkSTNr(String vkSTNr) {
      this.vkSTNr = vkSTNr;
      return this;
  }

   /**
   * Get vkSTNr
   * @return vkSTNr
  **/
  public String getVkSTNr() {
      return vkSTNr;
  }

  public void setVkSTNr(String vkSTNr) {
      this.vkSTNr = vkSTNr;
  }

  
  public RequestUserPwChange firma(String firma) {
      this.firma = firma;
      return this;
  }

   /**
   * Get firma
   * @return firma
  **/
  public String getFirma() {
      return firma;
  }

  public void setFirma(String firma) {
      this.firma = firma;
  }

  
  public RequestUserPwChange land(String land) {
      this.land = land;
      return this;
  }

   /**
   * Get land
   * @return land
  **/
  public String getLand() {
      return land;
  }

  public void setLand(String land) {
      this.land = land;
  }

  
  public RequestUserPwChange pwOld(String pwOld) {
      this.pwOld = pwOld;
      return this;
  }

   /**
   * Get pwOld
   * @return pwOld
  **/
  public String getPwOld() {
      return pwOld;
  }

  public void setPwOld(String pwOld) {
      this.pwOld = pwOld;
  }

  
  public RequestUserPwChange pwNew(String pwNew) {
      this.pwNew = pwNew;
      return this;
  }

   /**
   * Get pwNew
   * @return pwNew
  **/
  public String getPwNew() {
      return pwNew;
  }

  public void setPwNew(String pwNew) {
      this.pwNew = pwNew;
  }

  
  /**
   * Fluent setter for userType, the last field in the order used by equals, hashCode and toString.
   */
  public RequestUserPwChange userType(String userType) {
      this.userType = userType;
      return this;
  }

   /**
   * Get userType
   * @return userType
  **/
  public String getUserType() {
      return userType;
  }

  public void setUserType(String userType) {
      this.userType = userType;
  }

}
