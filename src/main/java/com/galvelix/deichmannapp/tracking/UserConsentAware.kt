/*
 * Single callback through which components are told that consent was granted or revoked.
 */
package com.galvelix.deichmannapp.tracking

interface UserConsentAware {

    fun userConsentGranted(isGranted: Boolean)
}
