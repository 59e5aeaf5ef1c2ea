package com.galvelix.library.hybris.bita;

/**
 * Holds the API client the generated APIs use when none is passed to them.
 */
public class Configuration {
    /**
     * This static instance is shared by every caller that passes no client; a new one set later
     * replaces it for every later get.
     */
    private static ApiClient defaultApiClient = new ApiClient();

    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }

    public static void setDefaultApiClient(ApiClient apiClient) {
        defaultApiClient = apiClient;
    }
}
