package com.galvelix.deichmannapp.user.presentation.model

/**
 * DataType is the model object that build() assembles from the form's current input.
 */
interface Form<DataType> {

    /**
     * Creates a filled object from bound live data
     */
    fun build(): DataType

    /**
     * Clears the bound live data
     */
    fun reset()

    /**
     * Validates the filled data value in view
     * and updates the related live data
     */
    fun validate()

}
