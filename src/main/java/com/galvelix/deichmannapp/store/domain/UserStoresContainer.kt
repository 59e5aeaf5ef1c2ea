/*
 * Holds the user's store list (favorites, the selected store and temporarily kept stores) as Orbit
 * MVI state and rebuilds it from two streams and from location lookups. On creation two intents
 * collect the favorite-store stream and the selected-store stream. Each emission passes through a
 * pure reducer in the companion object, which merges the stores, sorts them with
 * UserStoreComparator and attaches distances from the stored user coordinates. Public methods
 * launch intents that either update state or post side effects for the UI. State and StoresState
 * write themselves to a Parcel field by field, so their write and read orders must stay matched,
 * and onCleared cancels the private coroutine scope.
 */
package com.galvelix.deichmannapp.store.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import com.galvelix.deichmannapp.core.data.location.LocationProvider
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.Permission
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionRequest
import com.google.android.gms.location.Priority
import com.galvelix.deichmannapp.core.utils.orbitmvi.container
import com.galvelix.deichmannapp.di.DefaultDispatcher
import com.galvelix.deichmannapp.store.domain.model.FavoriteStateUiModel
import com.galvelix.deichmannapp.store.domain.model.StoreFailure
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel
import com.galvelix.deichmannapp.store.domain.model.distanceTo
import com.galvelix.deichmannapp.store.domain.model.toStore
import com.galvelix.deichmannapp.store.domain.model.toStoreUiModel
import com.galvelix.occ.bridge.android.bita.model.Store
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.RealSettings

/**
 * Hosts the container. The use cases and dispatcher are injected, while the SavedStateHandle and
 * key come per instance through Factory.create.
 */
