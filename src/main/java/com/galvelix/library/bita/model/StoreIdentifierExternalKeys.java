/*
 * Gson-mapped value holder for the two externally exposed keys of a store, companyIdentifier and
 * storeNumber, each read and written under the JSON name given by its @SerializedName. Each field
 * has a getter, a setter and a chained setter that returns this, so an instance can be built in
 * one expression. equals and hashCode compare both fields, nulls included, and toString prints
 * them as an indented block.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Bean containing the externally exposed keys to identify a store
 */
public class StoreIdentifierExternalKeys   {
  @SerializedName("companyIdentifier")
  private String companyIdentifier = null;

  @SerializedName("storeNumber")
  private String storeNumber = null;

  /**
   * Formats one field for toString: null prints as the text null, and each newline in a value gets
   * four spaces after it so multi-line values stay indented, e.g. "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Same effect as setCompanyIdentifier but returns this, so new
   * StoreIdentifierExternalKeys().companyIdentifier("c").storeNumber("7") sets both fields at
   * once.
   */
  public StoreIdentifierExternalKeys companyIdentifier(String companyIdentifier) {
    this.companyIdentifier = companyIdentifier;
    return this;
  }

   public String getCompanyIdentifier() {
    return companyIdentifier;
  }

  public void setCompanyIdentifier(String companyIdentifier) {
    this.companyIdentifier = companyIdentifier;
  }

  public StoreIdentifierExternalKeys storeNumber(String storeNumber) {
    this.storeNumber = storeNumber;
    return this;
  }

   public String getStoreNumber() {
    return storeNumber;
  }

  public void setStoreNumber(String storeNumber) {
    this.storeNumber = storeNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // plain one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StoreIdentifierExternalKeys storeIdentifierExternalKeys = (StoreIdentifierExternalKeys) o;
    return Objects.equals(this.companyIdentifier, storeIdentifierExternalKeys.companyIdentifier) &&
        Objects.equals(this.storeNumber, storeIdentifierExternalKeys.storeNumber);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal instances always share a hash code; keep
    // both in step when adding a field.
    return Objects.hash(companyIdentifier, storeNumber);
  }

  @Override
  public String toString() {
    return new StringBuilder("class StoreIdentifierExternalKeys {\n")
        .append("    companyIdentifier: ").append(toIndentedString(companyIdentifier)).append("\n")
        .append("    storeNumber: ").append(toIndentedString(storeNumber)).append("\n")
        .append("}")
        .toString();
  }

}
