package com.galvelix.deichmannapp;

import com.google.common.collect.SingletonImmutableSet;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Provider;

import android.app.Activity;
import android.content.Context;
import androidx.lifecycle.J_2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.presentation.ActivityLauncherDelegate;
import com.galvelix.deichmannapp.core.presentation.BaseActivity_MembersInjector;
import com.galvelix.deichmannapp.core.presentation.forceupdate.ActivityResultReceiver;
import com.galvelix.deichmannapp.core.presentation.forceupdate.InAppUpdateHandler;
import com.galvelix.deichmannapp.core.presentation.forceupdate.InAppUpdateObserver;
import com.galvelix.deichmannapp.core.utils.android.AndroidAppInfo;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.core.utils.time.TimeProvider;
import com.galvelix.deichmannapp.di.InAppUpdateModule;
import com.galvelix.deichmannapp.di.InAppUpdateModule_ProvideBaseActivityLifecycleObserversFactory;
import com.galvelix.deichmannapp.di.InAppUpdateModule_ProvideForceUpdateResultReceiverFactory;
import com.galvelix.deichmannapp.di.InAppUpdateModule_ProvideInAppUpdateManagerFactory;
import com.galvelix.deichmannapp.di.LauncherDelegatesModule;
import com.galvelix.deichmannapp.di.LauncherDelegatesModule_ProvideUpdateStoresLauncherDelegateFactory;
import com.galvelix.deichmannapp.weldevex.WeldeVexConfigProvider;
import com.galvelix.deichmannapp.store.domain.UpdateStoreData;
import com.galvelix.deichmannapp.store.presentation.UpdateStoresLauncherDelegate;
import com.galvelix.deichmannapp.tracking.AccessibilityTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;
import com.galvelix.occ.bridge.android.bita.service.BitaConnector;
import java.util.Map;
import java.util.Set;

import dagger.internal.Preconditions;

/**
 * Dagger/Hilt activity-scoped component for MainActivity: each instance holds the singleton and
 * activity-retained parents it was built from and resolves activity bindings against them, so two
 * activities never share these providers.
 */
public final class DaggerGalvelixApplication_HiltComponents_SingletonC {

    public static final class ActivityCImpl extends GalvelixApplication_HiltComponents.ActivityC {
        private Provider inAppUpdateObserverProvider;
        private Provider updateStoresLauncherDelegateProvider;
        private final ActivityCImpl activityCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final LauncherDelegatesModule launcherDelegatesModule;
        private final Activity activity;
        private final InAppUpdateModule inAppUpdateModule;

