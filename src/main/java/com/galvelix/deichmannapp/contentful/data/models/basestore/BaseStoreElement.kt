/*
 * Marker interface with no members; it lets different element types share one list.
 */
package com.galvelix.deichmannapp.contentful.data.models.basestore

interface BaseStoreElement
