/*
 * Enumerates four environment constants, PROD, QA, DEV and MOCK, without properties.
 */
package com.galvelix.library.common.enums

enum class Environment {
    PROD, QA, DEV, MOCK
}
