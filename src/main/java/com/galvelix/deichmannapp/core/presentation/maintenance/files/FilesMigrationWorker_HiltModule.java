package com.galvelix.deichmannapp.core.presentation.maintenance.files;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Binds the assisted factory of {@link FilesMigrationWorker} as a worker factory.
 */
public interface FilesMigrationWorker_HiltModule {
  /**
   * Exposes the worker's assisted factory under the generic WorkerAssistedFactory type so the
   * worker factory can look it up.
   */
  WorkerAssistedFactory bind(FilesMigrationWorker_AssistedFactory factory);
}