        // Access constructor; the trailing int only tells it apart from the private one.
        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                InAppUpdateModule inAppUpdateModule, LauncherDelegatesModule launcherDelegatesModule,
                Activity activity, int accessMarker) {
            this(singletonCImpl, activityRetainedCImpl, inAppUpdateModule, launcherDelegatesModule, activity);
        }

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                InAppUpdateModule inAppUpdateModule, LauncherDelegatesModule launcherDelegatesModule, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.launcherDelegatesModule = launcherDelegatesModule;
            this.activity = activity;
            this.inAppUpdateModule = inAppUpdateModule;
            // initialize must run after the parent components are assigned, because the
            // SwitchingProviders it builds capture singletonCImpl and activityRetainedCImpl at
            // construction.
            initialize(inAppUpdateModule, launcherDelegatesModule, activity);
        }

        public static Activity getActivity(ActivityCImpl impl) {
            return impl.activity;
        }

        /**
         * A new update manager is produced on every call from the application context rather than
         * the activity, so it does not hold the activity; the context is checked by u0_2.b before
         * the module sees it.
         */
        private v9.b_2 appUpdateManager() {
            InAppUpdateModule inAppUpdateModule = this.inAppUpdateModule;
            Context applicationContext = SingletonCImpl.applicationContextModule(singletonCImpl).a;
            Preconditions.b(applicationContext);
            return InAppUpdateModule_ProvideInAppUpdateManagerFactory.provideInAppUpdateManager(inAppUpdateModule, applicationContext);
        }

        public static v9.b_2 getAppUpdateManager(ActivityCImpl impl) {
            return impl.appUpdateManager();
        }

        /**
         * Each set has exactly one element, built on every call; a second contribution to any of
         * these sets needs a different collection type here.
         */
        private Set<J_2> baseActivityLifecycleObserversSetOfLifecycleObserver() {
            J_2 observer = provideBaseActivityLifecycleObservers();
            // The read of p0_2.c is kept only for its side effect of loading that class; its value
            // is never used.
            int ignored = ImmutableSet.c;
            return new SingletonImmutableSet(observer);
        }

        private Set<ActivityResultReceiver> baseActivityResultReceiversSetOfActivityResultReceiver() {
            ActivityResultReceiver receiver = provideForceUpdateResultReceiver();
            int ignored = ImmutableSet.c;
            return new SingletonImmutableSet(receiver);
        }

        public static InAppUpdateHandler getInAppUpdateHandler(ActivityCImpl impl) {
            return impl.inAppUpdateHandler();
        }

        public static UpdateStoreData getUpdateStoreData(ActivityCImpl impl) {
            return impl.updateStoreData();
        }

        /**
         * Not cached: each call builds a fresh handler from the singleton configuration and app
         * info.
         */
        private InAppUpdateHandler inAppUpdateHandler() {
            return new InAppUpdateHandler((AppConfiguration) SingletonCImpl.appConfigurationProvider(singletonCImpl).get(),
                    (AndroidAppInfo) SingletonCImpl.androidAppInfoProvider(singletonCImpl).get());
        }

        private void initialize(InAppUpdateModule inAppUpdateModule, LauncherDelegatesModule launcherDelegatesModule,
                Activity activity) {
            // Both delegates go through Vb.a_2.b with a SwitchingProvider id, so each is created
            // lazily on first get() and then reused for the life of this component; ids 0 and 1
            // must match the cases the SwitchingProvider handles.
            updateStoresLauncherDelegateProvider = Vb.a_2.b(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 0));
            // The observer provider is shared by provideBaseActivityLifecycleObservers and
            // provideForceUpdateResultReceiver, so the lifecycle observer and the result receiver
            // are built from one InAppUpdateObserver instance per activity.
            inAppUpdateObserverProvider = Vb.a_2.b(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, 1));
        }

        /**
         * The base class fields are injected before MainActivity's own, so by the time
         * MainActivity fields are set the inherited launcher delegates, observers and receivers
         * are already in place. Every set is rebuilt per injection, but the update delegate and
         * observer inside them come from the scoped providers above.
         */
        private MainActivity injectMainActivity2(MainActivity activity) {
            BaseActivity_MembersInjector.injectLauncherDelegates(activity, setOfActivityLauncherDelegate());
            BaseActivity_MembersInjector.injectLifecycleObservers(activity,
                    baseActivityLifecycleObserversSetOfLifecycleObserver());
            BaseActivity_MembersInjector.injectResultReceivers(activity,
                    baseActivityResultReceiversSetOfActivityResultReceiver());
            BaseActivity_MembersInjector.injectWeldeVexConfigProvider(activity,
                    (WeldeVexConfigProvider) SingletonCImpl.weldeVexConfigProviderProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectTracking(activity,
                    (Tracking) SingletonCImpl.trackingProvider(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAccessibilityTracking(activity,
                    (AccessibilityTracking) SingletonCImpl.accessibilityTrackingProvider(singletonCImpl).get());
            MainActivity_MembersInjector.injectTrackingContextProvider(activity,
                    (TrackingContextProvider) SingletonCImpl.trackingContextProviderProvider(singletonCImpl).get());
            MainActivity_MembersInjector.injectAppPreferences(activity,
                    (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());
            MainActivity_MembersInjector.injectLocaleProvider(activity,
                    (LocaleProvider) SingletonCImpl.localeProviderProvider(singletonCImpl).get());
            return activity;
        }

        private J_2 provideBaseActivityLifecycleObservers() {
            return InAppUpdateModule_ProvideBaseActivityLifecycleObserversFactory.provideBaseActivityLifecycleObservers(inAppUpdateModule,
                    (InAppUpdateObserver) inAppUpdateObserverProvider.get());
        }

        private ActivityResultReceiver provideForceUpdateResultReceiver() {
            return InAppUpdateModule_ProvideForceUpdateResultReceiverFactory.provideForceUpdateResultReceiver(inAppUpdateModule,
                    (InAppUpdateObserver) inAppUpdateObserverProvider.get());
        }

        private ActivityLauncherDelegate provideUpdateStoresLauncherDelegate() {
            return LauncherDelegatesModule_ProvideUpdateStoresLauncherDelegateFactory.provideUpdateStoresLauncherDelegate(launcherDelegatesModule,
                    (UpdateStoresLauncherDelegate) updateStoresLauncherDelegateProvider.get());
        }

        private Set<ActivityLauncherDelegate> setOfActivityLauncherDelegate() {
            ActivityLauncherDelegate delegate = provideUpdateStoresLauncherDelegate();
            int ignored = ImmutableSet.c;
            return new SingletonImmutableSet(delegate);
        }

        /**
         * Built fresh per call; only its five dependencies are singletons shared with the rest of
         * the app.
         */
        private UpdateStoreData updateStoreData() {
            return new UpdateStoreData((Storage) SingletonCImpl.storageProvider(singletonCImpl).get(),
                    (BitaConnector) SingletonCImpl.bitaConnectorProvider(singletonCImpl).get(),
                    (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(),
                    (TimeProvider) SingletonCImpl.timeProviderProvider(singletonCImpl).get(),
                    (AppStartGalvelixSDKConfigurator) SingletonCImpl.appStartGalvelixSDKConfiguratorProvider(singletonCImpl).get());
        }

        @Override
        public Qb.c_2 fragmentComponentBuilder() {
            // Fragment components are created per request and parented to this activity component,
            // so fragments see this activity's bindings.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        @Override
        public Rb.c_2 getHiltInternalFactoryFactory() {
            // The view model key map decides which classes the factory treats as Hilt view models;
            // the builder it receives is parented to the activity-retained component, not to this
            // one, so view models survive configuration changes.
            Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
            ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
            return new Rb.c_2(viewModelKeys, builder);
        }

        @Override
        public Qb.f_2 getViewModelComponentBuilder() {
            // Also parented to the retained component, matching the factory above.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }
    }
}
