/*
 * Declares the app service endpoints as Retrofit suspend functions returning Either<CallError, T>,
 * which depends on the Either call adapter. Paths resolve against a placeholder base URL that
 * AppServiceIntHostInterceptor replaces per environment at request time.
 */
package com.galvelix.library.scayle.internal.appServiceInt

import arrow.core.Either

import net.eltaria.CallError

import com.galvelix.library.scayle.internal.appServiceInt.models.AppInitPayloadINT
import com.galvelix.library.scayle.internal.appServiceInt.models.AppInitResponseINT
import com.galvelix.library.scayle.internal.appServiceInt.models.DeleteUserPayloadINT
import com.galvelix.library.scayle.internal.appServiceInt.models.DeleteUserResponseINT

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

internal interface AppServiceINTAPI {
    @POST("/App/AppInitialisation")
    @Deprecated("Response values not required.")
    suspend fun appInit(@Body payload: AppInitPayloadINT): Either<CallError, AppInitResponseINT>

    @HTTP(method = "DELETE", path = "/User/DeleteCustomer", hasBody = true)
    suspend fun deleteUser(@Body payload: DeleteUserPayloadINT): Either<CallError, DeleteUserResponseINT>
}
