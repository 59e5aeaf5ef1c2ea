/*
 * Builds the mock config, with "dmg-mock" as the environment and "mock" as the CMS environment.
 */
package com.galvelix.library.scayle.internal.charybdis.models

/**
 * Takes no loyalty arguments, so loyalty and loyaltyEngine stay null and are dropped from the
 * JSON. navigationTreeId sets both tree fields.
 */
internal class CharybdisMock(
    concept: String,
    company: String,
    scayleShopId: String,
    contentfulID: String,
    contentfulToken: String,
    navigationTreeId: String,
    newsletterId: String,
    notifyMeRegistration: Int,
    migrationNavigationTreeId: String? = null,
) : CharybdisConfig("dmg-mock", scayleShopId, contentfulID, "mock", contentfulToken, navigationTreeId, navigationTreeId, newsletterId = newsletterId, concept = concept, company = company, notifyMeRegistration = notifyMeRegistration, migrationNavId = migrationNavigationTreeId)
