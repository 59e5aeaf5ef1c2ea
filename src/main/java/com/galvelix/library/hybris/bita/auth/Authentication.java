package com.galvelix.library.hybris.bita.auth;

import com.galvelix.library.hybris.bita.Pair;

import java.util.List;
import java.util.Map;

/**
 * Implementations add their credentials to an outgoing request by mutating the two collections
 * passed in.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams Query parameters.
     * @param headerParams Header parameters.
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
