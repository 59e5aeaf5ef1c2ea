package com.galvelix.sdk.internal.hybris.service

import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.Either
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponse
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.library.hybris.user.connection.ResultCallback
import com.galvelix.library.hybris.user.data.ResultApiJSONObject
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.SdkFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private const val ERROR_INTERNAL = -1

private const val ERROR_RESULT_IS_NULL = -2

private const val ERROR_NO_INTERNET = -3

/**
 * Extension que transforma el resultado del callback generico de hybris en un resultado que
 * se entrega a la continuación, permitiendo usarse de manera mas sencilla con coroutines.
 *
 * Descripcion del comportamiento:
 * Caso satisfactorio del callback de hybris, mapea el valor en caso de ser exitoso utilizando
 * [onSuccess]; en caso de ser fallido, se devuelve un [Failure.Unhandled] con el texto de estado
 * del resultado.
 *
 * Cuando el llamado falla, se chequea el campo errorCode que puede tener alguno de los siguientes
 * valores:
 *
 * * -1 : Error interno del SDK de hybris
 * * -2 : El resultado recibido es nulo
 * * -3 : Ocurre cuando no hay conexión a internet, y no podemos consultar la api.
 * * Cualquier otro código: se convierte con [HttpStatus.getByCode] y se pasa a [onError].
 *
 * El retorno de [onError] depende de cada caso de uso, que puede tener sus propios errores
 * predefinidos.
 */

internal fun <T, R : ResultApiJSONObject> Continuation<Either<Failure, T>>.resultCallback(
    onError: (HttpStatus?) -> Failure,
    onSuccess: (R) -> T
): ResultCallback<R> = object : ResultCallback<R> {
    // The call completed, but the result still carries its own success flag; a failed result
    // resumes with its status text wrapped as an unhandled failure.
    override fun onCompletion(result: R) {
        if (result.wasSuccessful()) {
            this@resultCallback.resume(Right(onSuccess(result)))
        } else {
            this@resultCallback.resume(
                Left(Failure.Unhandled(Throwable(result.statusText)))
            )
        }
    }

    // Negative codes are local errors of the library, not HTTP statuses, so they are matched
    // before any status lookup.
    override fun onFailure(errorCode: Int) {
        when (errorCode) {
            ERROR_NO_INTERNET ->
                this@resultCallback.resume(Left(Failure.NetworkConnection()))
            // A null result and an internal error both surface as the same general SDK failure.
            ERROR_RESULT_IS_NULL,
            ERROR_INTERNAL -> {
                this@resultCallback.resume(Left(SdkFailure.General))
            }
            else -> {
                // Any other code is treated as an HTTP status and left to the caller to turn into
                // a use-case failure.
                val status: HttpStatus = HttpStatus.getByCode(errorCode)
                this@resultCallback.resume(Left(onError(status)))
            }
        }
    }
}

/**
 * Resumes the continuation exactly once per response: success range with a value maps through
 * onSuccess, everything else becomes a failure.
 */
internal fun <T, V, E> Continuation<Either<Failure, T>>.serviceCallback(
    onError: (Int, E?) -> Failure,
    onSuccess: (V) -> T
): ServiceCallback<V, E> = object : ServiceCallback<V, E> {
    override fun handle(response: ServiceResponse<V, E>) {
        val code = HttpStatus.getByCode(response.responseCode)
        // A success status without a body is still a failure, reported to onError with no error
        // payload.
        if (code in HttpStatus.OK..HttpStatus.PartialContent) {
            val value = response.value
            if (value != null) this@serviceCallback.resume(Right(onSuccess(value)))
            else {
                this@serviceCallback.resume(
                    Left(onError(response.responseCode, null))
                )
            }
        } else if (code == HttpStatus.Unauthorized) {
            // Unauthorized is checked before the client and server error range, so onError never
            // sees it.
            this@serviceCallback.resume(Left(Failure.Unauthorized))
        } else if (code in HttpStatus.BadRequest..HttpStatus.GatewayTimeout) this@serviceCallback.resume(
            Left(onError(response.responseCode, response.errors))
        )
        else
            this@serviceCallback.resume(
                Left(onError(response.responseCode, null))
            )
    }
}
