/*
 * Request body like UpdateCustomerEntity with an extra murid value written first; it can be built
 * through the three-argument constructor, setters or chained with* calls, and it ignores unknown
 * keys when parsed.
 */
package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.common.service.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "murid",
    "oldEmail",
    "newEmail"
})
public class UpdateCustomerRequestEntity {
	
    @JsonProperty("murid")
    private String murid;
    @JsonProperty("oldEmail")
    private String oldEmail;
    @JsonProperty("newEmail")
    private String newEmail;

    // Arguments go in murid, oldEmail, newEmail order; any may be null, and nothing checks the
    // values.
    @ApiDescription(arguments = {"murid", "oldEmail", "newEmail"}, text = "Constructor")
    public UpdateCustomerRequestEntity(String murid, String oldEmail, String newEmail) {
    	this.murid = murid;
        this.oldEmail = oldEmail;
        this.newEmail = newEmail;
    }

    // Kept for Jackson, which needs a no-argument constructor to deserialise.
    public UpdateCustomerRequestEntity() {

    }

    public String getMurid() {
		return murid;
	}

    public String getNewEmail() {
        return newEmail;
    }

    public String getOldEmail() {
        return oldEmail;
    }

	public void setMurid(String murid) {
		this.murid = murid;
	}

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setOldEmail(String oldEmail) {
        this.oldEmail = oldEmail;
    }

    // Each with* method changes this instance and returns it, so new
    // UpdateCustomerRequestEntity().withMurid(a).withOldEmail(b) sets both on one object.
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
