/*
 * Performance tracking declares no members beyond receiving user consent updates.
 */
package com.galvelix.deichmannapp.tracking

interface PerformanceTracking : UserConsentAware
