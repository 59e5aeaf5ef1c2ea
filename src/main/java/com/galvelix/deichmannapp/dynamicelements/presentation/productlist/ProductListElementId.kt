/*
 * Wraps a product list's string id in a distinct type.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

/**
 * Inline, so it is usually stored as a plain String at runtime.
 */
@JvmInline
value class ProductListElementId(val id: String)
