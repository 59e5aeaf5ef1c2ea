/*
 * Action state where Disabled is shown but inactive, Enabled is shown and active, and Hidden is
 * neither.
 */
package com.galvelix.deichmannapp.product.list.presentation.model

enum class ProductListActionState {

    Hidden, Disabled, Enabled;

    fun isVisible() = this.isEnabled() || this == Disabled

    fun isEnabled() = this == Enabled
}
