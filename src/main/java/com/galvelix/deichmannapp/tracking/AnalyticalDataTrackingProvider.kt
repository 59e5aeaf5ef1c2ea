/*
 * Tags a TrackingProvider as analytical, adding no members of its own.
 */
package com.galvelix.deichmannapp.tracking

interface AnalyticalDataTrackingProvider : TrackingProvider
