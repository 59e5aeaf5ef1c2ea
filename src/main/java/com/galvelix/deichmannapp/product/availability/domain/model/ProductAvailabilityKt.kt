package com.galvelix.deichmannapp.product.availability.domain.model
