/*
 * Product model that reuses every ProductBase field and method unchanged.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

public class Product extends ProductBase {}
