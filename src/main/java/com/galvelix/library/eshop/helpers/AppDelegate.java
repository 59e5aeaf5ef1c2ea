/*
 * Keeps the shop library's app-wide state: the current shop system and target environment,
 * listener lists, and sessions that are created lazily and cached. Sessions are looked up against
 * the current environment at call time, so switching environments changes which cached sessions
 * are returned without discarding the old ones. Every session shares one Volley RequestQueue,
 * which is built on first need, and building it also clears the WebView cookies. The token setters
 * reach the ServiceImpl behind the current system's session, and setAccessToken also updates the
 * login flag and notifies the session listeners.
 */
package com.galvelix.library.eshop.helpers;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.BaseHttpStack;

import com.android.volley.toolbox.DiskBasedCache.FileSupplier;
import app.bridge.TaggedHolder;

import android.content.Context;
import android.webkit.CookieManager;

import com.galvelix.library.eshop.configuration.ApplicationConfiguration;
import com.galvelix.library.eshop.configuration.OCCHurlStack;
import com.galvelix.library.eshop.configuration.System;
import com.galvelix.library.eshop.configuration.TargetEnvironment;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class AppDelegate {

    private Context context;
    private Configuration configuration;

    private System currentShopSystem;
    private TargetEnvironment currentEnvironment;

    private List<CurrentShopSystemChangedListener> shopSystemListeners;
    private List<CurrentEnvironmentChangedListener> currentEnvironmentListeners;
    private List<SessionStatusListener> sessionStatusListeners;

    /**
     * Holds the session last handed out by getSession and is written nowhere else.
     */
    private ECommerceSession shopClient;
    /**
     * Two-level cache from environment to shop system to session, so each environment and system
     * pair gets its own service and base URI.
     */
    private Map<TargetEnvironment, Map<System, ECommerceSession>> shopClients;
    /**
     * One Murid session per environment, independent of the shop system.
     */
    private Map<TargetEnvironment, MuridSession> muridClients;
    private RequestQueue requestQueue;
    /**
     * Only setAccessToken changes this flag.
     */
    private boolean isLoggedIn;
    private ObjectMapper objectMapper = new ObjectMapper();

    public AppDelegate(Context context) {
        this(context, new Configuration.Builder()
                .applicationConfiguration(new ApplicationConfiguration(context))
                .httpStack(new OCCHurlStack())
                .build());
    }

    public AppDelegate(Context context, Configuration configuration) {
        this.context = context;
        this.configuration = configuration;

        this.shopSystemListeners = new ArrayList<>();
        // The first configured shop system becomes current, and an empty array throws here.
        this.currentShopSystem = getAvailableShopSystems()[0];

        this.currentEnvironmentListeners = new ArrayList<>();
        TargetEnvironment[] targetEnvironments = getTargetEnvironments();
        // Picks the second environment when there are at least two, otherwise the first: three
        // environments give index 1, one gives index 0, and an empty array gives index -1, which
        // throws.
        this.currentEnvironment = targetEnvironments[Math.min(1, targetEnvironments.length - 1)];

        this.sessionStatusListeners = new ArrayList<>();

        this.muridClients = new HashMap<>();
        this.shopClients = new HashMap<>();
        this.shopClient = null;
    }

    /**
     * Builds the shared queue once. It takes no lock itself, and both session getters call it only
     * inside synchronized(this).
     */
    private void ensureRestQueue() {
        if (this.requestQueue == null) {
            Context context = this.context;
            BaseHttpStack httpStack = this.configuration.httpStack;
            RequestQueue queue;
            if (httpStack == null) {
                // A null stack lets Volley choose its default network stack.
                queue = Volley.createRequestQueue(context, null);
            } else {
                TaggedHolder network = new TaggedHolder(httpStack);
                // The cache directory is resolved from the application context rather than the
                // stored context.
                FileSupplier cacheDirectory = new FileSupplier(context.getApplicationContext(), 6);
                queue = new RequestQueue(new DiskBasedCache(cacheDirectory), network);
                queue.start();
            }
            this.requestQueue = queue;

            requestQueue.start();
            // drop all stored cookies
            CookieManager.getInstance().removeAllCookies(null);
        }
    }

    private TargetEnvironment getCurrentEnvironment() {
        return this.currentEnvironment;
    }

    // listeners

    public void registerShopSystemListener(CurrentShopSystemChangedListener listener) {
        this.shopSystemListeners.add(listener);
    }

    public void unregisterShopSystemListener(CurrentShopSystemChangedListener listener) {
        this.shopSystemListeners.remove(listener);
    }

    public void registerCurrentEnvironmentListener(CurrentEnvironmentChangedListener listener) {
        this.currentEnvironmentListeners.add(listener);
    }

    public void unregisterCurrentEnvironmentListener(CurrentEnvironmentChangedListener listener) {
        this.currentEnvironmentListeners.remove(listener);
    }

    // session

    public ECommerceSession getSession() {
        // Resolves the session for the current system in the current environment and creates it if
        // it is absent.
        ECommerceSession session = getECommerceSession(this.currentShopSystem);
        this.shopClient = session;

        return session;
    }

    public MuridSession getMuridSession() {
        TargetEnvironment environment = getCurrentEnvironment();
        MuridSession muridClient = this.muridClients.get(environment);

        // The first lookup is unlocked. The second lookup, under the lock, stops two threads from
        // both creating a session for the same environment.
        if (muridClient == null) {
            synchronized (this) {
                muridClient = this.muridClients.get(environment);

                if (muridClient == null) {
                    ensureRestQueue();
                    // The Murid service targets the environment's OCC URI.
                    final ServiceImpl service = new ServiceImpl(this.requestQueue, environment.getOccUri());

                    muridClient = new MuridSession(service);
                    this.muridClients.put(environment, muridClient);
                }
            }
        }

        return muridClient;
    }

    public ECommerceSession getECommerceSession(System system) {
        TargetEnvironment environment = getCurrentEnvironment();

        Map<System, ECommerceSession> shopClients = this.shopClients.get(environment);
        // The per-environment map is created with the same check-then-lock pattern before the
        // per-system lookup below.
        if (shopClients == null) {
            synchronized (this) {
                shopClients = this.shopClients.get(environment);
                if (shopClients == null) {
                    shopClients = new HashMap<>();
                    this.shopClients.put(environment, shopClients);
                }
            }
        }

        ECommerceSession eCommerceSession = shopClients.get(system);
        if (eCommerceSession == null) {
            synchronized (this) {
                eCommerceSession = shopClients.get(system);
                if (eCommerceSession == null) {
                    ensureRestQueue();
                    // The base URI is the plain string concatenation of the environment's shop URI
                    // and the system's symbol.
                    final ServiceImpl service = new ServiceImpl(this.requestQueue, environment.getShopUri() + system.getSymbol());

                    eCommerceSession = new ECommerceSession(service);
                    shopClients.put(system, eCommerceSession);
                }
            }
        }

        return eCommerceSession;
    }

    public void setAccessToken(String accessToken) {
        // An empty string is treated like null, so passing "" logs the user out: isLoggedIn
        // becomes false and the listeners get false.
        accessToken = accessToken != null && accessToken.equals("") ? null : accessToken;
        ((ServiceImpl) getECommerceSession(this.currentShopSystem).getService()).setAccessToken(accessToken);
        this.isLoggedIn = accessToken != null;
        changeSessionStatus(this.isLoggedIn);
    }

    /**
     * Applies only to the current system's session in the current environment, and any other
     * cached sessions keep their tokens.
     */
    public void setAuthToken(String token) {
        ((ServiceImpl) getECommerceSession(this.currentShopSystem).getService()).setAuthToken(token);
    }

    /**
     * Sets the code on both the shop and Murid services, creating either session and the shared
     * queue if they do not exist yet.
     */
    public void setAuthCode(String code) {
        ((ServiceImpl) getECommerceSession(this.currentShopSystem).getService()).setAuthCode(code);
        ((ServiceImpl) getMuridSession().getService()).setAuthCode(code);
    }

    public boolean getIsLoggedIn() {
        return isLoggedIn;
    }

    // system

    public System[] getAvailableShopSystems() {
        return this.configuration.applicationConfiguration.getShopSystems();
    }

    /**
     * Replaces the configured list but leaves currentShopSystem unchanged, even if it is no longer
     * in the new array.
     */
    public void setAvailableShopSystems(System[] availableShopSystems) {
        this.configuration.applicationConfiguration.setShopSystems(availableShopSystems);
    }

    public TargetEnvironment[] getTargetEnvironments() {
        return this.configuration.applicationConfiguration.getTargetEnvironments();
    }

    /**
     * Replaces the configured environments but does not change currentEnvironment.
     */
    public void setCurrentEnvirnments(TargetEnvironment[] environments) {
        this.configuration.applicationConfiguration.setTargetEnvironments(environments);
    }

    public System getCurrentShopSystem() {
        return currentShopSystem;
    }

    /**
     * Listeners run synchronously in registration order. Sessions are not rebuilt; the next
     * getSession looks up the new system.
     */
    public void setCurrentShopSystem(System currentShopSystem) {
        this.currentShopSystem = currentShopSystem;

        // The list is iterated directly, so a listener must not register or unregister during this
        // callback.
        for (CurrentShopSystemChangedListener listener : this.shopSystemListeners)
            listener.onShopSystemChanged(currentShopSystem);
    }

    public void setCurrentEnvironment(TargetEnvironment currentEnvironment) {
        // Cached sessions are kept. Later getters read the map entry for the new environment and
        // create it on demand.
        this.currentEnvironment = currentEnvironment;

        for (CurrentEnvironmentChangedListener listener : this.currentEnvironmentListeners)
            listener.onCurrentEnvironmentChanged(currentEnvironment);
    }

    // misc

    public String serialize(Object object) {
        // Returns null when Jackson cannot serialize the object, and the exception is not
        // rethrown.
        try {
            return this.objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException ex) {
            return null;
        }
    }

    // sessions

    public void changeSessionStatus(boolean isLoggedIn) {
        // Only notifies the listeners and leaves isLoggedIn as it is. setAccessToken calls this
        // after updating the flag.
        for (SessionStatusListener listener : this.sessionStatusListeners)
            listener.onSessionStatusChanged(isLoggedIn);
    }

    public void registerSessionStatusListener(SessionStatusListener listener) {
        this.sessionStatusListeners.add(listener);
    }

    // additional models

    public interface ApiInstanceResolver {
        Object resolve(System shopSystem);
    }

    public interface CurrentEnvironmentChangedListener {
        void onCurrentEnvironmentChanged(TargetEnvironment newTarget);
    }

    public interface CurrentShopSystemChangedListener {
        void onShopSystemChanged(System newShopSystem);
    }

    public interface SessionStatusListener {
        void onSessionStatusChanged(boolean loggedIn);
    }

    /**
     * Immutable pairing of the application configuration and an optional HTTP stack, built only
     * through Builder.
     */
    public static class Configuration {
        private final BaseHttpStack httpStack;
        private final ApplicationConfiguration applicationConfiguration;

        private Configuration(ApplicationConfiguration applicationConfiguration, BaseHttpStack httpStack) {
            this.applicationConfiguration = applicationConfiguration;
            this.httpStack = httpStack;
        }

        public static class Builder {
            private ApplicationConfiguration applicationConfiguration;
            private BaseHttpStack httpStack;

            public Builder applicationConfiguration(ApplicationConfiguration configuration) {
                this.applicationConfiguration = configuration;
                return this;
            }

            public Configuration build() {
                // Only the application configuration is required. httpStack may stay null, and
                // ensureRestQueue then falls back to Volley's default queue.
                if (this.applicationConfiguration == null) throw new RuntimeException("Application configuration is required and cannot be null!");
                return new Configuration(this.applicationConfiguration, this.httpStack);
            }

            public Builder httpStack(BaseHttpStack stack) {
                this.httpStack = stack;
                return this;
            }
        }
    }
}
