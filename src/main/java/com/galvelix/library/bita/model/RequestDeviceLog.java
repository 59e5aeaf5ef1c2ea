/*
 * Holds the fields of a device log request as a mutable bean whose Gson annotations fix the JSON
 * key of each field. Values go in either through the chainable methods, which assign and return
 * the same instance, or through the void setters, which write the same fields; no call order is
 * required. Equality covers all ten fields, while the hash uses four of them, which still gives
 * equal objects equal hash codes.
 */
package com.galvelix.library.bita.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Request model for a device log entry. Each field is mapped to its wire name through
 * SerializedName, so renaming a Java field does not change the payload, but editing an annotation
 * does.
 */
public class RequestDeviceLog {
  /**
   * Unlike every other field this one starts at 0 rather than null, so an unset company number
   * still carries a value when the object is serialized or compared.
   */
  @SerializedName("FirmenNr")
  private Integer firmenNr = 0;
  @SerializedName("Total")
  private String total = null;
  @SerializedName("Customer_Card")
  private String customer_Card = null;
  /**
   * The list is stored by reference, so later changes to the caller's list show up in this object
   * and in its equals result.
   */
  @SerializedName("OrderItems")
  private List<OrderItem> orderItems = null;
  @SerializedName("StoreNr")
  private String storeNr = null;
  @SerializedName("HardwareType")
  private String hardwareType = null;
  @SerializedName("BitaSoftwareRelease")
  private String bitaSoftwareRelease = null;
  @SerializedName("OperatingSystemRelease")
  private String operatingSystemRelease = null;
  @SerializedName("Modus")
  private String modus = null;
  @SerializedName("OrderType")
  private String orderType = null;

  /**
   * Returns this so calls can be chained; passing null replaces the 0 default.
   */
  public RequestDeviceLog firmenNr(Integer firmenNr) {
    this.firmenNr = firmenNr;
    return this;
  }


  public String getBitaSoftwareRelease() {
    return bitaSoftwareRelease;
  }

  public String getCustomer_Card() {
    return customer_Card;
  }

  public Integer getFirmenNr() {
    return firmenNr;
  }

  public String getHardwareType() {
    return hardwareType;
  }

  public String getModus() {
    return modus;
  }

  public String getOperatingSystemRelease() {
    return operatingSystemRelease;
  }

  public List<OrderItem> getOrderItems() {
    return orderItems;
  }

  public String getOrderType() {
    return orderType;
  }

  public String getStoreNr() {
    return storeNr;
  }

  public String getTotal() {
    return total;
  }

  public RequestDeviceLog hardwareType(String hardwareType) {
    this.hardwareType = hardwareType;
    return this;
  }

  public RequestDeviceLog modus(String modus) {
    this.modus = modus;
    return this;
  }

  public RequestDeviceLog operatingSystemRelease(String operatingSystemRelease) {
    this.operatingSystemRelease = operatingSystemRelease;
    return this;
  }

  public RequestDeviceLog orderItems(List<OrderItem> orderItems) {
    this.orderItems = orderItems;
    return this;
  }

  public RequestDeviceLog orderType(String orderType) {
    this.orderType = orderType;
    return this;
  }

  public RequestDeviceLog storeNr(String storeNr) {
    this.storeNr = storeNr;
    return this;
  }

  public RequestDeviceLog total(String total) {
    this.total = total;
    return this;
  }


  public RequestDeviceLog bitaSoftwareRelease(String bitaSoftwareRelease) {
    this.bitaSoftwareRelease = bitaSoftwareRelease;
    return this;
  }

  public RequestDeviceLog customer_Card(String customer_Card) {
    this.customer_Card = customer_Card;
    return this;
  }

  /**
   * Two RequestDeviceLog instances compare equal when their class and every field match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class is compared instead of using instanceof, so an instance of a subclass never
    // equals a plain RequestDeviceLog, which keeps equals symmetric.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    RequestDeviceLog other = (RequestDeviceLog) o;
    // Objects.equals counts two nulls as equal and compares the lists element by element in order,
    // so two logs holding the same items in a different order are unequal.
    return Objects.equals(this.firmenNr, other.firmenNr)
        && Objects.equals(this.total, other.total)
        && Objects.equals(this.customer_Card, other.customer_Card)
        && Objects.equals(this.orderItems, other.orderItems)
        && Objects.equals(this.storeNr, other.storeNr)
        && Objects.equals(this.hardwareType, other.hardwareType)
        && Objects.equals(this.bitaSoftwareRelease, other.bitaSoftwareRelease)
        && Objects.equals(this.operatingSystemRelease, other.operatingSystemRelease)
        && Objects.equals(this.modus, other.modus)
        && Objects.equals(this.orderType, other.orderType);
  }

  public void setBitaSoftwareRelease(String bitaSoftwareRelease) {
    this.bitaSoftwareRelease = bitaSoftwareRelease;
  }

  public void setCustomer_Card(String customer_Card) {
    this.customer_Card = customer_Card;
  }

  public void setFirmenNr(Integer firmenNr) {
    this.firmenNr = firmenNr;
  }

  public void setHardwareType(String hardwareType) {
    this.hardwareType = hardwareType;
  }

  public void setModus(String modus) {
    this.modus = modus;
  }

  public void setOperatingSystemRelease(String operatingSystemRelease) {
    this.operatingSystemRelease = operatingSystemRelease;
  }

  /**
   * Like the chainable orderItems method, this keeps the given list itself rather than a copy.
   */
  public void setOrderItems(List<OrderItem> orderItems) {
    this.orderItems = orderItems;
  }

  public void setOrderType(String orderType) {
    this.orderType = orderType;
  }

  public void setStoreNr(String storeNr) {
    this.storeNr = storeNr;
  }

  public void setTotal(String total) {
    this.total = total;
  }

  @Override
  public int hashCode() {
    // Only four fields feed the hash, which still meets the equals contract because equal objects
    // agree on those four; two logs with firmenNr 0 and everything else null except total "5"
    // versus "7" are unequal yet share one hash code.
    return Objects.hash(firmenNr, storeNr, modus, hardwareType);
  }

  @Override
  public String toString() {
    return "class " +
        " " +
        "{\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


}
