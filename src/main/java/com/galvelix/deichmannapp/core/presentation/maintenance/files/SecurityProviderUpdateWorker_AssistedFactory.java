/*
 * Declares the WorkerAssistedFactory create method for the security provider update worker, taking
 * the app context and WorkerParameters and returning a ListenableWorker.
 */
package com.galvelix.deichmannapp.core.presentation.maintenance.files;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface SecurityProviderUpdateWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
