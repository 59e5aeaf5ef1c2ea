package com.galvelix.sdk.internal.configurations

import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.internal.configs.CompanyConfiguration
import com.galvelix.sdk.internal.configurations.galvelix.galvelix
import com.galvelix.sdk.internal.configurations.galvelix.clients.dbg
import com.galvelix.sdk.internal.configurations.galvelix.clients.dcz
import com.galvelix.sdk.internal.configurations.galvelix.clients.ddk
import com.galvelix.sdk.internal.configurations.galvelix.clients.dsd
import com.galvelix.sdk.internal.configurations.galvelix.clients.des
import com.galvelix.sdk.internal.configurations.galvelix.clients.dfr
import com.galvelix.sdk.internal.configurations.galvelix.clients.dlt
import com.galvelix.sdk.internal.configurations.galvelix.clients.dhu
import com.galvelix.sdk.internal.configurations.galvelix.clients.dsa
import com.galvelix.sdk.internal.configurations.galvelix.clients.dop
import com.galvelix.sdk.internal.configurations.galvelix.clients.dpt
import com.galvelix.sdk.internal.configurations.galvelix.clients.dsk
import com.galvelix.sdk.internal.configurations.galvelix.clients.dss
import com.galvelix.sdk.internal.configurations.galvelix.clients.duk
import com.galvelix.sdk.internal.configurations.galvelix.clients.dtr
import com.galvelix.sdk.internal.configurations.dosenbach.dosenbach
import com.galvelix.sdk.internal.configurations.ochsnershoes.ochsnerShoes
import com.galvelix.sdk.internal.configurations.ochsnersport.ochsnerSport
import com.galvelix.sdk.internal.configurations.vanHaren.vanHaren
import com.galvelix.sdk.internal.configurations.vanHaren.clients.vbe_nl_scayle
import com.galvelix.sdk.internal.configurations.vanHaren.clients.vhs

/**
 * Each app type maps to the company configurations it ships with. The CMA_DSE and BT_DSE entries
 * use copy() to replace the full Galvelix client list with a narrower one, so adding a client to
 * the base galvelix value does not reach these app types. It has to be added here too. Dosenbach
 * and the Ochsner entries are shared unchanged between their CMA and BT variants. BT_VHA narrows
 * van Haren to two clients.
 */
internal val configurations: Map<AppType, List<CompanyConfiguration>> =
    mapOf(
        AppType.CMA_DSE to listOf(
            galvelix.copy(
                clientConfigs = listOf(dbg, dcz, ddk, dsd, des, dfr, dlt, dhu, dsa, dop, dpt, dsk, dss, duk, dtr)
            )
        ),
        AppType.CMA_DOS to listOf(dosenbach),
        AppType.CMA_OCH to listOf(ochsnerShoes),
        AppType.CMA_OSP to listOf(ochsnerSport),
        AppType.CMA_VHA to listOf(vanHaren),
        AppType.BT_DSE to listOf(galvelix.copy(clientConfigs = listOf(dsd))),
        AppType.BT_DOS to listOf(dosenbach),
        AppType.BT_OCH to listOf(ochsnerShoes),
        AppType.BT_OSP to listOf(ochsnerSport),
        AppType.BT_VHA to listOf(vanHaren.copy(clientConfigs = listOf(vbe_nl_scayle, vhs))),
    )
