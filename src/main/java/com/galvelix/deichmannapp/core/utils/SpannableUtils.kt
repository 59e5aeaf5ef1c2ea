/*
 * Builds styled text for TextViews. The public getSpannedText overloads resolve string resources,
 * format them, and find the part to style with indexOf. They then pass the text with start and end
 * indices to applySpans, which adds one span for each requested SpanOptions over that range. A
 * negative start, meaning the part was not found, leaves the text unstyled. spanWithColor and
 * spanWithTypeface work on their own, styling the first occurrence of a substring, and the list
 * overload styles several format arguments on one builder and reports clicks by argument position.
 */
package com.galvelix.deichmannapp.core.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.galvelix.deichmannapp.R
import timber.log.Timber

/**
 * Styles the whole resource string, from index 0 to its length.
 */
fun Context.getSpannedText(
    @StringRes textRes: Int,
    vararg spans: SpanOptions,
): SpannableStringBuilder {
    with(getString(textRes)) {
        return getSpannedText(
            text = this,
            startIndex = 0,
            lastIndex = length,
            spans = *spans,
        )
    }
}

/**
 * Wraps the string in a SpannableString so the Spannable overload below can style the first
 * occurrence of specificString.
 */
fun String.spanWithColor(specificString: String, @ColorInt color: Int = Color.BLACK): Spannable =
    SpannableString(this).spanWithColor(specificString, color)

/**
 * Same wrapping, with a StyleSpan for a typeface style constant such as Typeface.BOLD.
 */
fun String.spanWithTypeface(specificString: String, typeface: Int): Spannable =
    SpannableString(this).spanWithTypeface(specificString, typeface)

fun Context.getSpannedText(
    @StringRes textResWithAFormatArgument: Int,
    @StringRes textResForFormatArgument: Int,
    vararg spans: SpanOptions,
): SpannableStringBuilder {
    val textOfFormatArgument = getString(textResForFormatArgument)
    val completeText = getString(textResWithAFormatArgument, textOfFormatArgument)
    // indexOf finds the first occurrence in the formatted text: template "Contact %1$s now" with
    // argument "us" gives "Contact us now", start 8, end 10. If the template already contains the
    // argument before the placeholder, that earlier spot is styled instead.
    val formatArgumentStartIndex = completeText.indexOf(textOfFormatArgument)

    return getSpannedText(
        text = completeText,
        startIndex = formatArgumentStartIndex,
        lastIndex = formatArgumentStartIndex + textOfFormatArgument.length,
        spans = *spans,
    )
}

