/*
 * Gson-mapped bean holding one target address: title, first and last name, an addition line,
 * street and street number, city, postal code, country code, a Boolean address-check flag and a
 * Mandant value. Every field starts null and has a getter, a setter and a chained setter that
 * returns this; the accessors are ordered alphabetically rather than in declaration order. The
 * JSON names are fixed by @SerializedName, mostly equal to the field name, with mandant mapped to
 * "Mandant". equals, hashCode and toString each walk all eleven fields in declaration order.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/** Address details of a target address */
public class TargetAdress {
  @SerializedName("titleField")
  private String titleField = null;

  @SerializedName("firstNameField")
  private String firstNameField = null;

  @SerializedName("lastNameField")
  private String lastNameField = null;

  @SerializedName("additionField")
  private String additionField = null;

  @SerializedName("streetField")
  private String streetField = null;

  @SerializedName("streetNumberField")
  private String streetNumberField = null;

  @SerializedName("cityField")
  private String cityField = null;

  @SerializedName("postalCodeField")
  private String postalCodeField = null;

  @SerializedName("countryCodeField")
  private String countryCodeField = null;

  /**
   * Boxed Boolean rather than boolean, so the flag has three states: true, false, and null when it
   * was never set or was absent from the JSON.
   */
  @SerializedName("addressCheckPassedField")
  private Boolean addressCheckPassedField = null;

  /**
   * Unlike the other fields, the JSON key is capitalized and differs from the Java name, so JSON
   * carrying a lowercase "mandant" key would not fill this field.
   */
  @SerializedName("Mandant")
  private String mandant = null;

  /**
   * Formats one value for toString: null prints as null, otherwise the value's own toString is
   * used, such as true for the Boolean flag, with four spaces inserted after each newline.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public TargetAdress additionField(String additionField) {
    this.additionField = additionField;
    return this;
  }

  public String getAdditionField() {
    return additionField;
  }

  public void setAdditionField(String additionField) {
    this.additionField = additionField;
  }

  /**
   * Chained setter for the three-state flag; passing null puts it back to unset.
   */
  public TargetAdress addressCheckPassedField(Boolean addressCheckPassedField) {
    this.addressCheckPassedField = addressCheckPassedField;
    return this;
  }

  public Boolean getAddressCheckPassedField() {
    return addressCheckPassedField;
  }

  public void setAddressCheckPassedField(Boolean addressCheckPassedField) {
    this.addressCheckPassedField = addressCheckPassedField;
  }

  public TargetAdress cityField(String cityField) {
    this.cityField = cityField;
    return this;
  }

  public String getCityField() {
    return cityField;
  }

  public void setCityField(String cityField) {
    this.cityField = cityField;
  }

  public TargetAdress countryCodeField(String countryCodeField) {
    this.countryCodeField = countryCodeField;
    return this;
  }

  public String getCountryCodeField() {
    return countryCodeField;
  }

  public void setCountryCodeField(String countryCodeField) {
    this.countryCodeField = countryCodeField;
  }

  public TargetAdress firstNameField(String firstNameField) {
    this.firstNameField = firstNameField;
    return this;
  }

  public String getFirstNameField() {
    return firstNameField;
  }

  public void setFirstNameField(String firstNameField) {
    this.firstNameField = firstNameField;
  }

  public TargetAdress lastNameField(String lastNameField) {
    this.lastNameField = lastNameField;
    return this;
  }

  public String getLastNameField() {
    return lastNameField;
  }

  public void setLastNameField(String lastNameField) {
    this.lastNameField = lastNameField;
  }

  /**
   * Chained setter for the value that serializes under the capitalized Mandant key.
   */
  public TargetAdress mandant(String mandant) {
    this.mandant = mandant;
    return this;
  }

  public String getMandant() {
    return mandant;
  }

  public void setMandant(String mandant) {
    this.mandant = mandant;
  }

  public TargetAdress postalCodeField(String postalCodeField) {
    this.postalCodeField = postalCodeField;
    return this;
  }

  public String getPostalCodeField() {
    return postalCodeField;
  }

  public void setPostalCodeField(String postalCodeField) {
    this.postalCodeField = postalCodeField;
  }

  public TargetAdress streetField(String streetField) {
    this.streetField = streetField;
    return this;
  }

  public String getStreetField() {
    return streetField;
  }

  public void setStreetField(String streetField) {
    this.streetField = streetField;
  }

  public TargetAdress streetNumberField(String streetNumberField) {
    this.streetNumberField = streetNumberField;
    return this;
  }

  public String getStreetNumberField() {
    return streetNumberField;
  }

  public void setStreetNumberField(String streetNumberField) {
    this.streetNumberField = streetNumberField;
  }

  public TargetAdress titleField(String titleField) {
    this.titleField = titleField;
    return this;
  }

  public String getTitleField() {
    return titleField;
  }

  public void setTitleField(String titleField) {
    this.titleField = titleField;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TargetAdress targetAdress = (TargetAdress) o;
    // Compares all eleven fields with Objects.equals, so null matches null and the Boolean flag
    // compares by value, not identity; a new field must be added here, in hashCode and in
    // toString.
    return Objects.equals(this.titleField, targetAdress.titleField) &&
        Objects.equals(this.firstNameField, targetAdress.firstNameField) &&
        Objects.equals(this.lastNameField, targetAdress.lastNameField) &&
        Objects.equals(this.additionField, targetAdress.additionField) &&
        Objects.equals(this.streetField, targetAdress.streetField) &&
        Objects.equals(this.streetNumberField, targetAdress.streetNumberField) &&
        Objects.equals(this.cityField, targetAdress.cityField) &&
        Objects.equals(this.postalCodeField, targetAdress.postalCodeField) &&
        Objects.equals(this.countryCodeField, targetAdress.countryCodeField) &&
        Objects.equals(this.addressCheckPassedField, targetAdress.addressCheckPassedField) &&
        Objects.equals(this.mandant, targetAdress.mandant);
  }

  @Override
  public int hashCode() {
    // Combines the same eleven fields as equals, keeping the equals and hashCode contract;
    // changing a field through a setter changes this value, so an instance should not be mutated
    // while it is a key in a hash-based collection.
    return Objects.hash(titleField, firstNameField, lastNameField, additionField, streetField, streetNumberField, cityField, postalCodeField, countryCodeField, addressCheckPassedField, mandant);
  }

  @Override
  public String toString() {
    // Prints each field on its own line, indented four spaces, in declaration order, for example
    // "titleField: null" when unset.
    return new StringBuilder("class TargetAdress {\n")
        .append("    titleField: ").append(toIndentedString(titleField)).append("\n")
        .append("    firstNameField: ").append(toIndentedString(firstNameField)).append("\n")
        .append("    lastNameField: ").append(toIndentedString(lastNameField)).append("\n")
        .append("    additionField: ").append(toIndentedString(additionField)).append("\n")
        .append("    streetField: ").append(toIndentedString(streetField)).append("\n")
        .append("    streetNumberField: ").append(toIndentedString(streetNumberField)).append("\n")
        .append("    cityField: ").append(toIndentedString(cityField)).append("\n")
        .append("    postalCodeField: ").append(toIndentedString(postalCodeField)).append("\n")
        .append("    countryCodeField: ").append(toIndentedString(countryCodeField)).append("\n")
        .append("    addressCheckPassedField: ").append(toIndentedString(addressCheckPassedField)).append("\n")
        .append("    mandant: ").append(toIndentedString(mandant)).append("\n")
        .append("}")
        .toString();
  }

}
