/*
 * Builds the development config, with "dmg-prev" as the environment and "develop" as the CMS
 * environment.
 */
package com.galvelix.library.scayle.internal.charybdis.models

/**
 * navigationTreeId fills both tree and treeMobile, so the two match when the object is built.
 * contentfulID and contentfulToken become cmsSpace and cmsAccessToken.
 */
internal class CharybdisDevelopment(
    concept: String,
    company: String,
    scayleShopId: String,
    contentfulID: String,
    contentfulToken: String,
    navigationTreeId: String,
    newsletterId: String,
    loyalty: Boolean? = null,
    loyaltyEngine: String? = null,
    notifyMeRegistration: Int,
    migrationNavigationTreeId: String? = null
) : CharybdisConfig("dmg-prev", scayleShopId, contentfulID, "develop", contentfulToken, navigationTreeId, navigationTreeId, loyalty = loyalty, loyaltyEngine = loyaltyEngine, newsletterId = newsletterId, concept = concept, company = company, notifyMeRegistration = notifyMeRegistration, migrationNavId = migrationNavigationTreeId)
