/*
 * Models a request of nine String fields that Gson turns into JSON using the SerializedName keys,
 * every field starting at null. Callers set values either with the fluent methods, each returning
 * this so calls chain, or with the setters, and the getters return exactly what was stored. With
 * Gson's default reflective handling, parsed fields are filled directly, so a check added to a
 * setter would not apply to parsed instances. equals, hashCode and toString each list all nine
 * fields.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RequestUserDataUpdate {
  @SerializedName("AuthCode")
  private String authCode = null;

  @SerializedName("Sex")
  private String sex = null;

  @SerializedName("Firstname")
  private String firstname = null;

  @SerializedName("LastName")
  private String lastName = null;

  @SerializedName("PersonalNr")
  private String personalNr = null;

  /**
   * The field is spelled vkSTNr while its key is VKSTNr, and its getter is getVkSTNr; code that
   * builds or reads the JSON by hand must use the key, not the field name.
   */
  @SerializedName("VKSTNr")
  private String vkSTNr = null;

  @SerializedName("Firma")
  private String firma = null;

  @SerializedName("Bild")
  private String bild = null;

  @SerializedName("Land")
  private String land = null;

  /**
   * Prints null for a missing value and indents continuation lines by four spaces; with a value
   * "x\ny" the toString entry reads bild: x, followed by a line of four spaces and y.
   */
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
      }
      return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Chained setter: assigns authCode and returns this, so a whole request can be built as new
   * RequestUserDataUpdate().authCode(a).firma(f).land(l).
   */
  public RequestUserDataUpdate authCode(String authCode) {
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

  
  public RequestUserDataUpdate bild(String bild) {
      this.bild = bild;
      return this;
  }

   /**
   * Get bild
   * @return bild
  **/
  public String getBild() {
      return bild;
  }

  public void setBild(String bild) {
      this.bild = bild;
  }

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      // Rejects null and any object of a different runtime class, subclasses included, before the
      // cast below, so the cast cannot throw.
      if (o == null || getClass() != o.getClass()) {
          return false;
      }
      RequestUserDataUpdate requestUserDataUpdate = (RequestUserDataUpdate) o;
      // Equality needs all nine fields to match; String comparison here is exact and
      // case-sensitive, so "M" and "m" differ.
      return Objects.equals(this.authCode, requestUserDataUpdate.authCode) &&
              Objects.equals(this.sex, requestUserDataUpdate.sex) &&
              Objects.equals(this.firstname, requestUserDataUpdate.firstname) &&
              Objects.equals(this.lastName, requestUserDataUpdate.lastName) &&
              Objects.equals(this.personalNr, requestUserDataUpdate.personalNr) &&
              Objects.equals(this.vkSTNr, requestUserDataUpdate.vkSTNr) &&
              Objects.equals(this.firma, requestUserDataUpdate.firma) &&
              Objects.equals(this.bild, requestUserDataUpdate.bild) &&
              Objects.equals(this.land, requestUserDataUpdate.land);
  }

  @Override
  public int hashCode() {
      // Hashes the same nine fields as equals so equal objects hash alike; changing a field after
      // the object is put in a HashSet or used as a HashMap key changes its hash, and lookups for
      // it stop matching.
      return Objects.hash(authCode, sex, firstname, lastName, personalNr, vkSTNr, firma, bild, land);
  }

  @Override
  public String toString() {
  
      // Lists the nine fields in declaration order, one per indented line between braces.
      String sb = "class RequestUserDataUpdate {\n" +
              "    authCode: " + toIndentedString(authCode) + "\n" +
              "    sex: " + toIndentedString(sex) + "\n" +
              "    firstname: " + toIndentedString(firstname) + "\n" +
              "    lastName: " + toIndentedString(lastName) + "\n" +
              "    personalNr: " + toIndentedString(personalNr) + "\n" +
              "    vkSTNr: " + toIndentedString(vkSTNr) + "\n" +
              "    firma: " + toIndentedString(firma) + "\n" +
              "    bild: " + toIndentedString(bild) + "\n" +
              "    land: " + toIndentedString(land) + "\n" +
              "}";
        return sb;
  }

  
  public RequestUserDataUpdate sex(String sex) {
      this.sex = sex;
      return this;
  }

   /**
   * Get sex
   * @return sex
  **/
  public String getSex() {
      return sex;
  }

  public void setSex(String sex) {
      this.sex = sex;
  }

  
  public RequestUserDataUpdate firstname(String firstname) {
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

  
  public RequestUserDataUpdate lastName(String lastName) {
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

  
  public RequestUserDataUpdate personalNr(String personalNr) {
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

  
  public RequestUserDataUpdate vkSTNr(String vkSTNr) {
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

  
  public RequestUserDataUpdate firma(String firma) {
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

  
  public RequestUserDataUpdate land(String land) {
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

}
