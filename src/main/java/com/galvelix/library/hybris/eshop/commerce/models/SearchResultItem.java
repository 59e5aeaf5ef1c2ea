/*
 * Gives typed views of one search hit whose payload arrives as raw JSON. Each typed getter
 * compares the stored type with one constant and, on a match, re-reads the payload as that class;
 * otherwise it returns null.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class SearchResultItem extends SearchResultItemBase {

   //----- PUBLIC -----

   @JsonIgnore
   public Brand getBrand() throws IOException {
      // Compares by identity with the lowercase brand constant; on a match the node's JSON text is
      // parsed by a new ObjectMapper on each call.
      if(super.getType()==SearchResultItemType.brand)
         return new ObjectMapper().readValue(super.getValue().toString(), Brand.class);
      else return null;
   }

   @JsonIgnore
   public <T> T getItemRepresentation(Class<T> itemType) throws IOException {
      // No type check here, so any class can be asked for, for example for a pos item; parse
      // failures surface as IOException.
      return new ObjectMapper().readValue(super.getValue().toString(), itemType);
   }

   @JsonIgnore
   public Product getProduct() throws IOException {
      if(super.getType()==SearchResultItemType.PRODUCT)
         return new ObjectMapper().readValue(super.getValue().toString(), Product.class);
      else return null;
   }

   @JsonIgnore
   public ProductSet getProductSet() throws IOException {
      if(super.getType()==SearchResultItemType.productset)
         return new ObjectMapper().readValue(super.getValue().toString(), ProductSet.class);
      else return null;
   }

   @JsonIgnore
   public Trend getTrend() throws IOException {
      if(super.getType()==SearchResultItemType.trend)
         return new ObjectMapper().readValue(super.getValue().toString(), Trend.class);
      else return null;
   }
}
