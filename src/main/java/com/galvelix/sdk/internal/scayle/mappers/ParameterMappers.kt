package com.galvelix.sdk.internal.scayle.mappers
