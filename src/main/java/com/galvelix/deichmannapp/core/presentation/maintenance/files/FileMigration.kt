/*
 * Holds the current file schema version and the contract for a file migration: a target version
 * and a suspending run that returns failures or Unit.
 */
package com.galvelix.deichmannapp.core.presentation.maintenance.files

import android.content.Context
import arrow.core.Either
import arrow.core.NonEmptyList

val FILE_SCHEMA_VERSION = FilesSchemaVersion(1)

interface FileMigration {
    val versionTo: FilesSchemaVersion
    suspend fun run(context: Context): Either<NonEmptyList<FileMigrationFailure>, Unit>
}
