/*
 * Pairs an employee's typed id with their last name.
 */
package com.galvelix.sdk.models

data class Employee(
    val id: EmployeeId,
    val lastName: String
)
