/*
 * Enumerates PROD, QA, DEV and MOCK as the core environment values.
 */
package com.galvelix.library.core.enums

enum class Environment {
    PROD, QA, DEV, MOCK
}
