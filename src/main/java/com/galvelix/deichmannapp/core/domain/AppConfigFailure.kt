/*
 * Supplies one shared feature failure instance for app configuration problems.
 */
package com.galvelix.deichmannapp.core.domain

import com.galvelix.occ.bridge.android.core.exception.Failure

object AppConfigFailure : Failure.FeatureFailure()
