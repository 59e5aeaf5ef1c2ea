package com.galvelix.deichmannapp.scanner.domain
