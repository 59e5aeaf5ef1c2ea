/*
 * Cart entry model that adds nothing of its own and takes every JSON property from CartEntryBase.
 */
package com.galvelix.library.eshop.commerce.models;

public class CartEntry extends CartEntryBase {

}
