package com.galvelix.deichmannapp.core.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import arrow.core.Either
import arrow.core.Either.Right
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

private const val IMAGE_LOAD_TIMEOUT_SECONDS = 10L

/**
 * Extension function on [Context] which fetches a [Bitmap] from the given [bitmapUrl] on [Dispatchers.IO].
 * If loading the image exceeds [IMAGE_LOAD_TIMEOUT_SECONDS], the resulting timeout error is returned.
 * Cancelling the coroutine cancels the pending image request.
 *
 * @param bitmapUrl the image url to fetch the [Bitmap] from.
 * @return the [Bitmap] representation of the image wrapped inside a [Right]. If there are errors fetching the [Bitmap],
 * the respective error is being wrapped inside an error [Either] and returned instead.
 */
suspend fun Context.getBitmap(bitmapUrl: String): Either<Throwable, Bitmap> =
	withContext(Dispatchers.IO) {
		suspendCancellableCoroutine { continuation ->

			val bitmapTarget = Glide
				.with(this@getBitmap)
				.asBitmap()
				.load(bitmapUrl)

			val requestFuture = bitmapTarget.submit()

			continuation.invokeOnCancellation { requestFuture.cancel(true) }
			continuation.resume(
				try {
					Right(requestFuture.get(IMAGE_LOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS))
				} catch (throwable: Throwable) {
					Either.Left(throwable)
				}
			)
		}
	}
