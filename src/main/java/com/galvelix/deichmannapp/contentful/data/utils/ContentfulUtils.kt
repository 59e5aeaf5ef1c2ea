/*
 * Reads fields from Contentful entries and Gson LinkedTreeMap nodes into Arrow Either values
 * instead of throwing. A missing required field becomes RequiredFieldMissing, and a value of the
 * wrong class becomes FieldTypeCastException. The non-required readers return null when a field is
 * absent. getFirstOptionalImageData filters a list of raw media maps with isImage and converts the
 * first match.
 */
package com.galvelix.deichmannapp.contentful.data.utils

import arrow.core.Either
import arrow.core.firstOrNone
import arrow.core.flatMap
import arrow.core.getOrElse
import arrow.core.getOrNone
import arrow.core.left
import arrow.core.raise.either
import arrow.core.right
import arrow.core.toOption
import com.contentful.java.cda.CDAEntry
import com.galvelix.deichmannapp.contentful.data.ContentfulFailure
import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.toImageData
import com.galvelix.deichmannapp.contentful.data.models.contentpage.CloudinaryResourceType
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ImageData
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.gson.internal.LinkedTreeMap

/**
 * An absent key gives RequiredFieldMissing(key). A present value is cast to T, and a failed cast
 * gives FieldTypeCastException. Because T is reified, only its class is checked, so with T =
 * List<String> a list of numbers still passes.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> LinkedTreeMap<String, Any>.getRequiredFieldEither(key: String): Either<Failure, T> {
    return getOrNone(key)
        .toEither {
            ContentfulFailure.RequiredFieldMissing(key)
        }.flatMap {
            try {
                (it as T).right()
            } catch (ex: Throwable) {
                ContentfulFailure.FieldTypeCastException(key, throwable = ex).left()
            }
        }
}

/**
 * Unlike the map variant, nothing here catches a cast failure. Only a null from getField for that
 * locale and identifier becomes RequiredFieldMissing with both names.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> CDAEntry.getRequiredFieldEither(
    localeString: String,
    identifier: String
): Either<Failure, T> {
    val fieldValue = getField<T>(localeString, identifier)
    return if (fieldValue != null) {
        fieldValue.right()
    } else {
        ContentfulFailure.RequiredFieldMissing(identifier, localeString).left()
    }
}

fun <T> CDAEntry.getNonRequiredField(
    localeString: String,
    identifier: String
): T? = getField(localeString, identifier)

/**
 * Returns Right(null) when the field is missing or no entry counts as an image. For example,
 * entries [video, image A, image B] give A, converted by toImageData. A toImageData failure is
 * raised by bind and returned as Left.
 */
fun CDAEntry.getFirstOptionalImageData(localeString: String, fieldKey: String): Either<Failure, ImageData?> {
    val imageDataOptional = getNonRequiredField<List<LinkedTreeMap<String, Any>>>(localeString, fieldKey)
        .toOption()
        .map {
            it.filter { imageData -> imageData.isImage() }
        }.flatMap {
                imageList ->
            imageList.firstOrNone()
        }
    return either<Failure, ImageData?> {
        imageDataOptional.map {
            it.toImageData().bind()
        }.getOrNull()
    }
}

/**
 * An absent key gives Right(null), because the cast is to T?. A present value of another class
 * gives FieldTypeCastException.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> LinkedTreeMap<String, Any>.getNonRequiredFieldEither(key: String): Either<Failure, T?> {
    val fieldValue = get(key)
    return try {
        (fieldValue as T?).right()
    } catch (ex: Throwable) {
        ContentfulFailure.FieldTypeCastException(key, throwable = ex).left()
    }
}

// A missing or unreadable resource type counts as an image.
private fun LinkedTreeMap<String, Any>.isImage(): Boolean =
    getNonRequiredFieldEither<String>("resource_type")
        .map { resourceType ->
            resourceType == null ||
                CloudinaryResourceType.fromStringOptional(resourceType) == CloudinaryResourceType.IMAGE
        }.getOrElse { true }
