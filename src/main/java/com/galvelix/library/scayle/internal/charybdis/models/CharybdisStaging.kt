/*
 * Builds the staging config, with "dmg-test" as the environment and "staging" as the CMS
 * environment.
 */
package com.galvelix.library.scayle.internal.charybdis.models

/**
 * Same argument mapping as the other variants: contentfulID goes to cmsSpace, and navigationTreeId
 * goes to both tree fields.
 */
internal class CharybdisStaging(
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
) : CharybdisConfig("dmg-test", scayleShopId, contentfulID, "staging", contentfulToken, navigationTreeId, navigationTreeId, loyalty = loyalty, loyaltyEngine = loyaltyEngine, newsletterId = newsletterId, concept = concept, company = company, notifyMeRegistration = notifyMeRegistration, migrationNavId = migrationNavigationTreeId)
