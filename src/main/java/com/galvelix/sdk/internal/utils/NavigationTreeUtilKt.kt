package com.galvelix.sdk.internal.utils
