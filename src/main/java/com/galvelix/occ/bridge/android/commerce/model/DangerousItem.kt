/*
 * Plain data holder for a title, text and optional image URL.
 */
package com.galvelix.occ.bridge.android.commerce.model

data class DangerousItem(val title: String, val text: String, val imageUrl: String?)
