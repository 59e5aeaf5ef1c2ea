/*
 * Sealed element subtype, the only type FilterWrapper accepts as components.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

sealed interface ContentPageWrapper : ContentPageElement
