package com.galvelix.library.hybris.eshop.commerce.models;

/**
 * Cart entry entity.
 */
public class CartEntry extends CartEntryBase {
}
