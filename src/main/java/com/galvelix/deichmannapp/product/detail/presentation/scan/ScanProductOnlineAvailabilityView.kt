package com.galvelix.deichmannapp.product.detail.presentation.scan
