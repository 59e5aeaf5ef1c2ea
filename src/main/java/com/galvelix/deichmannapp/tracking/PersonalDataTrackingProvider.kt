/*
 * Marker subtype of TrackingProvider that declares no members of its own.
 */
package com.galvelix.deichmannapp.tracking

interface PersonalDataTrackingProvider : TrackingProvider
