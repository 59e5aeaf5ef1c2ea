package com.galvelix.deichmannapp.core.presentation.permissions

/**
 * Adds requesting on top of checking. rationale returns a PermissionManager that uses the given
 * dialog texts, so callers chain it before requestPermission rather than passing them per call.
 */
interface PermissionManager : PermissionChecker {
    /**
     * Requests the user to grant the specified [PermissionRequest].
     * The consumer's callback will be invoked with a [PermissionResult].
     *
     * @param permissionRequest The request to be granted.
     * @param callback The callback invoked with the result.
     */
    fun requestPermission(permissionRequest: PermissionRequest, callback: (PermissionResult) -> Unit)

    /**
     * @param rationaleInformation Configurable data for the rationale dialog.
     *
     * @return A [PermissionManager] using the rationale information.
     */
    fun rationale(rationaleInformation: RationaleInformation): PermissionManager
}
