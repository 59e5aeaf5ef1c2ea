/*
 * Builds one WishlistQueue per ViewModel from the online add/remove jobs, the local add/remove use
 * cases and crash tracking.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.wishlist.domain.AddProductToWishlist
import com.galvelix.deichmannapp.wishlist.domain.RemoveProductFromWishlist
import com.galvelix.deichmannapp.wishlist.jobqueue.AddProductToOnlineWishlist
import com.galvelix.deichmannapp.wishlist.jobqueue.RemoveProductFromOnlineWishlist
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@InstallIn(ViewModelComponent::class)
@Module
object WishlistModule {
    /**
     * ViewModelScoped means every injection within one ViewModel shares a queue, while separate
     * ViewModels each get their own. The return type is inferred from the constructor call, so the
     * bound type is WishlistQueue. Arguments are passed positionally and must stay in the
     * constructor's order.
     */
    @Provides
    @ViewModelScoped
    fun providesWishlistQueue(
            addProductToOnlineWishlist: AddProductToOnlineWishlist,
            removeProductFromOnlineWishlist: RemoveProductFromOnlineWishlist,
            addProductToWishlist: AddProductToWishlist,
            removeProductFromWishlist: RemoveProductFromWishlist,
            crashTracking: CrashTracking
    ) =
        WishlistQueue(
            addProductToOnlineWishlist, removeProductFromOnlineWishlist, addProductToWishlist,
            removeProductFromWishlist, crashTracking
        )
}
