/*
 * Gson-mapped value holder for the internal key pair of a store, versteNr and companyIdentifier,
 * with the same getter, setter and chained-setter pattern as the external keys bean. The JSON
 * names come from @SerializedName, so renaming a Java field leaves the wire format unchanged.
 * equals, hashCode and toString all cover both fields.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Bean containing the internal keys to identify a store
 */
public class StoreIdentifierInternalKeys {
  @SerializedName("versteNr")
  private String versteNr = null;

  @SerializedName("companyIdentifier")
  private String companyIdentifier = null;

  /**
   * null prints as null, and four spaces follow each newline so nested output stays indented.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public StoreIdentifierInternalKeys companyIdentifier(String companyIdentifier) {
    this.companyIdentifier = companyIdentifier;
    return this;
  }

  public String getCompanyIdentifier() {
    return companyIdentifier;
  }

  public void setCompanyIdentifier(String companyIdentifier) {
    this.companyIdentifier = companyIdentifier;
  }

  /**
   * Returns this after setting, allowing chained construction.
   */
  public StoreIdentifierInternalKeys versteNr(String versteNr) {
    this.versteNr = versteNr;
    return this;
  }

  public String getVersteNr() {
    return versteNr;
  }

  public void setVersteNr(String versteNr) {
    this.versteNr = versteNr;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StoreIdentifierInternalKeys storeIdentifierInternalKeys = (StoreIdentifierInternalKeys) o;
    // Objects.equals treats two null fields as equal, so two freshly created instances compare
    // equal.
    return Objects.equals(this.versteNr, storeIdentifierInternalKeys.versteNr) &&
        Objects.equals(this.companyIdentifier, storeIdentifierInternalKeys.companyIdentifier);
  }

  @Override
  public int hashCode() {
    return Objects.hash(versteNr, companyIdentifier);
  }

  @Override
  public String toString() {
    return new StringBuilder("class StoreIdentifierInternalKeys {\n")
        .append("    versteNr: ").append(toIndentedString(versteNr)).append("\n")
        .append("    companyIdentifier: ").append(toIndentedString(companyIdentifier)).append("\n")
        .append("}")
        .toString();
  }
}
