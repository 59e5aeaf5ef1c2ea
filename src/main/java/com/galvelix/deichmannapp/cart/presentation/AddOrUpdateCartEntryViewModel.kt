/*
 * Adds a product to the cart or updates an existing cart entry, and turns the cart repository's
 * progress into UI state. Each add or update call is started in the repository with this screen's
 * effect owner id. A collector started at construction then watches the repository's cart state
 * for effects carrying that id. The mode held in SavedStateHandle decides whether add effects or
 * update effects are handled. Progress becomes loading LiveData, failures become one-time events,
 * and completion dispatches a success route.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.deichmannapp.cart.data.effectStatesOwnedBy
import com.galvelix.deichmannapp.cart.domain.AddProductEffectState
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.cart.domain.UpdateEntryEffectState
import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.product.detail.presentation.AddOrUpdateCartEntryRoute
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.SKU
import kotlinx.coroutines.launch

class AddOrUpdateCartEntryViewModel(
    private val cartRepository: CartRepository,
    private val loginStatusHolder: LoginStatusHolder,
    private val savedStateHandle: SavedStateHandle,
    router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {
    /**
     * Comes from savedEffectOwnerId using the saved-state handle and KEY_CART_EFFECT_OWNER_ID.
     * Every repository call passes this id, and the collector filters effect states by it, so
     * effects owned by other ids are never handled here.
     */
    private val cartEffectOwnerId: String by savedEffectOwnerId(savedStateHandle, KEY_CART_EFFECT_OWNER_ID)

    /**
     * Chooses which effect type the collector reacts to, and tags each failure so observers know
     * which operation failed.
     */
    enum class Mode {
        Add,
        Update,
    }

    /**
     * Starts as NotLoading; Loading carries the colour variant code and SKU of the action in
     * progress.
     */
    private val _loading = MutableLiveData<AddToCartLoadingState>(AddToCartLoadingState.NotLoading)
    /**
     * Wrapped in OneTimeEvent and set with postValue, unlike _loading, which is assigned directly.
     */
    private val _failure = MutableLiveData<OneTimeEvent<AddOrUpdateProductFailure>>()

    val loading: LiveData<AddToCartLoadingState> = _loading
    val failure: LiveData<OneTimeEvent<AddOrUpdateProductFailure>> = _failure

    /**
     * Read from the handle on every access and falls back to Add when nothing is stored, so update
     * effects are skipped until Update has been set.
     */
    private var mode: Mode
        get() = savedStateHandle.get<Mode>(KEY_MODE) ?: Mode.Add
        set(value) {
            savedStateHandle[KEY_MODE] = value
        }

    /**
     * The collector checks the mode as each effect arrives, so effects that arrive while the mode
     * does not match are ignored; set the mode before starting an operation.
     */
    fun init(mode: Mode) {
        this.mode = mode
    }

    /**
     * Starts collecting at construction, so effects from later addToCart or updateCartEntry calls
     * are observed.
     */
    init {
        listenForCartUpdates()
    }

    /**
     * Passes the repository and three callbacks (progress, failure, completion) to the effect
     * state's handle method.
     */
    private suspend fun handleAddProductStateUpdate(effectState: AddProductEffectState) {
        effectState.state.handle(
            cartRepository,
            { onAddProductStateChanged(effectState, it) },
            ::onAddProductStateFailed,
            ::onAddProductCompleted,
        )
    }

    /**
     * Reads the variant code and SKU by casting the effect's action to CartAction.AddProduct, and
     * writes the new Loading value only when it differs from the current one.
     */
    private fun onAddProductStateChanged(state: AddProductEffectState, effectState: EffectState<*, *>) {
        val newLodingState = AddToCartLoadingState.Loading(
            productColorVariantCode = (state.state.action as CartAction.AddProduct).productColorVariantCode,
            sku = ProductIdentifier.SKU((state.state.action as CartAction.AddProduct).sku.value),
        )
        if (_loading.value != newLodingState) {
            _loading.value = newLodingState
        }
    }

    /**
     * Hands the failure to its handle method together with the saved-state handle and the
     * add-specific mapper below.
     */
    fun onAddProductStateFailed(state: EffectState.Failed<*>) {
        state.handle(savedStateHandle, ::onAddProductFailure)
    }

    /**
     * Clears loading, reports the failure tagged Add, and tells the failed-effect handler the
     * error is one-time.
     */
    private fun onAddProductFailure(failure: Failure): FailedEffectHandler.ErrorKind {
        _loading.value = AddToCartLoadingState.NotLoading
        _failure.postValue(OneTimeEvent(AddOrUpdateProductFailure(Mode.Add, failure)))
        return FailedEffectHandler.ErrorKind.OneTime
    }

    /**
     * Casts the completed result to AddProductEffectState.Result so that the added product can be
     * carried in the success route.
     */
    fun onAddProductCompleted(state: EffectState.Completed<*, *>) {
        _loading.value = AddToCartLoadingState.NotLoading
        dispatchRoute(AddOrUpdateCartEntryRoute.AddToCartSuccess((state.result as AddProductEffectState.Result).addedProduct))
    }

    private suspend fun handleUpdateEntryStateUpdate(effectState: UpdateEntryEffectState) {
        effectState.state.handle(
            cartRepository,
            { onUpdateEntryStateChanged(effectState, it) },
            ::onUpdateEntryStateFailed,
            ::onUpdateEntryCompleted,
        )
    }

    /**
     * Unlike the add path, this assigns Loading on every progress update without comparing it to
     * the current value.
     */
    private fun onUpdateEntryStateChanged(effectState: UpdateEntryEffectState, state: EffectState<*, *>) {
        _loading.value = AddToCartLoadingState.Loading(
            productColorVariantCode = (effectState.state.action as CartAction.UpdateEntry).productColorVariantCode,
            sku = ProductIdentifier.SKU((effectState.state.action as CartAction.UpdateEntry).sku.value),
        )
    }

    fun onUpdateEntryStateFailed(state: EffectState.Failed<*>) {
        state.handle(savedStateHandle, ::onUpdateEntryFailure)
    }

    /**
     * Mirrors onAddProductFailure, but tags the failure as Update.
     */
    private fun onUpdateEntryFailure(failure: Failure): FailedEffectHandler.ErrorKind {
        _loading.value = AddToCartLoadingState.NotLoading
        _failure.postValue(OneTimeEvent(AddOrUpdateProductFailure(Mode.Update, failure)))
        return FailedEffectHandler.ErrorKind.OneTime
    }

    /**
     * Clears loading and navigates; the completed result is not read on this path.
     */
    fun onUpdateEntryCompleted(effectState: EffectState.Completed<*, *>) {
        _loading.value = AddToCartLoadingState.NotLoading
        dispatchRoute(AddOrUpdateCartEntryRoute.UpdateCartEntrySuccess)
    }

    /**
     * On each cart state emission, every owned effect is checked in turn. Effects of the other
     * type, or of a type that does not match the current mode, fall through the when without
     * action. The handlers are suspend functions, so the next effect is processed only after the
     * current one returns.
     */
    private fun listenForCartUpdates() {
        viewModelScope.launch {
            cartRepository.cartState.collect { state ->
                state.effectStatesOwnedBy(cartEffectOwnerId).forEach { effectState ->
                    when {
                        effectState is AddProductEffectState && mode == Mode.Add -> {
                            handleAddProductStateUpdate(effectState)
                        }

                        effectState is UpdateEntryEffectState && mode == Mode.Update -> {
                            handleUpdateEntryStateUpdate(effectState)
                        }
                    }
                }
            }
        }
    }

    /**
     * With a null SKU no repository call is made, and ProductSKUIsNull is reported with Mode.Add.
     * Otherwise the login status is passed as a provider wrapping isLoggedIn, so the repository
     * can query it itself.
     */
    fun addToCart(product: Product, quantity: Int) {
        if (product.sku == null) {
            _loading.value = AddToCartLoadingState.NotLoading
            _failure.postValue(
                OneTimeEvent(
                    AddOrUpdateProductFailure(
                        mode = Mode.Add,
                        failure = ProductSKUIsNull,
                    ),
                ),
            )
        } else {
            viewModelScope.launch {
                cartRepository.addProductToCart(
                    loginStatusProvider = CartRepository.LoginStatusProvider(loginStatusHolder::isLoggedIn),
                    productColorVariantCode = product.colorVariantCode,
                    sku = SKU(product.sku!!.id),
                    quantity = quantity,
                    effectOwnerId = cartEffectOwnerId,
                )
            }
        }
    }

    /**
     * Same null-SKU handling as addToCart, tagged Update; no login status provider is passed for
     * updates.
     */
    fun updateCartEntry(cartEntryId: String, product: Product, quantity: Int) {
        if (product.sku == null) {
            _loading.value = AddToCartLoadingState.NotLoading
            _failure.postValue(
                OneTimeEvent(
                    AddOrUpdateProductFailure(
                        mode = Mode.Update,
                        failure = ProductSKUIsNull,
                    ),
                ),
            )
        } else {
            viewModelScope.launch {
                cartRepository.updateEntryInCart(
                    cartEntryId = cartEntryId,
                    productColorVariantCode = product.colorVariantCode,
                    sku = SKU(product.sku!!.id),
                    quantity = quantity,
                    effectOwnerId = cartEffectOwnerId,
                )
            }
        }
    }

    /**
     * Pairs the failure with the operation that produced it.
     */
    data class AddOrUpdateProductFailure(
        val mode: Mode,
        val failure: Failure,
    )

    /**
     * Saved-state keys for the mode and the effect owner id.
     */
    companion object {
        private const val KEY_MODE = "add_or_update_entry_mode"
        private const val KEY_CART_EFFECT_OWNER_ID = "cart_effect_owner_id"
    }
}
