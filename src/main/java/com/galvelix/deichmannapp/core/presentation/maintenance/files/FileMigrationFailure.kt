/*
 * Lists the ways a file migration can fail, as a sealed hierarchy: every case carries the schema
 * version it targeted and an optional cause, and the per-file cases also carry the path.
 */
package com.galvelix.deichmannapp.core.presentation.maintenance.files

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class FileMigrationFailure : Failure.FeatureFailure() {
    abstract val schemaVersionTo: FilesSchemaVersion

    /**
     * Carries no path, so it fits failures not tied to one file; the cause has no default and must
     * be passed.
     */
    data class MigrationFailed(
        override val schemaVersionTo: FilesSchemaVersion,
        override val throwable: Throwable?
    ) : FileMigrationFailure()

    data class UnknownFileError(
        val path: String,
        override val schemaVersionTo: FilesSchemaVersion,
        override val throwable: Throwable? = null
    ) : FileMigrationFailure()

    data class FileNotWritable(
        val path: String,
        override val schemaVersionTo: FilesSchemaVersion,
        override val throwable: Throwable? = null
    ) : FileMigrationFailure()

}
