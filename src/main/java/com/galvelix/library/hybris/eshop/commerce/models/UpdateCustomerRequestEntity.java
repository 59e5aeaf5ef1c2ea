/*
 * Request form of the e-mail update that also carries a murid beside the old and new addresses;
 * unlike UpdateCustomerEntity it ignores unknown JSON keys when read. Values can come from the
 * three-argument constructor, setters, or chainable with-methods.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.common.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A representation of an update of Hybris customers e-mail
 * 
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"murid", "oldEmail", "newEmail"})
public class UpdateCustomerRequestEntity {

   /**
    * Customers murid
    */
   @JsonProperty("murid")
   private String murid;
   /**
    * Customers e-mail
    */
   @JsonProperty("oldEmail")
   private String oldEmail;
   /**
    * New Customers e-mail
    */
   @JsonProperty("newEmail")
   private String newEmail;

   // Arguments run murid, old e-mail, new e-mail, matching both the parameter list and the JSON
   // output order; since all three are plain strings, the compiler cannot catch a swapped pair.
   @ApiDescription(text="Constructor", arguments = {"murid", "oldEmail", "newEmail"})
   public UpdateCustomerRequestEntity(String murid, String oldEmail, String newEmail) {
      super();
      this.murid = murid;
      this.oldEmail = oldEmail;
      this.newEmail = newEmail;
   }

   // Used by Jackson; fields stay null until a setter or with-method runs.
   public UpdateCustomerRequestEntity() {
      super();
   }

   /**
    * Customers murid
    * 
    */
   public String getMurid() {
      return murid;
   }

   /**
    * New Customers e-mail
    * 
    */
   public String getNewEmail() {
      return newEmail;
   }

   /**
    * Old Customers e-mail
    * 
    */
   public String getOldEmail() {
      return oldEmail;
   }

   /**
    * Customers murid
    * 
    */
   public void setMurid(String murid) {
      this.murid = murid;
   }

   /**
    * New Customers e-mail
    * 
    */
   public void setNewEmail(String newEmail) {
      this.newEmail = newEmail;
   }

   /**
    * Old Customers e-mail
    * 
    */
   public void setOldEmail(String oldEmail) {
      this.oldEmail = oldEmail;
   }

   // Each with-method sets its field and returns this, so calls chain, e.g. new
   // UpdateCustomerRequestEntity().withMurid(m).withOldEmail(a).withNewEmail(b).
   public UpdateCustomerRequestEntity withMurid(String murid) {
      this.murid = murid;
      return this;
   }

   public UpdateCustomerRequestEntity withNewEmail(String newEmail) {
      this.newEmail = newEmail;
      return this;
   }

   public UpdateCustomerRequestEntity withOldEmail(String oldEmail) {
      this.oldEmail = oldEmail;
      return this;
   }

}
