/*
 * Builds the production config, with "dmg-live" as the environment and "master" as the CMS
 * environment.
 */
package com.galvelix.library.scayle.internal.charybdis.models

/**
 * One navigationTreeId feeds both tree and treeMobile. hades, campaignKey and upgradeUserService
 * keep the base-class defaults because they are not passed.
 */
internal class CharybdisProduction(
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
) : CharybdisConfig("dmg-live", scayleShopId, contentfulID, "master", contentfulToken, navigationTreeId, navigationTreeId, loyalty = loyalty, loyaltyEngine = loyaltyEngine, newsletterId = newsletterId, concept = concept, company = company, notifyMeRegistration = notifyMeRegistration, migrationNavId = migrationNavigationTreeId)
