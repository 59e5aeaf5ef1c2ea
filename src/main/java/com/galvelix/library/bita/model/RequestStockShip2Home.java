/*
 * Request body whose eight fields Gson reads and writes under the keys in the SerializedName
 * annotations, each field null until set. Values go in through fluent methods that return this for
 * chaining or through ordinary setters, and come out through getters. equals, hashCode and
 * toString each walk all eight fields, so an added field needs an entry in all three, plus a
 * SerializedName if its wire key should differ from the Java field name.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RequestStockShip2Home {
  /**
   * Keys are case-sensitive and written exactly as shown, including the lower-case eshopEshopSku
   * and quantity next to capitalised keys such as OrderType.
   */
  @SerializedName("AuthCode")
  private String authCode = null;

  /**
   * VKST, firma and quantity are Integer, so when Gson parses them a whole number like 7.0 is
   * accepted as 7, while 7.5 makes parsing fail with an exception.
   */
  @SerializedName("VKST")
  private Integer VKST = null;

  @SerializedName("Firma")
  private Integer firma = null;

  @SerializedName("LanguageCode")
  private String languageCode = null;

  @SerializedName("Country")
  private String country = null;

  @SerializedName("eshopEshopSku")
  private String eshopEshopSku = null;

  @SerializedName("quantity")
  private Integer quantity = null;

  /**
   * orderType is Double, unlike the Integer numeric fields above, so it keeps fractions and prints
   * as 2.0 for a value of 2.
   */
  @SerializedName("OrderType")
  private Double orderType = null;

  /**
   * Same helper as in the other request classes: a null prints as null, and each embedded newline
   * gains four spaces of indent so nested text lines up inside the braces.
   */
  private String toIndentedString(Object o) {
      if (o == null) {
          return "null";
      }
      return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Sets VKST and returns this instance, which lets several fluent calls be chained before the
   * object is used.
   */
  public RequestStockShip2Home VKST(Integer VKST) {
      this.VKST = VKST;
      return this;
  }

   /**
   * Get VKST
   * @return VKST
  **/
  public Integer getVKST() {
      return VKST;
  }

  public void setVKST(Integer VKST) {
      this.VKST = VKST;
  }

  
  public RequestStockShip2Home authCode(String authCode) {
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

  
  public RequestStockShip2Home country(String country) {
      this.country = country;
      return this;
  }

   /**
   * Get country
   * @return country
  **/
  public String getCountry() {
      return country;
  }

  public void setCountry(String country) {
      this.country = country;
  }

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      // The o == null test must come first because calling getClass on null would throw; the
      // getClass comparison also rejects subclasses.
      if (o == null || getClass() != o.getClass()) {
          return false;
      }
      RequestStockShip2Home requestStockShip2Home = (RequestStockShip2Home) o;
      // Two requests are equal only when all eight fields match pairwise, with null matching null.
      return Objects.equals(this.authCode, requestStockShip2Home.authCode) &&
              Objects.equals(this.VKST, requestStockShip2Home.VKST) &&
              Objects.equals(this.firma, requestStockShip2Home.firma) &&
              Objects.equals(this.languageCode, requestStockShip2Home.languageCode) &&
              Objects.equals(this.country, requestStockShip2Home.country) &&
              Objects.equals(this.eshopEshopSku, requestStockShip2Home.eshopEshopSku) &&
              Objects.equals(this.quantity, requestStockShip2Home.quantity) &&
              Objects.equals(this.orderType, requestStockShip2Home.orderType);
  }

  @Override
  public int hashCode() {
      return Objects.hash(authCode, VKST, firma, languageCode, country, eshopEshopSku, quantity, orderType);
  }

  @Override
  public String toString() {
  
      // Builds a multi-line dump with one indented label per field; nulls appear as the word null,
      // so a freshly created request shows eight null lines.
      String sb = "class RequestStockShip2Home {\n" +
              "    authCode: " + toIndentedString(authCode) + "\n" +
              "    VKST: " + toIndentedString(VKST) + "\n" +
              "    firma: " + toIndentedString(firma) + "\n" +
              "    languageCode: " + toIndentedString(languageCode) + "\n" +
              "    country: " + toIndentedString(country) + "\n" +
              "    eshopEshopSku: " + toIndentedString(eshopEshopSku) + "\n" +
              "    quantity: " + toIndentedString(quantity) + "\n" +
              "    orderType: " + toIndentedString(orderType) + "\n" +
              "}";
        return sb;
  }

  
  public RequestStockShip2Home firma(Integer firma) {
      this.firma = firma;
      return this;
  }

   /**
   * Get firma
   * @return firma
  **/
  public Integer getFirma() {
      return firma;
  }

  public void setFirma(Integer firma) {
      this.firma = firma;
  }

  
  public RequestStockShip2Home languageCode(String languageCode) {
      this.languageCode = languageCode;
      return this;
  }

   /**
   * Get languageCode
   * @return languageCode
  **/
  public String getLanguageCode() {
      return languageCode;
  }

  public void setLanguageCode(String languageCode) {
      this.languageCode = languageCode;
  }

  
  public RequestStockShip2Home eshopEshopSku(String eshopEshopSku) {
      this.eshopEshopSku = eshopEshopSku;
      return this;
  }

   /**
   * Get eshopEshopSku
   * @return eshopEshopSku
  **/
  public String getEshopEshopSku() {
      return eshopEshopSku;
  }

  public void setEshopEshopSku(String eshopEshopSku) {
      this.eshopEshopSku = eshopEshopSku;
  }

  
  public RequestStockShip2Home quantity(Integer quantity) {
      this.quantity = quantity;
      return this;
  }

   /**
   * Get quantity
   * @return quantity
  **/
  public Integer getQuantity() {
      return quantity;
  }

  public void setQuantity(Integer quantity) {
      this.quantity = quantity;
  }

  
  public RequestStockShip2Home orderType(Double orderType) {
      this.orderType = orderType;
      return this;
  }

   /**
   * Get orderType
   * @return orderType
  **/
  public Double getOrderType() {
      return orderType;
  }

  public void setOrderType(Double orderType) {
      this.orderType = orderType;
  }

}
