package com.galvelix.library.scayle.internal.charybdis.models

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language

/**
 * Gateway of a shop served by a mock backend at baseUrl (ScayleMockConfig): environment MOCK, no
 * version path, and the fixed ids of the mock shop.
 */
internal class MockGatewayConfig(acronym: Acronym, baseUrl: String) : GatewayConfig(
    acronym = acronym,
    environment = Environment.MOCK,
    baseUrl = baseUrl,
    version = "",
    charybdisConfig = CharybdisMock(
        concept = acronym.name,
        company = acronym.name,
        scayleShopId = "1",
        contentfulID = "mock",
        contentfulToken = "mock",
        navigationTreeId = "1",
        newsletterId = "1",
        notifyMeRegistration = 1,
    ),
    country = Country.GERMANY,
    language = Language.GERMAN,
    clientId = "mock",
    clientSecret = "mock"
)
