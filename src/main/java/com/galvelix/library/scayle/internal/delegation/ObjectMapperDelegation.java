package com.galvelix.library.scayle.internal.delegation;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

/**
 * Holds the one Jackson mapper shared by the Retrofit converter and the custom deserializers:
 * Kotlin data classes are read through their constructors and unknown keys are skipped.
 */
public final class ObjectMapperDelegation {

    /**
     * Configured once at class load; any later configure call on this shared instance changes it
     * for every user.
     */
    public static final ObjectMapper instance = new ObjectMapper()
            .registerModule(new KotlinModule.Builder().build())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * No instances; use instance or getInstance.
     */
    private ObjectMapperDelegation() {
    }

    public static ObjectMapper getInstance() {
        return instance;
    }
}
