/*
 * Shares a product as a PNG image with a subject, title and text through the Android share
 * chooser. run builds a share object from the product, fetches the bitmap for its image URL,
 * writes it into the cache directory and exposes it as a FileProvider content URI. It then grants
 * URI access to every activity that resolves the chooser intent and starts the chooser. Each stage
 * carries forward a Left from the stage before it, so the first failure is the one that gets
 * logged and thrown.
 */
package com.galvelix.deichmannapp.product.detail.domain

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.galvelix.deichmannapp.core.utils.getBitmap
import com.galvelix.deichmannapp.product.detail.domain.model.ShareProductFailure
import com.galvelix.deichmannapp.product.detail.domain.model.toShareObject
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import arrow.core.Either
import arrow.core.getOrElse
import com.galvelix.deichmannapp.core.utils.FailureException
import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareProduct(val context: Context) : Interactor<Product, Unit> {
    override suspend fun run(params: Product): Either<Failure, Unit> {
        val shareObject = params.toShareObject(context)
        // A null image URL stops the share, since the intent needs an image stream to attach.
        val imageUrlResult: Either<ShareProductFailure, String> = when (val imageUrl = shareObject.imageUrl) {
            null -> Left(ShareProductFailure())
            else -> Right(imageUrl)
        }
        // A failed bitmap fetch is wrapped in a ShareProductFailure carrying the fetch error. An
        // earlier Left is passed on as is.
        val bitmapResult: Either<ShareProductFailure, Bitmap> = when (imageUrlResult) {
            is Right -> when (val bitmap = context.getBitmap(imageUrlResult.value)) {
                is Right -> Right(bitmap.value)
                is Left -> Left(ShareProductFailure(bitmap.value))
            }
            is Left -> imageUrlResult
        }
        val imageUri: Either<ShareProductFailure, Uri> = when (bitmapResult) {
            is Right -> saveImageToCacheDir(bitmapResult.value, shareObject.imageName)
            is Left -> bitmapResult
        }

        // Only the failure's throwable is logged. The Left itself is raised as a FailureException
        // on the next step.
        if (imageUri is Left) {
            Timber.wtf(imageUri.value.throwable)
        }

        // Any failure in fetching the URL, bitmap or file is logged above and then thrown here, so
        // run never returns a Left.
        val uri = imageUri.getOrElse { throw FailureException(it) }

        // EXTRA_STREAM carries the content URI. The read grant flag lets the chosen app open the
        // file.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_SUBJECT, shareObject.subject)
            putExtra(Intent.EXTRA_TITLE, params.title)
            putExtra(Intent.EXTRA_TEXT, shareObject.text)
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Prepare and launch share dialog
        val chooserIntent = Intent.createChooser(shareIntent, null)
        // Assigning flags replaces every flag on the chooser intent. FLAG_ACTIVITY_NEW_TASK is
        // needed when startActivity is called from a Context that is not an Activity.
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val resInfoList =
            context.packageManager.queryIntentActivities(
                chooserIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        // Read and write access is granted to each package that can handle the chooser, in
        // addition to the flag on the share intent.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            val flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            try {
                context.grantUriPermission(packageName, uri, flags)
            } catch (e: NullPointerException) {
                context.grantUriPermission(packageName, Uri.EMPTY, flags)
            }
        }

        context.startActivity(chooserIntent)

        return Right(Unit)
    }

    /**
     * Writes the bitmap to cacheDir/images/<imageName>.png, replacing an existing file with the
     * same name. It returns a content URI with the authority packageName plus ".fileprovider".
     * Only IOException is turned into a Left; other exceptions propagate to run.
     */
    private fun saveImageToCacheDir(image: Bitmap, imageName: String): Either<ShareProductFailure, Uri> {
        val imagesFolder = File(context.cacheDir, "images")
        return try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "$imageName.png")
            val stream = FileOutputStream(file)
            // PNG is lossless, so Android ignores the quality value for this format.
            image.compress(Bitmap.CompressFormat.PNG, BITMAP_COMPRESS_QUALITY, stream)
            stream.flush()
            stream.close()
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            Right(uri)
        } catch (exception: IOException) {
            Left(ShareProductFailure(exception))
        }
    }

    companion object {
        private const val BITMAP_COMPRESS_QUALITY = 80
    }
}
