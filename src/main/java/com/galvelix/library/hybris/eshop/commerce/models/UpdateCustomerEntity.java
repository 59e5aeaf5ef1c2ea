/*
 * Request body carrying an old and a new e-mail address for a customer update. It can be built
 * through the two-argument constructor, plain setters, or chained with-methods that return the
 * same instance.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.common.ApiDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A representation of an update of Hybris customers e-mail
 * 
 */
@JsonPropertyOrder({"oldEmail", "newEmail"})
public class UpdateCustomerEntity {

   /**
    * Old Customers e-mail
    */
   @JsonProperty("oldEmail")
   private String oldEmail;
   /**
    * New Customers e-mail
    */
   @JsonProperty("newEmail")
   private String newEmail;

   // ApiDescription lists the argument names in the constructor's parameter order; keep them
   // aligned if the parameters change.
   @ApiDescription(text="Constructor", arguments = {"oldEmail", "newEmail"})
   public UpdateCustomerEntity(String oldEmail, String newEmail) {
      super();
      this.oldEmail = oldEmail;
      this.newEmail = newEmail;
   }

   // No-argument constructor for Jackson; both fields stay null until set.
   public UpdateCustomerEntity() {
      super();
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

   // Changes this object rather than making a copy, so every holder of a shared instance sees the
   // change.
   public UpdateCustomerEntity withNewEmail(String newEmail) {
      this.newEmail = newEmail;
      return this;
   }

   public UpdateCustomerEntity withOldEmail(String oldEmail) {
      this.oldEmail = oldEmail;
      return this;
   }

}
