/*
 * Shows a customer's loyalty card in a bottom sheet: the card number from the view model is drawn
 * as a QR image plus text, and an add-to-wallet button appears only when the Pay API reports
 * itself available. A button click asks the view model to build a pass; the view model answers
 * later with a WalletUiEvent, which hands the pass data to the Pay client's savePasses. The view
 * binding exists only between onCreateView and onDestroyView, so asynchronous callbacks check it
 * before touching views. Screen brightness is forced to full in onStart and written back from
 * previousBrightness on dismiss.
 */
package com.galvelix.deichmannapp.loyaltycard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.LoyaltyCardFragmentBinding
import com.galvelix.deichmannapp.loyaltycard.LoyaltyCardViewModel.WalletUiEvent
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayApiAvailabilityStatus
import com.google.android.gms.pay.PayClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyCardBottomSheetFragment : Hilt_LoyaltyCardBottomSheetFragment(R.layout.loyalty_card_fragment) {

    private var _binding: LoyaltyCardFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the Pay callbacks
     * test _binding instead.
     */
    private val binding: LoyaltyCardFragmentBinding get() = _binding!!

    private val viewModel: LoyaltyCardViewModel by viewModels()

    /**
     * -1f is the platform value for screenBrightness meaning no override, so the window follows
     * the user's setting.
     */
    private var previousBrightness: Float = -1f

    private lateinit var walletClient: PayClient

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LoyaltyCardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackEvent()
        observeOutputs(viewModel)

        walletClient = Pay.getClient(requireActivity())

        // The availability check is asynchronous; the button's visibility is decided only once it
        // completes.
        walletClient.getPayApiAvailabilityStatus(2).apply {
            // The result can arrive after the view is destroyed, and reading binding then would
            // throw.
            addOnSuccessListener { result -> if (_binding != null) updateWalletButton(result) }
            addOnFailureListener { exception -> if (_binding != null) hideWalletButton(exception) }
        }

        binding.addToGoogleWallet.setOnClickListener { onAddToWalletClicked(it) }

        // peekContent checks the type without consuming the event. tryHandling yields null once
        // the event was handled, so a redelivered event does not save the pass a second time.
        viewModel.events.observeInViewLifecycle { event ->
            if (event.peekContent() is WalletUiEvent) {
                event.tryHandling()?.let { content ->
                    when (val uiEvent = content as WalletUiEvent) {
                        is WalletUiEvent.UserDataIsReady ->
                            walletClient.savePasses(
                                uiEvent.passObjectData,
                                requireActivity(),
                                42,
                            )
                    }
                }
            }
        }
    }

    private fun observeOutputs(viewModel: LoyaltyCardViewModel) {
        // An empty card number leaves the QR image and text view unchanged.
        viewModel.customerCardNumberState.observeInViewLifecycle { cardNumber ->
            if (cardNumber.isNotEmpty()) {
                // QR code options with the brand logo
                val options = H7.c_2(
                    G7.d_2(),
                    I7.q_2(),
                    I7.i(),
                    I7.m_2(
                        requireContext().getDrawable(
                            R.drawable.qr_code_logo,
                        ),
                        62,
                    ),
                    I7.a_2(),
                    E7.f_2(),
                )

                E7.d_2(cardNumber).let { data ->
                    binding.qrCodeImageView.setImageDrawable(
                        H7.b_2(data, options, null),
                    )
                    binding.customerNumberTextView.text = cardNumber
                }
            }
        }
    }

    private fun updateWalletButton(result: Int?) {
        binding.addToGoogleWallet.apply {
            if (result == PayApiAvailabilityStatus.AVAILABLE) { // Woah! It's 0 when wallet is available!
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * The exception is not inspected; any failure simply hides the button.
     */
    private fun hideWalletButton(e: Exception) = with(binding.addToGoogleWallet) {
        visibility = View.GONE
    }

    /**
     * Only starts the request; the pass reaches savePasses through the UserDataIsReady event
     * observed in onViewCreated.
     */
    private fun onAddToWalletClicked(v: View) {
        viewModel.getWalletObjectPass(
            packageName = requireContext().packageName,
            cardColor = requireContext().getColor(
                R.color.brand_loyalty,
            ),
            subHeader = getString(R.string.wallet_name),
            cardTitle = getString(R.string.wallet_object_title),
            customerNumberTitle = getString(R.string.wallet_customer_number),
            openAppButtonText = getString(R.string.wallet_open_app),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released and makes the
        // callbacks' _binding checks skip their work.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setBrightness(previousBrightness)
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the sheet becomes visible, so returning to it re-applies full brightness.
        setBrightness(1f)
    }

    private fun setBrightness(brightness: Float) {
        activity?.window?.apply {
            val layoutParams = attributes

            if (previousBrightness != -1f) {
                previousBrightness = layoutParams.screenBrightness
            }

            layoutParams.screenBrightness = brightness

            // The copied attributes must be assigned back for the window to apply the new
            // brightness.
            attributes = layoutParams
        }
    }
}
