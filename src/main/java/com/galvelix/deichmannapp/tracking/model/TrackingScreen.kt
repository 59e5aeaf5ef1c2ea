/*
 * Declares an enum of tracking screens that has no constants.
 */
package com.galvelix.deichmannapp.tracking.model

@Suppress("UnusedPrivateMember")
enum class TrackingScreen {
}
