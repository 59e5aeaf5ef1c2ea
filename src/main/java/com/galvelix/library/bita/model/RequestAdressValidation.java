/*
 * Holds the person and address values of an address-validation request as a mutable bean that Gson
 * maps to and from JSON, using the @SerializedName keys rather than the Java field names. Each
 * value can be set either through a void setter or through a fluent method named after the field
 * that returns this, so calls chain, for example new
 * RequestAdressValidation().street(s).city(c).PLZ(p). Every field starts as null and nothing is
 * checked on assignment, so an unset value stays null until a caller fills it in.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RequestAdressValidation {
  /**
   * The JSON key is the annotation string, so renaming the Java field leaves the wire format
   * unchanged, while editing the annotation changes it.
   */
  @SerializedName("Street")
  private String street = null;

  @SerializedName("HausNr")
  private String hausNr = null;

  @SerializedName("Additional")
  private String additional = null;

  @SerializedName("City")
  private String city = null;

  @SerializedName("PLZ")
  private String PLZ = null;

  @SerializedName("Mandant")
  private String mandant = null;

  @SerializedName("Country")
  private String country = null;

  @SerializedName("Fisrtname")
  private String fisrtname = null;

  @SerializedName("LastName")
  private String lastName = null;

  /**
   * Indents multi-line text by putting four spaces after each newline, so a nested value's lines
   * line up under its label in toString; for example "a\nb" becomes "a\n    b", and a null value
   * prints as the word null instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Like the other fluent methods, this assigns the value and returns the same instance, so the
   * argument, null included, overwrites whatever was set before.
   */
  public RequestAdressValidation PLZ(String PLZ) {
    this.PLZ = PLZ;
    return this;
  }

  public RequestAdressValidation additional(String additional) {
    this.additional = additional;
    return this;
  }

  public RequestAdressValidation city(String city) {
    this.city = city;
    return this;
  }

  public RequestAdressValidation country(String country) {
    this.country = country;
    return this;
  }

  /**
   * Compares by getClass rather than instanceof, so an instance of a subclass is never equal to
   * this one; Objects.equals treats two nulls as equal, so two freshly created instances compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestAdressValidation requestAdressValidation = (RequestAdressValidation) o;
    return Objects.equals(this.street, requestAdressValidation.street)
        && Objects.equals(this.hausNr, requestAdressValidation.hausNr)
        && Objects.equals(this.city, requestAdressValidation.city)
        && Objects.equals(this.PLZ, requestAdressValidation.PLZ)
        && Objects.equals(this.mandant, requestAdressValidation.mandant)
        && Objects.equals(this.country, requestAdressValidation.country)
        && Objects.equals(this.fisrtname, requestAdressValidation.fisrtname)
        && Objects.equals(this.lastName, requestAdressValidation.lastName);
  }

  public RequestAdressValidation fisrtname(String fisrtname) {
    this.fisrtname = fisrtname;
    return this;
  }

  public String getAdditional() {
    return additional;
  }

  public String getCity() {
    return city;
  }

  public String getCountry() {
    return country;
  }

  public String getFisrtname() {
    return fisrtname;
  }

  public String getHausNr() {
    return hausNr;
  }

  public String getLastName() {
    return lastName;
  }

  public String getMandant() {
    return mandant;
  }

  public String getPLZ() {
    return PLZ;
  }

  public String getStreet() {
    return street;
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal objects on equal hash codes;
   * the two lists of fields have to change together.
   */
  @Override
  public int hashCode() {
    return Objects.hash(street, hausNr, city, PLZ, mandant, country, fisrtname, lastName);
  }

  public RequestAdressValidation hausNr(String hausNr) {
    this.hausNr = hausNr;
    return this;
  }

  public RequestAdressValidation lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public RequestAdressValidation mandant(String mandant) {
    this.mandant = mandant;
    return this;
  }

  public void setAdditional(String additional) {
    this.additional = additional;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setFisrtname(String fisrtname) {
    this.fisrtname = fisrtname;
  }

  public void setHausNr(String hausNr) {
    this.hausNr = hausNr;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setMandant(String mandant) {
    this.mandant = mandant;
  }

  public void setPLZ(String PLZ) {
    this.PLZ = PLZ;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public RequestAdressValidation street(String street) {
    this.street = street;
    return this;
  }

  /**
   * Builds a multi-line debugging text with one indented line per listed field; the labels are the
   * Java field names, not the JSON keys.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestAdressValidation {\n");
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    hausNr: ").append(toIndentedString(hausNr)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    PLZ: ").append(toIndentedString(PLZ)).append("\n");
    sb.append("    mandant: ").append(toIndentedString(mandant)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    fisrtname: ").append(toIndentedString(fisrtname)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
