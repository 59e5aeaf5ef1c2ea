/*
 * Bundles, for each snackbar style, a background drawable, a theme attribute for the action text
 * colour and a theme overlay that the show helpers wrap the context with.
 */
package com.galvelix.deichmannapp.core.presentation.snackbar

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.galvelix.deichmannapp.R

enum class SnackbarType(
  @DrawableRes val backgroundRes: Int,
  @AttrRes val actionColorAttr: Int,
  @StyleRes val overlayTheme: Int
) {
  Alert(
    R.drawable.snackbar_alert_background,
    R.attr.colorOnAlert,
    R.style.SnackBarThemeOverlay_Alert
  ),
  Error(
    R.drawable.snackbar_error_background,
    R.attr.colorOnError,
    R.style.SnackBarThemeOverlay_Error
  ),
  Hint(
    R.drawable.snackbar_hint_background,
    R.attr.colorOnHint,
    R.style.SnackBarThemeOverlay_Hint
  ),
  /**
   * Unlike the other styles, Success takes its action colour from colorPrimary.
   */
  Success(
    R.drawable.snackbar_success_background,
    R.attr.colorPrimary,
    R.style.SnackBarThemeOverlay_Success
  )
}
