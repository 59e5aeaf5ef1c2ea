package com.galvelix.sdk.models

import kotlin.reflect.full.memberProperties

/**
 * Every member property of FeatureFlagSet must hold a DSFeature, or the cast throws
 * ClassCastException; the list order follows reflection, not declaration.
 */
fun FeatureFlagSet.toFeatureList(): List<DSFeature> = FeatureFlagSet::class.memberProperties.map { it.get(this) as DSFeature }
