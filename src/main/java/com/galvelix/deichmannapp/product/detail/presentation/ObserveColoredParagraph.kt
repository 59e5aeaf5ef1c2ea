package com.galvelix.deichmannapp.product.detail.presentation

// Never returns normally: the colored paragraph state is collected until the calling coroutine is cancelled.
internal suspend fun ProductDetailFragment.collectColoredParagraph(): Nothing =
    coloredParagraphViewModel.coloredParagraph.collect(ColoredParagraphCollector(this@collectColoredParagraph))
