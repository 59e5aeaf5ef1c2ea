/*
 * Request body carrying an old and a new email address, built either through the two-argument
 * constructor or the no-argument one plus setters or chained with* calls.
 */
package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.common.service.ApiDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
    "oldEmail",
    "newEmail"
})
public class UpdateCustomerEntity {

    @JsonProperty("oldEmail")
    private String oldEmail;
    @JsonProperty("newEmail")
    private String newEmail;

    @ApiDescription(arguments = {"oldEmail", "newEmail"}, text = "Constructor")
    public UpdateCustomerEntity(String oldEmail, String newEmail) {
        this.oldEmail = oldEmail;
        this.newEmail = newEmail;
    }

    // Needed by Jackson to create instances before filling fields.
    public UpdateCustomerEntity() {

    }

    public String getNewEmail() {
        return newEmail;
    }

    public String getOldEmail() {
        return oldEmail;
    }

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setOldEmail(String oldEmail) {
        this.oldEmail = oldEmail;
    }

    public UpdateCustomerEntity withNewEmail(String newEmail) {
        this.newEmail = newEmail;
        return this;
    }

    public UpdateCustomerEntity withOldEmail(String oldEmail) {
        this.oldEmail = oldEmail;
        return this;
    }

}
