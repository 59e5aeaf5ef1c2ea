/*
 * Runs pending app-file schema migrations in the background. doWork moves to the injected IO
 * dispatcher and returns success when the stored schema version already meets FILE_SCHEMA_VERSION.
 * Otherwise it builds one suspend step per source version. Each step creates its migration from
 * the map, runs it, and stores the next version if it succeeds. The steps run concurrently with
 * failures accumulated, and any failure is logged, reported as non-fatal and ends the work with
 * retry.
 */
package com.galvelix.deichmannapp.core.presentation.maintenance.files

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result as JetpackResult
import androidx.work.WorkerParameters

import arrow.core.Either
import arrow.fx.coroutines.parMapOrAccumulate

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.di.IoDispatcher
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

class FilesMigrationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val appPreferences: AppPreferences,
    private val crashTracking: CrashTracking,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Keyed by the version a migration starts from, so version 0 leads to 1 through
     * FileMigrationV1. Providers create a fresh migration each time a step runs.
     */
    private val migrations: Map<FilesSchemaVersion, () -> FileMigration> = mapOf(
        FilesSchemaVersion(0) to { FileMigrationV1() },
    )

    override suspend fun doWork(): JetpackResult {
        return withContext(ioDispatcher) {
            // A second read of the stored version follows. So when no migration is pending, the
            // worker succeeds without building any steps.
            if (isMigrationNecessary(appPreferences).not()) {
                return@withContext JetpackResult.success()
            }

            val currentSchemaVersion = appPreferences.appFilesSchema.get()
            val expectedFilesSchemaVersion = FILE_SCHEMA_VERSION

            // The range is half-open, so a stored 0 with an expected 2 yields versions 0 and 1. It
            // is empty when the stored version is not lower.
            val schemasToMigrate = (currentSchemaVersion.value until expectedFilesSchemaVersion.value)
                .map { index -> FilesSchemaVersion(index) }

            // The mapping is eager, so a version without an entry throws from require before any
            // migration runs.
            return@withContext schemasToMigrate.map { schemaVersion ->
                require(migrations.containsKey(schemaVersion)) {
                    "Behavior for migration from $schemaVersion to ${schemaVersion + 1} not specified."
                }
                val migrationProvider = migrations[schemaVersion]
                return@map suspend {
                    // A missing migration counts as a successful one.
                    val migrationResult = migrationProvider?.invoke()?.run(appContext) ?: Either.Right(Unit)
                    if (migrationResult is Either.Right) {
                        // Stores the target version, so a step from 0 records 1 and later runs
                        // skip it.
                        appPreferences.appFilesSchema.set(schemaVersion + 1)
                    }
                    migrationResult
                }
            }.parMapOrAccumulate { migration -> migration().bind() }.fold(
                ifRight = {
                    JetpackResult.success()
                },
                ifLeft = { failures ->
                    failures.flatten().forEach { failure: FileMigrationFailure ->
                        val message = "File migration to version ${failure.schemaVersionTo.value} failed."
                        // Failures arrive grouped per step, and flatten reports each one
                        // separately.
                        Timber.w(failure.throwable, message)
                        crashTracking.sendNonFatalError(
                            FailureTrackingException(
                                buildString {
                                    message.takeIf { it.isNotBlank() }?.let { nonBlankMessage ->
                                        append(nonBlankMessage)
                                        appendLine()
                                    }
                                    append("Failure: $failure")
                                },
                                failure.throwable,
                            ),
                        )
                    }

                    JetpackResult.retry()
                },
            )
        }
    }

    companion object {
        const val UNIQUE_WORK_NAME = "FilesCleanupWorker"

        /**
         * Compares through FilesSchemaVersion.compareTo, which orders by the wrapped integer.
         */
        fun isMigrationNecessary(appPreferences: AppPreferences): Boolean {
            return appPreferences.appFilesSchema.get() < FILE_SCHEMA_VERSION
        }
    }
}
