/*
 * Email error kinds; a null ValidationError means the email passed.
 */
package com.galvelix.deichmannapp.user.presentation.model

enum class ValidationError {
    Empty, Invalid
}
