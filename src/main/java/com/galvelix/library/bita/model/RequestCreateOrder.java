/*
 * Carries the data for creating an order, including the AuthCode and User_ID values, delivery
 * choice, buyer address, company and store identifiers, order positions, customer details and
 * notification settings, as a mutable bean that Gson maps to JSON under the @SerializedName keys.
 * Values are set either by void setters or by fluent methods that return this, so a request can be
 * built in one chained expression. Order positions can be set as a whole list or appended one at a
 * time through addOrderPositionsItem, which creates the list on first use. All fields start null,
 * and equals, hashCode and toString each cover every field in declaration order.
 */
package com.galvelix.library.bita.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RequestCreateOrder {
  @SerializedName("AuthCode")
  private String authCode = null;

  /**
   * Serialized under the key User_ID, which differs from the field name; incoming JSON that uses
   * userID as the key would not fill this field.
   */
  @SerializedName("User_ID")
  private String userID = null;

  @SerializedName("deliveryType")
  private String deliveryType = null;

  /**
   * Nested objects such as this one are written by Gson as nested JSON objects under the annotated
   * key.
   */
  @SerializedName("BuyAdress")
  private TargetAdress buyAdress = null;

  @SerializedName("Country")
  private String country = null;

  /**
   * Boolean wrappers here hold three states, null for unset plus true and false; with Gson's
   * default settings a null field is left out of the JSON rather than written as false.
   */
  @SerializedName("receivingCustomerSameAsOrderingCustomer")
  private Boolean receivingCustomerSameAsOrderingCustomer = null;

  @SerializedName("OrderType")
  private String orderType = null;

  @SerializedName("company")
  private CompanyIdentifier company = null;

  /**
   * Integer wrappers allow null for unset; a caller unboxing getTransactionNumber() to int while
   * it is unset gets a NullPointerException.
   */
  @SerializedName("TransactionNumber")
  private Integer transactionNumber = null;

  @SerializedName("StoreIdentifierByDevice")
  private StoreIdentifier storeIdentifierByDevice = null;

  /**
   * Stays null until either orderPositions(...) or addOrderPositionsItem(...) supplies a list, so
   * readers of getOrderPositions must allow for a null result.
   */
  @SerializedName("OrderPositions")
  private List<ProductIdentifierKeys> orderPositions = null;

  @SerializedName("CustomerDialog")
  private CustomerDetailsData customerDialog = null;

  /**
   * The field keeps the JSON key as its name while its bean accessors are named getSHIPTOSTORE and
   * setSHIPTOSTORE without underscores; Gson reads the field directly, so the accessor names have
   * no effect on the JSON.
   */
  @SerializedName("SHIP_TO_STORE")
  private Boolean SHIP_TO_STORE = null;

  @SerializedName("SHIP_TO_HOME")
  private Boolean SHIP_TO_HOME = null;

  @SerializedName("TargetTillNumber")
  private Integer targetTillNumber = null;

  @SerializedName("LanguageCode")
  private String languageCode = null;

  @SerializedName("NotificationType")
  private String notificationType = null;

  /**
   * Adds four spaces after each newline so nested objects such as buyAdress or the order positions
   * print indented under their labels; null prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent counterpart of setSHIPTOHOME; the parameter name drops the underscores but still
   * assigns the SHIP_TO_HOME field.
   */
  public RequestCreateOrder SHIP_TO_HOME(Boolean SHIPTOHOME) {
    this.SHIP_TO_HOME = SHIPTOHOME;
    return this;
  }

  public RequestCreateOrder SHIP_TO_STORE(Boolean SHIPTOSTORE) {
    this.SHIP_TO_STORE = SHIPTOSTORE;
    return this;
  }

  /**
   * Creates an ArrayList on the first call so positions can be appended without setting a list
   * first; later calls append to whatever list the field holds, including one passed to
   * orderPositions(...), which is then changed in place and must be modifiable or add throws
   * UnsupportedOperationException. For example, two calls on a fresh request leave a two-element
   * list in call order, and a null item is appended as a null element.
   */
  public RequestCreateOrder addOrderPositionsItem(ProductIdentifierKeys orderPositionsItem) {
    if (this.orderPositions == null) {
      this.orderPositions = new ArrayList<ProductIdentifierKeys>();
    }
    this.orderPositions.add(orderPositionsItem);
    return this;
  }

  public RequestCreateOrder authCode(String authCode) {
    this.authCode = authCode;
    return this;
  }

  public RequestCreateOrder buyAdress(TargetAdress buyAdress) {
    this.buyAdress = buyAdress;
    return this;
  }

  public RequestCreateOrder company(CompanyIdentifier company) {
    this.company = company;
    return this;
  }

  public RequestCreateOrder country(String country) {
    this.country = country;
    return this;
  }

  public RequestCreateOrder customerDialog(CustomerDetailsData customerDialog) {
    this.customerDialog = customerDialog;
    return this;
  }

  public RequestCreateOrder deliveryType(String deliveryType) {
    this.deliveryType = deliveryType;
    return this;
  }

  /**
   * Compares by getClass so subclasses never match; orderPositions is compared with List.equals,
   * so the same positions in a different order make two requests unequal, and nested objects rely
   * on their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestCreateOrder requestCreateOrder = (RequestCreateOrder) o;
    return Objects.equals(this.authCode, requestCreateOrder.authCode)
        && Objects.equals(this.userID, requestCreateOrder.userID)
        && Objects.equals(this.deliveryType, requestCreateOrder.deliveryType)
        && Objects.equals(this.buyAdress, requestCreateOrder.buyAdress)
        && Objects.equals(this.country, requestCreateOrder.country)
        && Objects.equals(
            this.receivingCustomerSameAsOrderingCustomer,
            requestCreateOrder.receivingCustomerSameAsOrderingCustomer)
        && Objects.equals(this.orderType, requestCreateOrder.orderType)
        && Objects.equals(this.company, requestCreateOrder.company)
        && Objects.equals(this.transactionNumber, requestCreateOrder.transactionNumber)
        && Objects.equals(
            this.storeIdentifierByDevice, requestCreateOrder.storeIdentifierByDevice)
        && Objects.equals(this.orderPositions, requestCreateOrder.orderPositions)
        && Objects.equals(this.customerDialog, requestCreateOrder.customerDialog)
        && Objects.equals(this.SHIP_TO_STORE, requestCreateOrder.SHIP_TO_STORE)
        && Objects.equals(this.SHIP_TO_HOME, requestCreateOrder.SHIP_TO_HOME)
        && Objects.equals(this.targetTillNumber, requestCreateOrder.targetTillNumber)
        && Objects.equals(this.languageCode, requestCreateOrder.languageCode)
        && Objects.equals(this.notificationType, requestCreateOrder.notificationType);
  }

  public String getAuthCode() {
    return authCode;
  }

  public TargetAdress getBuyAdress() {
    return buyAdress;
  }

  public CompanyIdentifier getCompany() {
    return company;
  }

  public String getCountry() {
    return country;
  }

  public CustomerDetailsData getCustomerDialog() {
    return customerDialog;
  }

  public String getDeliveryType() {
    return deliveryType;
  }

  public String getLanguageCode() {
    return languageCode;
  }

  public String getNotificationType() {
    return notificationType;
  }

  /**
   * Returns the stored list itself, so changes made through the result also change this request,
   * its hash code and its JSON.
   */
  public List<ProductIdentifierKeys> getOrderPositions() {
    return orderPositions;
  }

  public String getOrderType() {
    return orderType;
  }

  public Boolean getReceivingCustomerSameAsOrderingCustomer() {
    return receivingCustomerSameAsOrderingCustomer;
  }

  public Boolean getSHIPTOHOME() {
    return SHIP_TO_HOME;
  }

  public Boolean getSHIPTOSTORE() {
    return SHIP_TO_STORE;
  }

  public StoreIdentifier getStoreIdentifierByDevice() {
    return storeIdentifierByDevice;
  }

  public Integer getTargetTillNumber() {
    return targetTillNumber;
  }

  public Integer getTransactionNumber() {
    return transactionNumber;
  }

  public String getUserID() {
    return userID;
  }

  /**
   * Hashes the same 17 fields as equals, in the same order; since the hash includes the mutable
   * list and nested objects, a request used as a HashMap key or HashSet element must not be
   * changed afterwards or it can no longer be found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
        authCode,
        userID,
        deliveryType,
        buyAdress,
        country,
        receivingCustomerSameAsOrderingCustomer,
        orderType,
        company,
        transactionNumber,
        storeIdentifierByDevice,
        orderPositions,
        customerDialog,
        SHIP_TO_STORE,
        SHIP_TO_HOME,
        targetTillNumber,
        languageCode,
        notificationType);
  }

  public RequestCreateOrder languageCode(String languageCode) {
    this.languageCode = languageCode;
    return this;
  }

  public RequestCreateOrder notificationType(String notificationType) {
    this.notificationType = notificationType;
    return this;
  }

  /**
   * Stores the given reference without copying, so the caller and this request share one list;
   * passing null resets the field, so the next addOrderPositionsItem starts a new list.
   */
  public RequestCreateOrder orderPositions(List<ProductIdentifierKeys> orderPositions) {
    this.orderPositions = orderPositions;
    return this;
  }

  public RequestCreateOrder orderType(String orderType) {
    this.orderType = orderType;
    return this;
  }

  public RequestCreateOrder receivingCustomerSameAsOrderingCustomer(
      Boolean receivingCustomerSameAsOrderingCustomer) {
    this.receivingCustomerSameAsOrderingCustomer = receivingCustomerSameAsOrderingCustomer;
    return this;
  }

  public void setAuthCode(String authCode) {
    this.authCode = authCode;
  }

  public void setBuyAdress(TargetAdress buyAdress) {
    this.buyAdress = buyAdress;
  }

  public void setCompany(CompanyIdentifier company) {
    this.company = company;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setCustomerDialog(CustomerDetailsData customerDialog) {
    this.customerDialog = customerDialog;
  }

  public void setDeliveryType(String deliveryType) {
    this.deliveryType = deliveryType;
  }

  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }

  public void setNotificationType(String notificationType) {
    this.notificationType = notificationType;
  }

  public void setOrderPositions(List<ProductIdentifierKeys> orderPositions) {
    this.orderPositions = orderPositions;
  }

  public void setOrderType(String orderType) {
    this.orderType = orderType;
  }

  public void setReceivingCustomerSameAsOrderingCustomer(
      Boolean receivingCustomerSameAsOrderingCustomer) {
    this.receivingCustomerSameAsOrderingCustomer = receivingCustomerSameAsOrderingCustomer;
  }

  public void setSHIPTOHOME(Boolean SHIPTOHOME) {
    this.SHIP_TO_HOME = SHIPTOHOME;
  }

  public void setSHIPTOSTORE(Boolean SHIPTOSTORE) {
    this.SHIP_TO_STORE = SHIPTOSTORE;
  }

  public void setStoreIdentifierByDevice(StoreIdentifier storeIdentifierByDevice) {
    this.storeIdentifierByDevice = storeIdentifierByDevice;
  }

  public void setTargetTillNumber(Integer targetTillNumber) {
    this.targetTillNumber = targetTillNumber;
  }

  public void setTransactionNumber(Integer transactionNumber) {
    this.transactionNumber = transactionNumber;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public RequestCreateOrder storeIdentifierByDevice(StoreIdentifier storeIdentifierByDevice) {
    this.storeIdentifierByDevice = storeIdentifierByDevice;
    return this;
  }

  public RequestCreateOrder targetTillNumber(Integer targetTillNumber) {
    this.targetTillNumber = targetTillNumber;
    return this;
  }

  /**
   * Writes one line per field labelled with the Java field name; nested objects and the list print
   * through their own toString, indented by toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestCreateOrder {\n");
    sb.append("    authCode: ").append(toIndentedString(authCode)).append("\n");
    sb.append("    userID: ").append(toIndentedString(userID)).append("\n");
    sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
    sb.append("    buyAdress: ").append(toIndentedString(buyAdress)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    receivingCustomerSameAsOrderingCustomer: ")
        .append(toIndentedString(receivingCustomerSameAsOrderingCustomer))
        .append("\n");
    sb.append("    orderType: ").append(toIndentedString(orderType)).append("\n");
    sb.append("    company: ").append(toIndentedString(company)).append("\n");
    sb.append("    transactionNumber: ").append(toIndentedString(transactionNumber)).append("\n");
    sb.append("    storeIdentifierByDevice: ")
        .append(toIndentedString(storeIdentifierByDevice))
        .append("\n");
    sb.append("    orderPositions: ").append(toIndentedString(orderPositions)).append("\n");
    sb.append("    customerDialog: ").append(toIndentedString(customerDialog)).append("\n");
    sb.append("    SHIP_TO_STORE: ").append(toIndentedString(SHIP_TO_STORE)).append("\n");
    sb.append("    SHIP_TO_HOME: ").append(toIndentedString(SHIP_TO_HOME)).append("\n");
    sb.append("    targetTillNumber: ").append(toIndentedString(targetTillNumber)).append("\n");
    sb.append("    languageCode: ").append(toIndentedString(languageCode)).append("\n");
    sb.append("    notificationType: ").append(toIndentedString(notificationType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public RequestCreateOrder transactionNumber(Integer transactionNumber) {
    this.transactionNumber = transactionNumber;
    return this;
  }

  public RequestCreateOrder userID(String userID) {
    this.userID = userID;
    return this;
  }
}
