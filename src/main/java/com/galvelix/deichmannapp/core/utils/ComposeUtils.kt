package com.galvelix.deichmannapp.core.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed

/**
 * Extension function on [ComposeView] to define it's content and it's view compositing strategy..
 *
 * @param content the actual content to be visualized.
 */
fun ComposeView.compose(content: @Composable () -> Unit) {
	setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
	setContent {
		GalvelixTheme {
			content()
		}
	}
}
