package com.galvelix.deichmannapp.core.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed as K0_2

/**
 * Extension function on [ComposeView] to define it's content and it's view compositing strategy..
 *
 * @param content the actual content to be visualized.
 */
fun ComposeView.compose(content: @Composable () -> Unit) {
	setViewCompositionStrategy(K0_2)
	setContent {
		GalvelixTheme {
			content()
		}
	}
}
