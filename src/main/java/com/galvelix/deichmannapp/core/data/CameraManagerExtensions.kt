/*
 * Extension helpers on the platform CameraManager pick a camera id, preferring a back-facing lens,
 * and report whether a given camera has a flash unit.
 */
package com.galvelix.deichmannapp.core.data

import timber.log.Timber
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/**
 * A camera whose characteristics cannot be read is mapped to a value other than LENS_FACING_BACK
 * and skipped; if none faces back, the first id is returned, or null for an empty list.
 */
fun CameraManager.getBackFacingCameraId(): String? =
    cameraIdList.firstOrNull { cameraId ->
        try {
            val cameraCharacteristics = getCameraCharacteristics(cameraId)
            cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
        } catch (e: CameraAccessException) {
            CameraCharacteristics.LENS_FACING_EXTERNAL
        } catch (e: IllegalArgumentException) {
            -1
        } == CameraCharacteristics.LENS_FACING_BACK
    } ?: cameraIdList.getOrNull(0) // in case no camera faces back, the first one is selected

/**
 * A null id gives false without a lookup, and a missing flag also counts as false.
 */
fun CameraManager.isCameraFlashLightAvailable(cameraId: String?): Boolean =
    cameraId != null && getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
