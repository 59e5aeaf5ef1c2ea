/*
 * Title, description and button texts passed to PermissionManager.rationale for its rationale
 * dialog.
 */
package com.galvelix.deichmannapp.core.presentation.permissions

data class RationaleInformation(
    val rationaleTitle: String,
    val rationaleDescription: String,
    val rationaleButton: String
)
