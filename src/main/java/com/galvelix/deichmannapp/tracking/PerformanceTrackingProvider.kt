/*
 * Contract for one performance backend, which PerformanceTrackingImpl forwards consent changes to.
 */
package com.galvelix.deichmannapp.tracking

interface PerformanceTrackingProvider : UserConsentAware
