/*
 * A compound registration form view that inflates an address layout into itself and exposes it
 * through a view binding. Callers push an Address in with setAddress, wire edits and focus changes
 * out to an AddressChangeHandler with setHandler, and push validation results back in with
 * showAddressErrors. setEnabled toggles the input layouts as a group, and the country field's end
 * icon runs a caller-supplied action behind a short tap debounce.
 */
package com.galvelix.deichmannapp.user.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.emitChangesTo
import com.galvelix.deichmannapp.databinding.RegistrationAddressDataViewBinding
import com.galvelix.deichmannapp.user.presentation.model.Address
import com.galvelix.deichmannapp.user.presentation.model.AddressChangeHandler
import com.galvelix.deichmannapp.user.presentation.model.AddressErrors
import com.galvelix.deichmannapp.user.presentation.model.ValidationError

class RegistrationAddressView : LinearLayout {
    /**
     * Assigned in every constructor, so it is always initialized before any public method can run.
     */
    private val binding: RegistrationAddressDataViewBinding

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated children directly to this LinearLayout, so no extra
        // addView call is needed.
        binding = RegistrationAddressDataViewBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = RegistrationAddressDataViewBinding.inflate(inflater, this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = RegistrationAddressDataViewBinding.inflate(inflater, this, true)
    }

    fun setAddress(address: Address) {
        binding.registerAddressStreetEditText.setText(address.street)
        binding.registerAddressStreetNumberEditText.setText(address.streetNumber)
        binding.registerAddressAdditionalAddressEditText.setText(address.additionalAddress)
        binding.registerAddressZipCodeEditText.setText(address.zipCode)
        binding.registerAddressCityEditText.setText(address.city)
        binding.registerAddressCountryEditText.setText(address.country?.displayName)
    }

    /**
     * Only the street, number, additional address, zip and city layouts are toggled here; the
     * country layout's enabled state is changed only by the end-icon click handler below.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        listOf(
            binding.registerAddressStreetInputLayout,
            binding.registerAddressStreetNumberInputLayout,
            binding.registerAddressAdditionalAddressInputLayout,
            binding.registerAddressZipCodeInputLayout,
            binding.registerAddressCityInputLayout,
        ).forEach { it.isEnabled = enabled }
    }

    /**
     * Additional address and country report text changes only, not focus changes.
     */
    fun setHandler(handler: AddressChangeHandler) {
        binding.registerAddressStreetEditText.emitChangesTo(handler::onStreetChange)
        binding.registerAddressStreetEditText.setOnFocusChangeListener { _, hasFocus ->
            handler.onStreetFocusChange(hasFocus)
        }
        binding.registerAddressStreetNumberEditText.emitChangesTo(handler::onStreetNumberChange)
        binding.registerAddressStreetNumberEditText.setOnFocusChangeListener { _, hasFocus ->
            handler.onStreetNumberFocusChange(hasFocus)
        }
        binding.registerAddressAdditionalAddressEditText.emitChangesTo(handler::onAdditionalAddressChange)
        binding.registerAddressZipCodeEditText.emitChangesTo(handler::onZipCodeChange)
        binding.registerAddressZipCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            handler.onZipCodeFocusChange(hasFocus)
        }
        binding.registerAddressCityEditText.emitChangesTo(handler::onCityChange)
        binding.registerAddressCityEditText.setOnFocusChangeListener { _, hasFocus ->
            handler.onCityFocusChange(hasFocus)
        }
        binding.registerAddressCountryEditText.emitChangesTo { countryName ->
            handler.onCountryChange(countryName)
        }
        // The default country text is set after the country change listener is attached, so it
        // goes through the same emitChangesTo path as typed input.
        binding.registerAddressCountryEditText.setText(R.string.register_modal_address_country_germany)
    }

    fun setOnCountryInfoClickAction(onClickAction: () -> Unit) {
        val layout = binding.registerAddressCountryInputLayout
        // Debounce: disable the layout briefly so repeated taps are ignored
        layout.setEndIconOnClickListener {
            // For example, two taps 200 ms apart call onClickAction once, because the layout stays
            // disabled until the delayed re-enable runs 500 ms later.
            layout.isEnabled = false
            layout.postDelayed({ layout.isEnabled = true }, 500)
            onClickAction()
        }
    }

    /**
     * Each field's error is recomputed on every call, so fields that are now valid get null and
     * their earlier message is cleared; additional address and country never receive an error
     * here.
     */
    fun showAddressErrors(addressErrors: AddressErrors, shopSpecificString: String) {
        // takeIf returns null when the flag is false, which removes the error from the layout.
        binding.registerAddressStreetInputLayout.error =
            context.getString(R.string.empty_input_error).takeIf { addressErrors.isStreetEmpty }
        binding.registerAddressStreetNumberInputLayout.error =
            context.getString(R.string.empty_input_error)
                .takeIf { addressErrors.isStreetNumberEmpty }
        // An empty zip code gets the shared empty-input message, and an invalid one gets the
        // caller's shopSpecificString. A null zipCodeError means no error and clears any message
        // already shown.
        binding.registerAddressZipCodeInputLayout.error = when (addressErrors.zipCodeError) {
            ValidationError.Empty -> context.getString(R.string.empty_input_error)
            ValidationError.Invalid -> shopSpecificString
            null -> null
        }
        binding.registerAddressCityInputLayout.error =
            context.getString(R.string.empty_input_error)
                .takeIf { addressErrors.isCityEmpty }
    }
}
