/*
 * Declares the WorkerAssistedFactory create method for the files migration worker, taking the app
 * context and WorkerParameters.
 */
package com.galvelix.deichmannapp.core.presentation.maintenance.files;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface FilesMigrationWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
