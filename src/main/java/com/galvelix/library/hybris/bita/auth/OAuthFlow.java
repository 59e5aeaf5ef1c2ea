/*
 * Names the four OAuth grant flows, declared in lowercase as constants.
 */
package com.galvelix.library.hybris.bita.auth;

public enum OAuthFlow {
    accessCode, implicit, password, application
}