class UserStoresContainer(
    internal val streamFavoriteStores: StreamFavoriteStores,
    private val selectedStoreUpdates: SelectedStoreUpdates,
    internal val toggleStoreFavorite: ToggleStoreFavorite,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    savedStateKey: String
) : ContainerHost<UserStoresContainer.State, UserStoresContainer.SideEffect> {

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the others. Nothing in
     * this class ties the scope to a lifecycle; it lives until onCleared cancels it.
     */
    private val coroutineScope = CoroutineScope(
        SupervisorJob() + defaultDispatcher
    )

    /**
     * Starts from an empty State and hands the saved-state handle and key to the container
     * builder. The event loop runs on the same default dispatcher as the scope.
     */
    override val container: Container<State, SideEffect> = coroutineScope.container(
        State(),
        savedStateHandle,
        savedStateKey,
        RealSettings(eventLoopDispatcher = { defaultDispatcher }),
    ) {
        onContainerCreate()
    }

    /**
     * Starts both stream collections as independent intents, so favorites and selection updates
     * can arrive in any order, and each reducer must cope with the other not having run yet.
     */
    private fun onContainerCreate() {
        intent {
            // Orbit's repeatOnSubscription runs this block only while the container has
            // subscribers and starts it again on resubscription, so run(null) is called anew each
            // time.
            repeatOnSubscription {
                streamFavoriteStores.run(null).collect { favoriteStores ->
                    reduce { reduceFavoritesUpdate(state, favoriteStores) }
                }
            }
        }
        intent {
            repeatOnSubscription {
                // Emits Either values, so a failure is reduced by reduceSelectedStoreFailure
                // instead of ending the collection.
                selectedStoreUpdates.run(null).collect { selectedStoreEither ->
                    reduce { reduceSelectedStoreUpdate(state, selectedStoreEither) }
                }
            }
        }
    }

    /**
     * Cancels every intent and stream collection started on this scope.
     */
    fun onCleared() {
        coroutineScope.cancel()
    }

    /**
     * On failure the side effect is posted before the state is reduced. A successful toggle leaves
     * state untouched in this method.
     */
    fun toggleFavorite(store: StoreUiModel) {
        intent {
            toggleStoreFavorite.run(store.toStore()).fold(
                ifLeft = { failure ->
                    postSideEffect(SideEffect.ToggleFavoriteFailed(failure))
                    reduce {
                        // Only StoreNotInDatabase alters state here; it drops that store from the
                        // list, the selection and keepStores.
                        reduceToggleFavoriteFailure(
                            state = state,
                            failure = failure
                        )
                    }
                },
                ifRight = {}
            )
        }
    }

    /**
     * Needs only the coarse location permission. Without it the UI gets LocationPermissionRejected
     * and no location is fetched.
     */
    fun requestLocationForStoreDistance(
        permissionManager: PermissionManager,
        locationProvider: LocationProvider,
    ) {
        intent {
            if (permissionManager.hasPermission(PermissionRequest.Single(Permission.LocationCoarse))) {
                // A location failure is ignored and leaves any previous coordinates in place.
                locationProvider.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY).map { it.latitude to it.longitude }.fold(
                    ifLeft = {},
                    ifRight = { coordinates ->
                        reduce {
                            // Only stores the coordinates. The distanceKm values already in
                            // storesState change when the next favorites or selected-store update
                            // runs enhanceWithDistance.
                            state.copy(
                                userCoordinatesForStoreDistance = coordinates
                            )
                        }
                    },
                )
            } else {
                postSideEffect(SideEffect.LocationPermissionRejected)
            }
        }
    }

    /**
     * Checks no permission and keeps the coordinates out of state. They reach the UI only through
     * StoreSearchLocationLoaded, while the state carries just a loading flag.
     */
    fun loadLocationForStoreSearch(
        permissionManager: PermissionManager,
        locationProvider: LocationProvider,
    ) {
        intent {
            // The flag is set before the location call and cleared in both outcomes before the
            // side effect is posted, so it is already false when the UI receives the result.
            reduce {
                state.copy(
                    areUserCoordinatesForStoreSearchLoading = true,
                )
            }
            locationProvider.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY).map { it.latitude to it.longitude }.fold(
                ifLeft = { failure ->
                    reduce {
                        state.copy(areUserCoordinatesForStoreSearchLoading = false)
                    }
                    postSideEffect(SideEffect.StoreSearchLocationLoadFailed(failure))
                },
                ifRight = { coordinates ->
                    reduce {
                        state.copy(
                            areUserCoordinatesForStoreSearchLoading = false,
                        )
                    }
                    postSideEffect(SideEffect.StoreSearchLocationLoaded(coordinates))
                },
            )
        }
    }

    /**
     * Factory for [UserStoresContainer].
     */
    class Factory(
        private val streamFavoriteStores: StreamFavoriteStores,
        private val selectedStoreUpdates: SelectedStoreUpdates,
        private val toggleStoreFavorite: ToggleStoreFavorite,
        @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    ) {

        /**
         * Binds the shared use cases and dispatcher to one handle and key. Each call builds a new
         * container with its own coroutine scope.
         */
        fun create(
            savedStateHandle: SavedStateHandle,
            savedStateKey: String
        ): UserStoresContainer =
            UserStoresContainer(
                streamFavoriteStores = streamFavoriteStores,
                selectedStoreUpdates = selectedStoreUpdates,
                toggleStoreFavorite = toggleStoreFavorite,
                defaultDispatcher = defaultDispatcher,
                savedStateHandle = savedStateHandle,
                savedStateKey = savedStateKey
            )
    }

    /**
     * Three shapes of the store list: not loaded yet, empty (StoreFinder), or a non-empty list.
     */
    sealed interface StoresState : Parcelable {

        companion object {

            /**
             * The reducers build list states through this, so they never produce an empty Stores.
             * For example, [] gives StoreFinder and [a] gives Stores([a]).
             */
            fun from(stores: List<StoreUiModel>): StoresState =
                if (stores.isEmpty()) StoreFinder else Stores(stores)
        }

        object Uninitialized : StoresState, Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A placeholder int that createFromParcel reads back and discards, so writes and
                // reads stay the same length.
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Uninitialized> = object : Parcelable.Creator<Uninitialized> {

                override fun createFromParcel(parcel: Parcel): Uninitialized {
                    parcel.readInt()
                    // Returns the singleton, so identity checks and when branches still match
                    // after restoring.
                    return Uninitialized
                }

                override fun newArray(size: Int): Array<Uninitialized?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object StoreFinder : StoresState, Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Uses the same placeholder scheme as Uninitialized.
                dest.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<StoreFinder> = object : Parcelable.Creator<StoreFinder> {

                override fun createFromParcel(parcel: Parcel): StoreFinder {
                    parcel.readInt()
                    return StoreFinder
                }

                override fun newArray(size: Int): Array<StoreFinder?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Stores(
            val stores: List<StoreUiModel>
        ) : StoresState, Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The size is written first so that createFromParcel knows how many StoreUiModel
                // entries follow.
                dest.writeInt(stores.size)
                stores.forEach { it.writeToParcel(dest, flags) }
            }

            @Suppress("unused")
            companion object CREATOR : Parcelable.Creator<Stores> {

                override fun createFromParcel(parcel: Parcel): Stores {
                    val size = parcel.readInt()
                    return Stores(
                        stores = List(size) {
                            // Reads the stores back in write order through StoreUiModel's own
                            // creator.
                            StoreUiModel.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<Stores?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One-off events for the UI rather than state: a failed toggle, the outcome of the search
     * location lookup, or a missing location permission.
     */
    sealed interface SideEffect {

        data class ToggleFavoriteFailed(val failure: Failure) : SideEffect

        data class StoreSearchLocationLoadFailed(val locationLoadFailure: Failure) : SideEffect

        data class StoreSearchLocationLoaded(val coordinates: Pair<Double, Double>) : SideEffect

        object LocationPermissionRejected : SideEffect
    }

    data class State(
        val storesState: StoresState = StoresState.Uninitialized,
        val selectedStoreId: String? = null,
        val keepStores: List<StoreUiModel> = emptyList(),
        val userCoordinatesForStoreDistance: Pair<Double, Double>? = null,
        val areUserCoordinatesForStoreSearchLoading: Boolean = false,
    ) : Parcelable {

        /**
         * Derived and not parceled, so it is recomputed on every construction and copy. It is null
         * unless storesState is Stores and holds an entry with selectedStoreId.
         */
        val selectedStore: StoreUiModel? = (storesState as? StoresState.Stores)?.stores?.firstOrNull {
            it.storeId == selectedStoreId
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The field order here must match createFromParcel exactly, because a Parcel carries
            // no field names.
            dest.writeParcelable(storesState, flags)
            dest.writeString(selectedStoreId)
            dest.writeInt(keepStores.size)
            keepStores.forEach { it.writeToParcel(dest, flags) }
            // Kotlin's Pair is Serializable, so the coordinates go through writeSerializable, and
            // a null value round-trips as null.
            dest.writeSerializable(userCoordinatesForStoreDistance)
            dest.writeInt(if (areUserCoordinatesForStoreSearchLoading) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<State> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): State = State(
                storesState = parcel.readParcelable(State::class.java.classLoader)!!,
                selectedStoreId = parcel.readString(),
                keepStores = List<StoreUiModel>(parcel.readInt()) {
                    StoreUiModel.CREATOR.createFromParcel(parcel)
                },
                userCoordinatesForStoreDistance = parcel.readSerializable() as Pair<Double, Double>?,
                areUserCoordinatesForStoreSearchLoading = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<State?> = kotlin.arrayOfNulls(size)
        }
    }

    /**
     * Puts the selected store first, then orders by favorite timestamp, newest first.
     */
    class UserStoreComparator(val selectedStoreId: String?) : Comparator<StoreUiModel> {

        /**
         * Sorts nulls last and the selected store first. Any other pair, including two entries
         * that both carry the selected id, falls through to the timestamp order.
         */
        override fun compare(o1: StoreUiModel?, o2: StoreUiModel?): Int = when {
            o1 == null && o2 == null -> 0
            o1 == null -> 1
            o2 == null -> -1
            o1.storeId == selectedStoreId && o2.storeId == selectedStoreId -> compareByFavoriteTimestamp(o1, o2)
            o1.storeId == selectedStoreId -> -1
            o2.storeId == selectedStoreId -> 1
            else -> compareByFavoriteTimestamp(o1, o2)
        }

        private fun compareByFavoriteTimestamp(o1: StoreUiModel, o2: StoreUiModel): Int {
            val o1FavoriteTimestamp = o1.favoriteTimestamp()
            val o2FavoriteTimestamp = o2.favoriteTimestamp()
            return when {
                // Negating the comparison gives newest first. For timestamps 200 and 100 the
                // result is -1 * 1 = -1, so 200 sorts ahead. Stores with a timestamp come before
                // those without.
                o1FavoriteTimestamp != null && o2FavoriteTimestamp != null -> -1 * o1FavoriteTimestamp.compareTo(o2FavoriteTimestamp)
                o1FavoriteTimestamp == null && o2FavoriteTimestamp != null -> 1
                // Two stores without timestamps tie. sortedWith is stable, so they keep their
                // input order.
                o1FavoriteTimestamp == null -> 0
                else -> -1
            }
        }

        /**
         * Unfavorited keeps its previous timestamp, so a store that was just unfavorited stays
         * where it was instead of dropping to the end. Only NotFavorited has no timestamp.
         */
        private fun StoreUiModel.favoriteTimestamp(): Long? =
            when (val favoriteState = this.favoriteStateUiModel) {
                is FavoriteStateUiModel.Favorited -> favoriteState.favoriteTimestamp
                FavoriteStateUiModel.NotFavorited -> null
                is FavoriteStateUiModel.Unfavorited -> favoriteState.previousFavoriteTimestamp
            }
    }

    companion object {

        private fun List<StoreUiModel>.containsStore(storeId: String): Boolean =
            firstOrNull { it.storeId == storeId } != null

        private fun storeIsFavorited(state: State, storeId: String): Boolean {
            // Any state other than Stores counts as not favorited.
            val stores = (state.storesState as? StoresState.Stores)?.stores ?: return false
            return stores.any { it.storeId == storeId && it.isFavorite }
        }

        /**
         * Dispatch point for each emission of the selected-store stream.
         */
        fun reduceSelectedStoreUpdate(state: State, selectedStoreEither: Either<Failure, Store>): State =
            when (selectedStoreEither) {
                is Either.Right -> reduceSelectedStoreSuccess(state, selectedStoreEither.value)
                is Either.Left -> reduceSelectedStoreFailure(state, selectedStoreEither.value)
            }

        /**
         * Rebuilds the list around a newly selected store. It replaces the previous selection
         * unless that store must stay, and clears keepStores afterwards.
         */
        private fun reduceSelectedStoreSuccess(state: State, selectedStoreDomainModel: Store): State {
            val storesInList = (state.storesState as? StoresState.Stores)?.stores

            val foundStoredStore = storesInList?.firstOrNull {
                it.storeId == selectedStoreDomainModel.storeId
            }

            // The selected store takes its favorite state from the matching stored store.
            val selectedStoreUiModel = selectedStoreDomainModel
                .toStoreUiModel()
                .let { selectedStore ->
                    if (foundStoredStore == null) selectedStore
                    else selectedStore.copy(favoriteStateUiModel = foundStoredStore.favoriteStateUiModel)
                }

            // Removes the previous selected store unless it is kept or favorited.
            val shouldRemoveSelectedStoreFromStoredList = state.selectedStoreId?.let {
                // The previous selection stays in the list only if it is kept or favorited. With
                // no previous selection, nothing is removed.
                !state.keepStores.containsStore(it) && !storeIsFavorited(state = state, storeId = it)
            } ?: false

            val stores = (state.storesState as? StoresState.Stores)?.stores ?: emptyList()
            val mutableStores = stores.toMutableList().apply {
                // Removes the first entry equal to the derived selectedStore. That entry exists
                // only when the previous selection is in the list.
                if (shouldRemoveSelectedStoreFromStoredList) remove(state.selectedStore)
            }
            // Drops an existing entry for the new selection so that it is listed once. Only the
            // first matching entry is removed.
            mutableStores.indexOfFirst { it.storeId == selectedStoreUiModel.storeId }.takeIf { it != -1 }?.let {
                mutableStores.removeAt(it)
            }

            // Example: the previous selection A is neither kept nor favorited, the list is [A, F],
            // and the new selection is B. A is removed and B is inserted, giving [B, F], and
            // sorting keeps B first.
            mutableStores.add(0, selectedStoreUiModel)
            val enhancedStores = mutableStores
                .toList()
                .sortedWith(UserStoreComparator(selectedStoreId = selectedStoreUiModel.storeId))
                .enhanceWithDistance(state)
            return state.copy(
                storesState = StoresState.from(enhancedStores),
                selectedStoreId = selectedStoreUiModel.storeId,
                keepStores = emptyList()
            )
        }

        /**
         * For any failure other than StoreNotInDatabase, drops the previous selection under the
         * same keep-or-favorite rule and clears selectedStoreId. keepStores is left as it is.
         */
        private fun reduceSelectedStoreFailure(state: State, failure: Failure): State {
            return when (failure) {
                is StoreFailure.StoreNotInDatabase -> reduceStoreNotInDatabaseFailure(state = state, failure = failure)

                else -> {
                    val shouldRemoveSelectedStoreFromStoredList = state.selectedStoreId?.let {
                        !state.keepStores.containsStore(it) && !storeIsFavorited(state = state, storeId = it)
                    } ?: false

                    // With no Stores list the result is empty, which StoresState.from turns into
                    // StoreFinder.
                    val storesInList = (state.storesState as? StoresState.Stores)?.stores
                        ?.let {
                            if (shouldRemoveSelectedStoreFromStoredList) it.filter { store ->
                                store.storeId != state.selectedStore?.storeId
                            } else it
                        }
                        ?.sortedWith(UserStoreComparator(selectedStoreId = null))
                        .orEmpty()

                    state.copy(
                        storesState = StoresState.from(storesInList.enhanceWithDistance(state)),
                        selectedStoreId = null
                    )
                }
            }
        }

        /**
         * Any failure other than StoreNotInDatabase returns the state unchanged and reaches the UI
         * only through the side effect.
         */
        internal fun reduceToggleFavoriteFailure(state: State, failure: Failure): State =
            when (failure) {
                is StoreFailure.StoreNotInDatabase -> reduceStoreNotInDatabaseFailure(state = state, failure = failure)
                else -> state
            }

        /**
         * Removes the missing store from every place it can appear: the list, the selection and
         * keepStores.
         */
        private fun reduceStoreNotInDatabaseFailure(state: State, failure: StoreFailure.StoreNotInDatabase): State {
            val storesState: StoresState
            when (val stateStoresState = state.storesState) {
                is StoresState.Stores -> {
                    // Sorted without a pinned store, so a surviving selection is ordered by
                    // timestamp only. Removing the last store yields StoreFinder. Distances are
                    // carried over, not recomputed.
                    storesState = stateStoresState.stores
                        .filter { it.storeId != failure.storeId }
                        .sortedWith(UserStoreComparator(selectedStoreId = null))
                        .let(StoresState.Companion::from)
                }

                // With no list to filter, the result is StoreFinder, including when the state was
                // Uninitialized.
                StoresState.StoreFinder,
                StoresState.Uninitialized -> storesState = StoresState.StoreFinder
            }

            return state.copy(
                storesState = storesState,
                selectedStoreId = state.selectedStoreId.let { if (it == failure.storeId) null else it },
                keepStores = state.keepStores.filter { it.storeId != failure.storeId }
            )
        }

        /**
         * Reads coordinates from the state passed in, which for the reducers is the state before
         * their copy.
         */
        private fun List<StoreUiModel>.enhanceWithDistance(state: State): List<StoreUiModel> {
            return enhanceStoresWithDistance(this, state.userCoordinatesForStoreDistance)
        }

        /**
         * Overwrites distanceKm on every store. With no coordinates, each becomes null and earlier
         * values are cleared.
         */
        internal fun enhanceStoresWithDistance(
            stores: List<StoreUiModel>,
            userCoordinates: Pair<Double, Double>?
        ): List<StoreUiModel> =
            stores.map { store ->
                store.copy(
                    distanceKm = userCoordinates?.distanceTo(store.latitude to store.longitude)
                )
            }

        /**
         * Rebuilds the list from the latest favorites plus kept stores, with the current selection
         * pinned at the top.
         */
        fun reduceFavoritesUpdate(state: State, favoriteStores: List<Store>): State {
            // Picks the selected store's model in priority order: the fresh favorite entry, else
            // the kept entry, else the listed entry marked NotFavorited because it is missing from
            // favorites. It is null if none of these exists.
            val selectedStoreUiModelIfFavorite = state.selectedStoreId?.let { selectedId ->
                val selectedStoreIfFavorite = favoriteStores.firstOrNull { favoriteStore ->
                    favoriteStore.storeId == selectedId
                }?.toStoreUiModel()
                if (selectedStoreIfFavorite != null) return@let selectedStoreIfFavorite

                val selectedStoreIfKeptStore = state.keepStores.firstOrNull { keepStore ->
                    keepStore.storeId == selectedId
                }
                if (selectedStoreIfKeptStore != null) return@let selectedStoreIfKeptStore

                val selectedStore = (state.storesState as? StoresState.Stores)?.stores?.firstOrNull { storedStore ->
                    storedStore.storeId == selectedId
                } ?: return@let null
                selectedStore.copy(favoriteStateUiModel = FavoriteStateUiModel.NotFavorited)
            }

            val favoriteStoreIds = (favoriteStores.map { it.storeId } + state.keepStores.map { it.storeId }).toSet()
            val filteredKept = state.keepStores.filter { it.storeId in favoriteStoreIds }

            val updatedStores = mutableListOf<StoreUiModel>()
            // Favorites come first, then kept stores not already among them, so each id appears
            // once from these two sources.
            updatedStores.addAll(favoriteStores.map { it.toStoreUiModel() })
            updatedStores.addAll(filteredKept.filter { kept -> favoriteStores.none { it.storeId == kept.storeId } })
            // remove drops an equal entry if one was already added, so the selection is not listed
            // twice before it goes to index 0.
            selectedStoreUiModelIfFavorite?.let {
                updatedStores.remove(it)
                updatedStores.add(0, it)
            }
            // Example: favorites X (timestamp 5) and Y (timestamp 9), with the listed selection Z
            // no longer a favorite. Z is copied as NotFavorited and the sort gives Z, Y, X. An
            // empty result becomes StoreFinder.
            val sortedDistinctStores = updatedStores
                .sortedWith(UserStoreComparator(selectedStoreId = state.selectedStoreId))
                .enhanceWithDistance(state)
            return state.copy(
                storesState = StoresState.from(sortedDistinctStores),
                keepStores = filteredKept
            )
        }
    }
}
