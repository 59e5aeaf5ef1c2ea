/*
 * Returns a copy with only style replaced, leaving the receiver unchanged.
 */
@file:JvmName("LinkKt")

package com.galvelix.deichmannapp.weldevex.data.models.common

@Deprecated("Remove when new CMS models are defined!")
fun Link.forceLinkStyle(style: Link.Style): Link = copy(style = style)
