package com.galvelix.deichmannapp.core.utils

/**
 * Accepts folder name (can be null) and returns absolute asset file path - works only for ANDROID FILES
 */
class AssetsFolder(private val folderPath: String?) {
	companion object {
		private const val ASSET_FILE_PATH = "file:///android_asset"
	}

	private fun sanitizePath(value: String) = value.trimStart('/').trimEnd('/')

	fun getAssetAbsolutePath(assetFileName: String): String {
		return when {
			folderPath.isNullOrBlank() -> "$ASSET_FILE_PATH/${sanitizePath(assetFileName)}"
			else -> "$ASSET_FILE_PATH/${sanitizePath(folderPath)}/${sanitizePath(assetFileName)}"
		}
	}
}
