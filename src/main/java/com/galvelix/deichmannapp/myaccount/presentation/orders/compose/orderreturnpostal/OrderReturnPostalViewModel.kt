/*
 * Turns postal return intents into label requests and reports the outcome through state and
 * one-shot events. onIntent sets the matching button's loading flag, then generateLabel runs the
 * use case in viewModelScope. On either outcome both loading flags are cleared. The result is then
 * delivered as a side effect: an error snack bar, a PDF URL or a base64 QR code. Collectors of
 * uiState always see the latest value, while each side effect is received once.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal

import androidx.lifecycle.viewModelScope
import timber.log.Timber
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.user.domain.GenerateReturnLabelOrCode
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.OrderReturnLabel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OrderReturnPostalViewModel(
    private val generateReturnLabelOrCode: GenerateReturnLabelOrCode,
) : BaseViewModel() {


    private val _uiState = MutableStateFlow(OrderReturnPostalUiState())
    val uiState: StateFlow<OrderReturnPostalUiState> = _uiState.asStateFlow()

    /**
     * A buffered channel lets events queue up to its default capacity while nothing collects, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val _sideEffects = Channel<OrderReturnSideEffect>(Channel.BUFFERED)
    val sideEffects: Flow<OrderReturnSideEffect> = _sideEffects.receiveAsFlow()

    private fun generateLabel(orderId: OrderId, labelType: ReturnLabelType) {
        viewModelScope.launch {
            val result =
                generateReturnLabelOrCode.run(GenerateReturnLabelOrCode.Params(orderId = orderId, labelType = labelType))
            // On failure the throwable is logged at debug level and the error event is sent. Both
            // flags are then cleared regardless of which button started this request.
            if (result is Left) {
                Timber.d(result.value.throwable)
                _sideEffects.send(OrderReturnSideEffect.ShowErrorSnackBar)
                _uiState.value = _uiState.value.copy(
                    isQrCodeButtonLoading = false,
                    isPdfButtonLoading = false
                )
            }

            if (result is Right) {
                val label: OrderReturnLabel = result.value

                _uiState.value = _uiState.value.copy(
                    isQrCodeButtonLoading = false,
                    isPdfButtonLoading = false
                )

                // Only SHIPMENT_LABEL and QR_LABEL produce an event; any other type, which
                // onIntent never passes, falls through to Unit.
                when (labelType) {
                    ReturnLabelType.SHIPMENT_LABEL -> {
                        _sideEffects.send(OrderReturnSideEffect.GoToPdf(label.pdfFileUrl))
                    }

                    ReturnLabelType.QR_LABEL -> {
                        _sideEffects.send(
                            OrderReturnSideEffect.GoToQr(label.qrCodeBase64)
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    fun onIntent(orderReturnIntent: OrderReturnIntent) {
        when (orderReturnIntent) {
            is OrderReturnIntent.GenerateQRCode -> {
                // The flag is set before the coroutine launches, so the button shows loading at
                // once; only generateLabel clears it again.
                _uiState.value = _uiState.value.copy(isQrCodeButtonLoading = true)
                generateLabel(orderId = orderReturnIntent.orderId, labelType = ReturnLabelType.QR_LABEL)
            }

            is OrderReturnIntent.GeneratePdfLabel -> {
                _uiState.value = _uiState.value.copy(isPdfButtonLoading = true)
                generateLabel(orderId = orderReturnIntent.orderId, labelType = ReturnLabelType.SHIPMENT_LABEL)
            }
        }
    }
}
