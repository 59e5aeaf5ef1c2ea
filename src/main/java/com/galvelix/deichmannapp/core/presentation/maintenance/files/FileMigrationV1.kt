/*
 * Deletes a fixed list of files and folders under the app directory as the version-1 file
 * migration. run fails the whole migration if the app directory is null. Otherwise it deletes
 * every listed path in parallel and collects each per-path failure rather than stopping at the
 * first. deleteFileOrDirectory treats a missing file as success, and turns an unwritable file, a
 * thrown exception or an unfinished delete into a failure.
 */
package com.galvelix.deichmannapp.core.presentation.maintenance.files

import android.content.Context
import arrow.core.Either
import arrow.core.NonEmptyList
import arrow.core.flatMap
import arrow.core.flatten
import arrow.core.left
import arrow.core.nonEmptyListOf
import arrow.core.right
import arrow.core.rightIfNotNull
import arrow.fx.coroutines.parMapOrAccumulate
import com.galvelix.deichmannapp.core.utils.android.applicationDirectory
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import timber.log.Timber

class FileMigrationV1 : FileMigration {
    override val versionTo: FilesSchemaVersion
        get() = FilesSchemaVersion(1)

    companion object {
        // Paths are relative to the app directory and may name files or folders. A path that no
        // longer exists counts as done, so running the migration again does not fail on it.
        val internalAppStorageFilesToBeDeleted = listOf(
            "databases/Galvelix.db",
            "databases/Galvelix.db-journal",
            "shared_prefs/com.galvelix.deichmannapp_preferences.xml",
            "shared_prefs/dsdkPreferencesUser.xml",
            "databases/OneSignal.db",
            "databases/OneSignal.db-journal",
            "shared_prefs/GTPlayerPurchases.xml",
            "shared_prefs/OneSignal.xml",
            "shared_prefs/OneSignalTriggers.xml",
            "databases/scanresults.db",
            "databases/scanresults.db-journal",
            "shared_prefs/com.facebook.sdk.appEventPreferences.xml",
            "shared_prefs/com.facebook.sdk.attributionTracking.xml",
            "files/AppEventsLogger.persistedsessioninfo",
        )
    }

    /**
     * Returns Right only if every path was deleted or absent. Left holds either a single
     * MigrationFailed or all the per-path failures together.
     */
    override suspend fun run(context: Context): Either<NonEmptyList<FileMigrationFailure>, Unit> =
        // if major internal app storage issue, flag migration as failed
        context.applicationDirectory
            .rightIfNotNull { }
            .mapLeft {
                // A null directory becomes one MigrationFailed, and the flatMap below then skips
                // every deletion.
                nonEmptyListOf<FileMigrationFailure>(
                    FileMigrationFailure.MigrationFailed(
                        schemaVersionTo = versionTo,
                        throwable = IllegalStateException("Can't access application directory.")
                    )
                )
            }
            .flatMap { applicationDirectory ->
                // could not get access to file / access denied / file not deleted
                internalAppStorageFilesToBeDeleted
                    .parMapOrAccumulate<FileMigrationFailure, String, Unit>(EmptyCoroutineContext) { filePath ->
                        deleteFileOrDirectory(applicationDirectory, filePath).bind()
                    }
                    .map { }
            }
            .onRight {
                // Runs only when all deletions have succeeded.
                Timber.w("RUNNING")
            }

    /**
     * Resolves filePath against the app directory, so "databases/Galvelix.db" becomes that file
     * under it. An exception while resolving or checking the file becomes UnknownFileError with
     * the relative path. Failures built inside carry the absolute path, and flatten merges both
     * kinds into one Either.
     */
    private fun deleteFileOrDirectory(
        applicationDirectory: File,
        filePath: String
    ): Either<FileMigrationFailure, Unit> =
        File(applicationDirectory, filePath)
            .right()
            .flatMap { file -> Either.catch { file.absoluteFile } }
            .flatMap { file ->
                Either.catch {
                    // A missing file is counted as already deleted and never yields a failure.
                    if (file.exists().not()) {
                        Timber.e("${file.path} does not Exists or not Viewable")
                        Unit.right()
                    } else if (file.canWrite().not()) {
                        Timber.v("${file.path} Not Writable")
                        // No delete is tried when canWrite is false.
                        FileMigrationFailure.FileNotWritable(
                            file.path,
                            schemaVersionTo = versionTo
                        ).left()
                    } else {
                        // deleteRecursively removes a folder's contents before the folder itself.
                        // It returns false when anything is left, and that case is handled below.
                        Either.catch {
                            file.deleteRecursively()
                        }.onLeft {
                            Timber.wtf("${file.path} delete Failed ")
                        }.mapLeft { throwable ->
                            FileMigrationFailure.UnknownFileError(
                                file.path,
                                versionTo,
                                throwable
                            )
                        }.flatMap { isDeleted ->
                            if (isDeleted) {
                                Unit.right()
                            } else {
                                // A false delete result has no exception, so this failure's
                                // throwable is null.
                                FileMigrationFailure.UnknownFileError(
                                    file.path,
                                    versionTo
                                ).left()
                            }
                        }
                    }
                }
            }
            .mapLeft { throwable ->
                FileMigrationFailure.UnknownFileError(filePath, versionTo, throwable)
            }
            .flatten()
}
