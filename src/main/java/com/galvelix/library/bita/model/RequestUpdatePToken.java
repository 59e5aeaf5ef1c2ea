/*
 * Carries six String fields that Gson maps to the JSON keys in their SerializedName annotations,
 * all of them null until a caller sets them. Each field can be set fluently, through a method
 * returning this, or by a plain setter, and read back with a getter; equals, hashCode and toString
 * cover all six.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RequestUpdatePToken {
  @SerializedName("AuthCode")
  private String authCode = null;

  @SerializedName("NewPushToken")
  private String newPushToken = null;

  @SerializedName("DeviceID")
  private String deviceID = null;

  /**
   * Here VKST and firma are Strings, whereas other request classes in this package declare them as
   * numbers, so values must be converted when copied between them; Gson writes a String as quoted
   * JSON text.
   */
  @SerializedName("VKST")
  private String VKST = null;

  @SerializedName("Firma")
  private String firma = null;

  /**
   * The field, key, fluent method and accessors all use the upper-case name LAND, so the getter is
   * getLAND.
   */
  @SerializedName("LAND")
  private String LAND = null;

  /**
   * Returns null as text and pushes each later line of a multi-line value four spaces to the
   * right.
   */
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
      }
      return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Fluent setter returning the same instance, so it can be followed directly by another call such
   * as VKST(...).
   */
  public RequestUpdatePToken LAND(String LAND) {
      this.LAND = LAND;
      return this;
  }

   /**
   * Get LAND
   * @return LAND
  **/
  public String getLAND() {
      return LAND;
  }

  public void setLAND(String LAND) {
      this.LAND = LAND;
  }

  
  public RequestUpdatePToken VKST(String VKST) {
      this.VKST = VKST;
      return this;
  }

   /**
   * Get VKST
   * @return VKST
  **/
  public String getVKST() {
      return VKST;
  }

  public void setVKST(String VKST) {
      this.VKST = VKST;
  }

  
  public RequestUpdatePToken authCode(String authCode) {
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

  
  public RequestUpdatePToken deviceID(String deviceID) {
      this.deviceID = deviceID;
      return this;
  }

   /**
   * Get deviceID
   * @return deviceID
  **/
  public String getDeviceID() {
      return deviceID;
  }

  public void setDeviceID(String deviceID) {
      this.deviceID = deviceID;
  }

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (o == null || getClass() != o.getClass()) {
          return false;
      }
      RequestUpdatePToken requestUpdatePToken = (RequestUpdatePToken) o;
      // Every field must match for equality; Objects.equals treats null on both sides as a match
      // and null on one side as a mismatch.
      return Objects.equals(this.authCode, requestUpdatePToken.authCode) &&
              Objects.equals(this.newPushToken, requestUpdatePToken.newPushToken) &&
              Objects.equals(this.deviceID, requestUpdatePToken.deviceID) &&
              Objects.equals(this.VKST, requestUpdatePToken.VKST) &&
              Objects.equals(this.firma, requestUpdatePToken.firma) &&
              Objects.equals(this.LAND, requestUpdatePToken.LAND);
  }

  @Override
  public int hashCode() {
      // Uses exactly the fields compared in equals, so two equal instances always produce the same
      // hash.
      return Objects.hash(authCode, newPushToken, deviceID, VKST, firma, LAND);
  }

  @Override
  public String toString() {
  
      String sb = "class RequestUpdatePToken {\n" +
              "    authCode: " + toIndentedString(authCode) + "\n" +
              "    newPushToken: " + toIndentedString(newPushToken) + "\n" +
              "    deviceID: " + toIndentedString(deviceID) + "\n" +
              "    VKST: " + toIndentedString(VKST) + "\n" +
              "    firma: " + toIndentedString(firma) + "\n" +
              "    LAND: " + toIndentedString(LAND) + "\n" +
              "}";
        return sb;
  }

  
  public RequestUpdatePToken newPushToken(String newPushToken) {
      this.newPushToken = newPushToken;
      return this;
  }

   /**
   * Get newPushToken
   * @return newPushToken
  **/
  public String getNewPushToken() {
      return newPushToken;
  }

  public void setNewPushToken(String newPushToken) {
      this.newPushToken = newPushToken;
  }

  
  public RequestUpdatePToken firma(String firma) {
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

}
