/*
 * Top-level entry document that lists the shop API's endpoints; its single field is the endpoints
 * object, and unknown top-level keys are dropped.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"endpoints"})
public class ServiceDocument {

   @JsonProperty("endpoints")
   private ServiceDocumentLinks endpoints;

   public ServiceDocument() {
   }

   public ServiceDocumentLinks getEndpoints() {
      return endpoints;
   }
}
