/*
 * Plain value holding an image's width and height.
 */
package com.galvelix.occ.bridge.android.commerce.model

data class ImageDimensions(val width: Int, val height: Int)