fun Spannable.spanWithColor(specificString: String, @ColorInt color: Int = Color.BLACK): Spannable {
    try {
        // If specificString is absent, indexOf gives -1 and setSpan throws, so the catch prints
        // the trace and the text comes back without the span.
        val startSubString = indexOf(specificString)
        val endSubString: Int = startSubString + specificString.length
        setSpan(ForegroundColorSpan(color), startSubString, endSubString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return this
}

fun Spannable.spanWithTypeface(specificString: String, typeface: Int): Spannable {
    try {
        // Same lookup as spanWithColor, so a missing substring also ends in the catch with no
        // style added.
        val startSubString = indexOf(specificString)
        val endSubString: Int = startSubString + specificString.length
        setSpan(StyleSpan(typeface), startSubString, endSubString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return this
}

fun Context.getSpannedText(
    completeText: String,
    partOfText: String,
    spans: Array<out SpanOptions>,
    clickEvent: (() -> Unit)? = null,
): SpannableStringBuilder {
    // Unlike the resource overloads, this one passes clickEvent on, so a Clickable span created
    // here runs it.
    val startIndex = completeText.indexOf(partOfText)
    val lastIndex = startIndex + partOfText.length

    return SpannableStringBuilder(completeText).applySpans(
        text = completeText,
        spans = *spans,
        startIndex = startIndex,
        lastIndex = lastIndex,
        context = this,
        clickEvent = clickEvent,
    )
}

/**
 * No clickEvent is passed, so a Clickable span created through this path does nothing when tapped.
 */
private fun Context.getSpannedText(
    text: String,
    startIndex: Int,
    lastIndex: Int,
    vararg spans: SpanOptions,
) = SpannableStringBuilder(text).applySpans(
    text = text,
    spans = *spans,
    startIndex = startIndex,
    lastIndex = lastIndex,
    context = this,
)

private fun SpannableStringBuilder.applySpans(
    text: String,
    vararg spans: SpanOptions,
    startIndex: Int,
    lastIndex: Int,
    context: Context,
    clickEvent: (() -> Unit)? = null,
): SpannableStringBuilder {
    // Callers compute startIndex with indexOf, so -1 means the part was not found; returning here
    // also keeps substring and setSpan from getting a negative index.
    if (startIndex < 0) {
        return this
    }

    // Each option adds its own span over the same range, so several options combine. The inclusive
    // flags let color, underline, bold and email spans grow over text later inserted at either
    // edge, while the clickable span does not.
    if (spans.contains(SpanOptions.TextColorPrimary)) {
        setSpan(
            ForegroundColorSpan(context.getThemeColor(R.attr.colorPrimaryDark)),
            startIndex,
            lastIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
    }

    if (spans.contains(SpanOptions.Clickable)) {
        setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    clickEvent?.invoke()
                }

                // Not calling super leaves out ClickableSpan's default link color and underline;
                // the Underline option can still add one.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            startIndex,
            lastIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    if (spans.contains(SpanOptions.Underline)) {
        setSpan(
            UnderlineSpan(),
            startIndex,
            lastIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
    }

    if (spans.contains(SpanOptions.Bold)) {
        setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            lastIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
    }

    if (spans.contains(SpanOptions.Email)) {
        // The link is built from the spanned text itself, so a span over an address yields
        // "mailto:" followed by that address.
        setSpan(
            URLSpan("mailto:" + text.substring(startIndex, lastIndex)),
            startIndex,
            lastIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
    }

    return this
}

fun Context.getSpannedText(
    @StringRes textResWithAFormatArgument: Int,
    textForFormatArgument: String,
    vararg spans: SpanOptions,
): SpannableStringBuilder {
    // The argument is inserted as is and found again with indexOf, under the same first-occurrence
    // rule as the resource overload.
    val completeText = getString(
        textResWithAFormatArgument,
        textForFormatArgument,
    )
    val formatArgumentStartIndex = completeText.indexOf(textForFormatArgument)

    return getSpannedText(
        text = completeText,
        startIndex = formatArgumentStartIndex,
        lastIndex = formatArgumentStartIndex + textForFormatArgument.length,
        spans = *spans,
    )
}

fun Context.getSpannedText(
    @StringRes textResWithAFormatArgument: Int,
    @StringRes textResForFormatArguments: List<Int>,
    spans: Array<out SpanOptions>,
    clickEvent: ((index: Int) -> Unit)? = null,
) = try {
    val textForFormatArguments = textResForFormatArguments.map { textForFormatArgument ->
        getString(textForFormatArgument)
    }
    val formatArguments: Array<String> = textForFormatArguments.toTypedArray()
    val completeText = getString(textResWithAFormatArgument, *formatArguments)
    val builder = SpannableStringBuilder(completeText)

    // Words are split on single spaces and lose one trailing period, so "terms." at a sentence end
    // compares equal to "terms".
    val words = completeText.split(" ").map { word ->
        if (word.contains(".")) word.removeSuffix(".") else word
    }

    textForFormatArguments.forEachIndexed { index, formatArgument ->
        //single word found for spanning
        if (!formatArgument.contains(" ")) {
            // When no word matches exactly, the argument itself is searched for in the text.
            val matchingWord = words.firstOrNull { word -> formatArgument == word } ?: formatArgument
            // First occurrence again: in "Read the terms" the argument "terms" starts at 9 and the
            // span covers 9 to 14. Every argument styles the same builder, so spans from earlier
            // arguments remain.
            val formatArgumentStartIndex = completeText.indexOf(matchingWord)

            builder.applySpans(
                text = completeText,
                spans = *spans,
                startIndex = formatArgumentStartIndex,
                lastIndex = formatArgumentStartIndex + matchingWord.length,
                context = this,
                clickEvent = { clickEvent?.invoke(index) },
            )
        }
        //format argument of several words: span starts where the whole argument is found and
        //covers its length; an argument not found in the text is not spanned
        else {
            val formatArgumentStartIndex = completeText.indexOf(formatArgument)

            builder.applySpans(
                text = completeText,
                spans = *spans,
                startIndex = formatArgumentStartIndex,
                lastIndex = formatArgumentStartIndex + formatArgument.length,
                context = this,
                clickEvent = { clickEvent?.invoke(index) },
            )
        }
    }
    builder
} catch (ex: Exception) {
    SpannableStringBuilder()
}

/**
 * Formats the first resource with the second's text and shows it styled; a Clickable span does
 * nothing on tap, since no callback is passed.
 */
fun TextView.setTextWithSpannedFormatArguments(
    @StringRes textResWithAFormatArgument: Int,
    @StringRes textResForFormatArgument: Int,
    vararg spans: SpanOptions,
) {
    text = context.getSpannedText(
        textResWithAFormatArgument = textResWithAFormatArgument,
        textResForFormatArgument = textResForFormatArgument,
        spans = *spans,
    )
}
