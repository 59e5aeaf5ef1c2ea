/*
 * Builds OnboardingWelcomeViewModel instances for Dagger, keeping one provider per constructor
 * dependency. Each get() call asks all seven providers for a value and hands them to newInstance,
 * which calls the constructor in a fixed order. The two create overloads differ only in the
 * provider type they accept: the javax.inject one adapts each argument with
 * Providers.asDaggerProvider first. Nothing is cached here, so every get() returns a new view
 * model. Whether its dependencies are shared depends on the providers.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.deichmannapp.onboarding.domain.PreselectShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

public final class OnboardingWelcomeViewModel_Factory implements Factory<OnboardingWelcomeViewModel> {
  /**
   * Providers are read only inside get(), never when the factory is built, so dependencies are
   * resolved once per view model rather than once per factory.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  /**
   * Both this and dsClientMetadataProvider yield List values, told apart only by their element
   * types, Client versus DSClientMetadata.
   */
  private final Provider<List<Client>> clientsProvider;

  private final Provider<List<DSClientMetadata>> dsClientMetadataProvider;

  private final Provider<PreselectShop> preselectShopProvider;

  private final Provider<IsInMaintenance> isInMaintenanceProvider;

  /**
   * Only stores the providers without calling any of them, so building the factory triggers no
   * dependency creation.
   */
  public OnboardingWelcomeViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Tracking> trackingProvider, Provider<CrashTracking> crashTrackingProvider,
      Provider<List<Client>> clientsProvider,
      Provider<List<DSClientMetadata>> dsClientMetadataProvider,
      Provider<PreselectShop> preselectShopProvider,
      Provider<IsInMaintenance> isInMaintenanceProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.clientsProvider = clientsProvider;
    this.dsClientMetadataProvider = dsClientMetadataProvider;
    this.preselectShopProvider = preselectShopProvider;
    this.isInMaintenanceProvider = isInMaintenanceProvider;
  }

  @Override
  public OnboardingWelcomeViewModel get() {
    // Argument order must match newInstance: preferences, tracking, crash tracking, clients,
    // client metadata, shop preselection, maintenance check. Swapping the two lists would fail to
    // compile because of their differing element types.
    return newInstance(appPreferencesProvider.get(), trackingProvider.get(), crashTrackingProvider.get(), clientsProvider.get(), dsClientMetadataProvider.get(), preselectShopProvider.get(), isInMaintenanceProvider.get());
  }

  /**
   * This overload wraps plain javax.inject.Provider instances so that both provider kinds can build the
   * factory.
   */
  public static OnboardingWelcomeViewModel_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider,
      javax.inject.Provider<List<Client>> clientsProvider,
      javax.inject.Provider<List<DSClientMetadata>> dsClientMetadataProvider,
      javax.inject.Provider<PreselectShop> preselectShopProvider,
      javax.inject.Provider<IsInMaintenance> isInMaintenanceProvider) {
    return new OnboardingWelcomeViewModel_Factory(dagger.internal.Providers.asDaggerProvider(appPreferencesProvider), dagger.internal.Providers.asDaggerProvider(trackingProvider), dagger.internal.Providers.asDaggerProvider(crashTrackingProvider), dagger.internal.Providers.asDaggerProvider(clientsProvider), dagger.internal.Providers.asDaggerProvider(dsClientMetadataProvider), dagger.internal.Providers.asDaggerProvider(preselectShopProvider), dagger.internal.Providers.asDaggerProvider(isInMaintenanceProvider));
  }

  /**
   * This overload passes Provider instances through unchanged.
   */
  public static OnboardingWelcomeViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Tracking> trackingProvider,
      Provider<CrashTracking> crashTrackingProvider, Provider<List<Client>> clientsProvider,
      Provider<List<DSClientMetadata>> dsClientMetadataProvider,
      Provider<PreselectShop> preselectShopProvider,
      Provider<IsInMaintenance> isInMaintenanceProvider) {
    return new OnboardingWelcomeViewModel_Factory(appPreferencesProvider, trackingProvider, crashTrackingProvider, clientsProvider, dsClientMetadataProvider, preselectShopProvider, isInMaintenanceProvider);
  }

  /**
   * Static, so callers that already hold concrete dependencies can build the view model without
   * any providers. get() also goes through it, so both paths share one constructor call.
   */
  public static OnboardingWelcomeViewModel newInstance(AppPreferences appPreferences,
      Tracking tracking, CrashTracking crashTracking, List<Client> clients,
      List<DSClientMetadata> dsClientMetadata, PreselectShop preselectShop,
      IsInMaintenance isInMaintenance) {
    return new OnboardingWelcomeViewModel(appPreferences, tracking, crashTracking, clients, dsClientMetadata, preselectShop, isInMaintenance);
  }
}
