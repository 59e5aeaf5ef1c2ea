/*
 * Fills the barcodeAnalyzer and crashTracking fields of a BarcodeReaderFragment from two
 * providers. injectMembers reads both providers on each call and hands the results to the static
 * setters. The setters write the fields directly, so those fields must be visible within this
 * package.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import dagger.internal.Providers;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.scanner.domain.BarcodeAnalyzer;
import com.galvelix.deichmannapp.tracking.CrashTracking;

public final class BarcodeReaderFragment_MembersInjector implements MembersInjector {
  /**
   * Raw Provider; its results are cast to BarcodeAnalyzer only when injectMembers runs.
   */
  private final Provider barcodeAnalyzerProvider;

  private final Provider crashTrackingProvider;

  public BarcodeReaderFragment_MembersInjector(Provider barcodeAnalyzerProvider,
      Provider crashTrackingProvider) {
    this.barcodeAnalyzerProvider = barcodeAnalyzerProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  public static MembersInjector create(
      Provider barcodeAnalyzerProvider,
      Provider crashTrackingProvider) {
    // Keeps the Dagger providers as given, without adapting them.
    return new BarcodeReaderFragment_MembersInjector(barcodeAnalyzerProvider, crashTrackingProvider);
  }

  public static MembersInjector create(
      javax.inject.Provider barcodeAnalyzerProvider,
      javax.inject.Provider crashTrackingProvider) {
    // Adapts both javax.inject.Provider arguments, one by one, to Dagger's Provider type.
    return new BarcodeReaderFragment_MembersInjector(Providers.asDaggerProvider(barcodeAnalyzerProvider),
        Providers.asDaggerProvider(crashTrackingProvider));
  }

  public void injectMembers(Object instance) {
    // Untyped entry point. It casts to BarcodeReaderFragment, so any other object fails with
    // ClassCastException before a field is touched.
    injectMembers((BarcodeReaderFragment) instance);
  }

  public void injectMembers(BarcodeReaderFragment instance) {
    // The analyzer is set before crash tracking. If the first provider throws, neither field is
    // written; if the second throws, only the analyzer has been set.
    injectBarcodeAnalyzer(instance, (BarcodeAnalyzer) barcodeAnalyzerProvider.get());
    injectCrashTracking(instance, (CrashTracking) crashTrackingProvider.get());
  }

  public static void injectBarcodeAnalyzer(BarcodeReaderFragment instance,
      BarcodeAnalyzer barcodeAnalyzer) {
    // Plain field write, with no null check; a null from the provider is stored as it is.
    instance.barcodeAnalyzer = barcodeAnalyzer;
  }

  public static void injectCrashTracking(BarcodeReaderFragment instance,
      CrashTracking crashTracking) {
    // Same direct write for crashTracking, which also accepts null without a check.
    instance.crashTracking = crashTracking;
  }
}
