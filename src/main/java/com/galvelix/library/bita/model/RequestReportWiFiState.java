/*
 * Holds the fields of a request that Gson maps to and from JSON under the keys given in each
 * SerializedName, with every field starting as null. Callers fill it through the chained methods
 * named after each field, which set the value and return the same instance, or through the plain
 * setters. With Gson's default reflective handling the fields are written directly, so logic put
 * into a setter does not run when JSON is parsed. equals, hashCode and toString all cover the same
 * seven fields, so a new field has to be added to all three to keep them consistent.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import datetime.DateTimeValue;
import com.google.gson.annotations.SerializedName;

public class RequestReportWiFiState {
  /**
   * The SerializedName names are the keys on the wire and are case-sensitive. Renaming a Java field
   * leaves the key unchanged, but editing the annotation changes it.
   */
  @SerializedName("AuthCode")
  private String authCode = null;

  /**
   * VKST, firma and wiFiState are Double, so a JSON number such as 3 reads back as 3.0 and
   * toString prints 3.0, not 3.
   */
  @SerializedName("VKST")
  private Double VKST = null;

  @SerializedName("FunktionName")
  private String funktionName = null;

  @SerializedName("Firma")
  private Double firma = null;

  @SerializedName("DatumZeit")
  private DateTimeValue datumZeit = null;

  @SerializedName("WiFiState")
  private Double wiFiState = null;

  @SerializedName("WiFiLevel")
  private String wiFiLevel = null;

  /**
   * Indents every line after the first by four spaces, so a value whose own toString spans lines
   * stays nested under its label; for example "a\nb" becomes "a\n    b". A null value prints as
   * the text null instead of throwing.
   */
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
      }
      return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Chained form of setVKST: it returns this, so calls like new
   * RequestReportWiFiState().VKST(1.0).authCode(code) build the request in one expression.
   */
  public RequestReportWiFiState VKST(Double VKST) {
      this.VKST = VKST;
      return this;
  }

   /**
   * Get VKST
   * @return VKST
  **/
  public Double getVKST() {
      return VKST;
  }

  public void setVKST(Double VKST) {
      this.VKST = VKST;
  }

  
  public RequestReportWiFiState authCode(String authCode) {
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

  
  public RequestReportWiFiState datumZeit(DateTimeValue datumZeit) {
      this.datumZeit = datumZeit;
      return this;
  }

   /**
   * Get datumZeit
   * @return datumZeit
  **/
  public DateTimeValue getDatumZeit() {
      return datumZeit;
  }

  public void setDatumZeit(DateTimeValue datumZeit) {
      this.datumZeit = datumZeit;
  }

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      // Comparing getClass rather than using instanceof means an instance of a subclass never
      // equals an instance of this class, which keeps equals symmetric.
      if (o == null || getClass() != o.getClass()) {
          return false;
      }
      RequestReportWiFiState requestReportWiFiState = (RequestReportWiFiState) o;
      // Objects.equals counts two nulls as equal, and for the Double fields it uses Double.equals,
      // so NaN equals NaN while 0.0 does not equal -0.0.
      return Objects.equals(this.authCode, requestReportWiFiState.authCode) &&
              Objects.equals(this.VKST, requestReportWiFiState.VKST) &&
              Objects.equals(this.funktionName, requestReportWiFiState.funktionName) &&
              Objects.equals(this.firma, requestReportWiFiState.firma) &&
              Objects.equals(this.datumZeit, requestReportWiFiState.datumZeit) &&
              Objects.equals(this.wiFiState, requestReportWiFiState.wiFiState) &&
              Objects.equals(this.wiFiLevel, requestReportWiFiState.wiFiLevel);
  }

  @Override
  public int hashCode() {
      // Hashes the same fields that equals compares, so equal objects give equal hashes.
      return Objects.hash(authCode, VKST, funktionName, firma, datumZeit, wiFiState, wiFiLevel);
  }

  @Override
  public String toString() {
  
      String sb = "class RequestReportWiFiState {\n" +
              "    authCode: " + toIndentedString(authCode) + "\n" +
              "    VKST: " + toIndentedString(VKST) + "\n" +
              "    funktionName: " + toIndentedString(funktionName) + "\n" +
              "    firma: " + toIndentedString(firma) + "\n" +
              "    datumZeit: " + toIndentedString(datumZeit) + "\n" +
              "    wiFiState: " + toIndentedString(wiFiState) + "\n" +
              "    wiFiLevel: " + toIndentedString(wiFiLevel) + "\n" +
              "}";
        return sb;
  }

  
  public RequestReportWiFiState wiFiState(Double wiFiState) {
      this.wiFiState = wiFiState;
      return this;
  }

   /**
   * Get wiFiState
   * @return wiFiState
  **/
  public Double getWiFiState() {
      return wiFiState;
  }

  public void setWiFiState(Double wiFiState) {
      this.wiFiState = wiFiState;
  }

  
  public RequestReportWiFiState wiFiLevel(String wiFiLevel) {
      this.wiFiLevel = wiFiLevel;
      return this;
  }

   /**
   * Get wiFiLevel
   * @return wiFiLevel
  **/
  public String getWiFiLevel() {
      return wiFiLevel;
  }

  public void setWiFiLevel(String wiFiLevel) {
      this.wiFiLevel = wiFiLevel;
  }

  
  public RequestReportWiFiState funktionName(String funktionName) {
      this.funktionName = funktionName;
      return this;
  }

   /**
   * Get funktionName
   * @return funktionName
  **/
  public String getFunktionName() {
      return funktionName;
  }

  public void setFunktionName(String funktionName) {
      this.funktionName = funktionName;
  }

  
  /**
   * Sets firma and returns this; a value of 2 is stored as the Double 2.0 and toString shows it as
   * 2.0.
   */
  public RequestReportWiFiState firma(Double firma) {
      this.firma = firma;
      return this;
  }

   /**
   * Get firma
   * @return firma
  **/
  public Double getFirma() {
      return firma;
  }

  public void setFirma(Double firma) {
      this.firma = firma;
  }

}
