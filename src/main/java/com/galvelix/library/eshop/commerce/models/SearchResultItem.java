/*
 * Turns a search hit's raw JSON value into a typed model chosen by the item's type. Each typed
 * getter checks the type, re-serialises the stored JsonNode to text and parses it with a fresh
 * ObjectMapper, returning null when the type does not match. getItemRepresentation skips the type
 * check, so it is the only route here for pos items.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class SearchResultItem extends SearchResultItemBase {
	
	@JsonIgnore
	public Brand getBrand() throws IOException {
		if(super.getType() == SearchResultItemType.brand) {
			return new ObjectMapper().readValue(super.getValue().toString(), Brand.class);
		}
		else {
			return null;
		}
	}
	
	@JsonIgnore
	public <T> T getItemRepresentation(Class<T> clazz) throws IOException {
		return new ObjectMapper().readValue(super.getValue().toString(), clazz);
	}

	@JsonIgnore
	public Product getProduct() throws IOException {
		if(super.getType() == SearchResultItemType.PRODUCT) {
			return new ObjectMapper().readValue(super.getValue().toString(), Product.class);
		}
		else {
			return null;
		}
	}
	
	@JsonIgnore
	public ProductSet getProductSet() throws IOException {
		if(super.getType() == SearchResultItemType.productset) {
			return new ObjectMapper().readValue(super.getValue().toString(), ProductSet.class);
		}
		else {
			return null;
		}
	}
	
	@JsonIgnore
	public Trend getTrend() throws IOException {
		if(super.getType() == SearchResultItemType.trend) {
			return new ObjectMapper().readValue(super.getValue().toString(), Trend.class);
		}
		else {
			return null;
		}
	}
}
