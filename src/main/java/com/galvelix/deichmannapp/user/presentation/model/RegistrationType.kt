/*
 * Enumerates the three registration types: Female, Male and Company.
 */
package com.galvelix.deichmannapp.user.presentation.model

enum class RegistrationType {
    Female, Male, Company
}
