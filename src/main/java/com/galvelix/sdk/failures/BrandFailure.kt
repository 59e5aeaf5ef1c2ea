/*
 * Brand feature failures, NotFound and Corrupted, each carrying the BrandId involved.
 */
package com.galvelix.sdk.failures

import com.galvelix.sdk.models.BrandId

sealed class BrandFailure: Failure.FeatureFailure() {
    data class NotFound(val brandId: BrandId): BrandFailure()
    data class Corrupted(val id: BrandId): BrandFailure()
}
