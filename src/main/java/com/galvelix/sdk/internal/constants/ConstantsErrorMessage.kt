/*
 * Error text for attempts to add a base product to the cart.
 */
package com.galvelix.sdk.internal.constants

const val CART_ADD_BASE_PRODUCT_ERROR_TEXT = "Choose a variant instead of the base product"
