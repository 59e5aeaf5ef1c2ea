/*
 * Implements the assisted factory by forwarding create to a FilesMigrationWorker_Factory. That
 * factory supplies the injected dependencies, while the caller supplies the context and
 * parameters. The static helpers wrap one such implementation in an InstanceFactory, so every
 * lookup returns that same instance.
 */
package com.galvelix.deichmannapp.core.presentation.maintenance.files;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FilesMigrationWorker_AssistedFactory_Impl implements FilesMigrationWorker_AssistedFactory {
  private final FilesMigrationWorker_Factory delegateFactory;

  public FilesMigrationWorker_AssistedFactory_Impl(FilesMigrationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilesMigrationWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<FilesMigrationWorker_AssistedFactory> create(
      FilesMigrationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FilesMigrationWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as a Dagger provider instead of a javax.inject one.
   */
  public static dagger.internal.Provider<FilesMigrationWorker_AssistedFactory> createFactoryProvider(
      FilesMigrationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FilesMigrationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
