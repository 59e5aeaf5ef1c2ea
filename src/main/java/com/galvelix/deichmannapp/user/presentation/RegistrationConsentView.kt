/*
 * Turns a consent-data model into the state of three checkboxes (newsletter, SMS marketing and
 * legal) inflated into this LinearLayout, and sends the user's toggles back out through a
 * ConsentChangeHandler. The host fills the boxes with setConsentData and wires callbacks with
 * setHandler. It then adjusts the view through setEnabled, showLegalConsentError,
 * setSMSMarketingVisibility and the debounced info-button listener.
 */
package com.galvelix.deichmannapp.user.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.RegistrationConsentsDataViewBinding
import com.galvelix.deichmannapp.user.presentation.model.Consent
import com.galvelix.deichmannapp.user.presentation.model.ConsentChangeHandler

class RegistrationConsentView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * With attachToRoot set to true, the layout's views become children of this view. This
     * initializer must stay above the init block, because Kotlin runs initializers in source order
     * and init reads binding.
     */
    private val binding = RegistrationConsentsDataViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting isChecked in code notifies any listener already attached, so calling this after
     * setHandler reports every changed box to the handler.
     */
    fun setConsentData(consent: Consent) {
        binding.apply {
            registrationNewsletterConsentCheckbox.isChecked = consent.newsletterConsent
            registrationSmsMarketingCheckbox.isChecked = consent.smsMarketingPermission
            registrationLegalConsentCheckbox.isChecked = consent.legalConsent
        }
    }

    /**
     * LinearLayout does not pass the enabled state on to its children, so each interactive child
     * is switched explicitly, including the info button.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.apply {
            listOf(
                registrationNewsletterConsentCheckbox,
                registrationLegalConsentCheckbox,
                registrationSmsMarketingCheckbox,
                registrationLegalInfoButton
            ).forEach { it.isEnabled = enabled }
        }
    }

    fun setHandler(handler: ConsentChangeHandler) {
        binding.apply {
            registrationNewsletterConsentCheckbox.setOnCheckedChangeListener { _, isChecked ->
                handler.onNewsletterConsentChange(isChecked)
            }
            registrationSmsMarketingCheckbox.setOnCheckedChangeListener { _, isChecked ->
                handler.onSMSMarketingConsentChange(isChecked)
            }
            registrationLegalConsentCheckbox.setOnCheckedChangeListener { _, isChecked ->
                handler.onLegalConsentChange(isChecked)
            }
        }
    }

    /**
     * Only the activated state changes; any error styling must come from the checkbox's
     * state-based resources. Passing false clears it.
     */
    fun showLegalConsentError(legalConsentError: Boolean) {
        binding.registrationLegalConsentCheckbox.apply {
            isActivated = legalConsentError
        }
    }

    fun setOnInfoClickListener(onClick: () -> Unit) {
        binding.registrationLegalInfoButton.apply {
            // Debounce: the button stays disabled for a short moment after each click
            setOnClickListener {
                // Disabling the button before onClick runs means a second tap during the callback,
                // or within the next 500 ms, is ignored.
                isEnabled = false
                // The runnable is posted to this button's message queue and re-enables it after
                // 500 ms, whatever the enabled state is at that moment.
                postDelayed({ isEnabled = true }, 500L)
                onClick()
            }
        }
    }

    fun setSMSMarketingVisibility(isVisible: Boolean) {
        binding.apply {
            // GONE removes the checkbox from the layout as well, so it leaves no empty gap.
            registrationSmsMarketingCheckbox.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    init {
        binding.apply {
            // The legal label is a format string that takes the company name as its argument.
            registrationLegalConsentCheckbox.text = context.getString(
                R.string.register_modal_legal_checkbox_text,
                context.getString(R.string.company_name)
            )
            registrationNewsletterConsentCheckbox.text = context.getString(R.string.register_modal_newsletter_checkbox_text)
        }
    }
}
