/*
 * Builds PlayStoreReviewViewModel for Dagger from a PlayStoreReviewRepository provider. The
 * provider is stored by the constructor or by a create overload, and get() resolves it and calls
 * newInstance, so every get() returns a fresh view model. Any reuse of a single instance is left
 * to the code that calls get().
 */
package com.galvelix.deichmannapp.core.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.domain.PlayStoreReviewRepository;

public final class PlayStoreReviewViewModel_Factory implements Factory<PlayStoreReviewViewModel> {
  private final Provider<PlayStoreReviewRepository> playStoreReviewRepositoryProvider;

  public PlayStoreReviewViewModel_Factory(
      Provider<PlayStoreReviewRepository> playStoreReviewRepositoryProvider) {
    this.playStoreReviewRepositoryProvider = playStoreReviewRepositoryProvider;
  }

  @Override
  public PlayStoreReviewViewModel get() {
    return newInstance(playStoreReviewRepositoryProvider.get());
  }

  /**
   * Converts the javax.inject provider first, so both overloads produce an identical factory
   * around the same repository binding.
   */
  public static PlayStoreReviewViewModel_Factory create(
      javax.inject.Provider<PlayStoreReviewRepository> playStoreReviewRepositoryProvider) {
    return new PlayStoreReviewViewModel_Factory(Providers.asDaggerProvider(playStoreReviewRepositoryProvider));
  }

  public static PlayStoreReviewViewModel_Factory create(
      Provider<PlayStoreReviewRepository> playStoreReviewRepositoryProvider) {
    return new PlayStoreReviewViewModel_Factory(playStoreReviewRepositoryProvider);
  }

  public static PlayStoreReviewViewModel newInstance(
      PlayStoreReviewRepository playStoreReviewRepository) {
    return new PlayStoreReviewViewModel(playStoreReviewRepository);
  }
}
