/*
 * Maps the lowercase wire strings of search hit types to constants in both directions for Jackson.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum SearchResultItemType {

	PRODUCT("product"),
	POS("pos"), 
	productset("productset"), 
	brand("brand"),
	trend("trend");

	private final String value;
	private final static Map<String, SearchResultItemType> CONSTANTS = new HashMap<>();

	static {
		// Built once at class load and keyed by each constant's string, so lookup is
		// case-sensitive.
		for(SearchResultItemType c : values()) {
			CONSTANTS.put(c.value, c);
		}
	}

	private SearchResultItemType(String value) {
		this.value = value;
	}

	@Override
	@JsonValue
	public String toString() {
		return this.value;
	}

	@JsonCreator
	public static SearchResultItemType fromValue(String value) {
		// For example "pos" gives POS, while "PRODUCT" finds no key and throws
		// IllegalArgumentException carrying that text.
		SearchResultItemType constant = CONSTANTS.get(value);
		if(constant==null)
			throw new IllegalArgumentException(value);
		else return constant;
	}
}
