package com.galvelix.sdk.internal.configurations.galvelix

import com.galvelix.library.core.enums.Company
import com.galvelix.sdk.internal.configs.CompanyConfiguration
import com.galvelix.sdk.internal.configurations.galvelix.clients.dbg
import com.galvelix.sdk.internal.configurations.galvelix.clients.dcz
import com.galvelix.sdk.internal.configurations.galvelix.clients.ddk
import com.galvelix.sdk.internal.configurations.galvelix.clients.des
import com.galvelix.sdk.internal.configurations.galvelix.clients.dfr
import com.galvelix.sdk.internal.configurations.galvelix.clients.dhu
import com.galvelix.sdk.internal.configurations.galvelix.clients.dit
import com.galvelix.sdk.internal.configurations.galvelix.clients.dlt
import com.galvelix.sdk.internal.configurations.galvelix.clients.dop
import com.galvelix.sdk.internal.configurations.galvelix.clients.dpt
import com.galvelix.sdk.internal.configurations.galvelix.clients.dro
import com.galvelix.sdk.internal.configurations.galvelix.clients.dsa
import com.galvelix.sdk.internal.configurations.galvelix.clients.dsd
import com.galvelix.sdk.internal.configurations.galvelix.clients.dsk
import com.galvelix.sdk.internal.configurations.galvelix.clients.dss
import com.galvelix.sdk.internal.configurations.galvelix.clients.dtr
import com.galvelix.sdk.internal.configurations.galvelix.clients.duk

/**
 * Base Galvelix configuration listing every client. Configurations.kt overrides this list through
 * copy() for both DSE app types, so clients such as dit and dro appear here but in neither of
 * those lists. The dba client defined in this package is in no list at all.
 */
internal val galvelix = CompanyConfiguration(
    company = Company.GALVELIX,
    clientConfigs = listOf(dbg, dcz, ddk, des, dfr, dhu, dit, dlt, dop, dpt, dro, dsa, dsd, dsk, dss, duk, dtr)
)
