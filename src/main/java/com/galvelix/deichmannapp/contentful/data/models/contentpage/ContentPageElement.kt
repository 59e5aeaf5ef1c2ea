/*
 * Sealed marker for page elements, so a when over it can be exhaustive.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

sealed interface ContentPageElement
