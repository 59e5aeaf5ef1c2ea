package com.galvelix.deichmannapp.core.presentation.maintenance.files;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Binds the assisted factory of {@link SecurityProviderUpdateWorker} as a worker factory.
 */
public interface SecurityProviderUpdateWorker_HiltModule {
  /**
   * Registers this worker's assisted factory under the generic type used when workers are created.
   */
  WorkerAssistedFactory bind(SecurityProviderUpdateWorker_AssistedFactory factory);
}
