/*
 * Renders an app editorial feed element inside a clickable ConstraintLayout built from a view
 * binding. Each constructor inflates the binding into this layout and sets up focus and a
 * pressed-state foreground. setAppEditorial then fills the texts, applies optional colours and
 * wires the link button to the supplied deeplink handler. It also shows the image in either the
 * header slot or the end slot, then returns the binding.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.appeditorial

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeDrawable
import com.galvelix.deichmannapp.databinding.DynamicElementAppEditorialViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.AppEditorialImageType
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement

class DynamicElementAppEditorialView : ConstraintLayout {

	/**
	 * Assigned in each constructor, since the constructors share no init block.
	 */
	private val binding: DynamicElementAppEditorialViewBinding

	constructor(context: Context) : super(context) {
		binding =
			DynamicElementAppEditorialViewBinding.inflate(LayoutInflater.from(context), this, true)
		isClickable = true
		isFocusable = true
		// isScreenReaderFocusable exists only from API 28, so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			isScreenReaderFocusable = true
		}
		// Drawing the theme's selectableItemBackground as the foreground gives pressed feedback
		// over the whole editorial.
		foreground = context.getThemeDrawable(R.attr.selectableItemBackground)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		binding =
			DynamicElementAppEditorialViewBinding.inflate(LayoutInflater.from(context), this, true)
		isClickable = true
		isFocusable = true
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			isScreenReaderFocusable = true
		}
		foreground = context.getThemeDrawable(R.attr.selectableItemBackground)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		binding =
			DynamicElementAppEditorialViewBinding.inflate(LayoutInflater.from(context), this, true)
		isClickable = true
		isFocusable = true
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			isScreenReaderFocusable = true
		}
		foreground = context.getThemeDrawable(R.attr.selectableItemBackground)
	}

	fun setAppEditorial(
		appEditorial: DynamicContentFeedElement.AppEditorial,
		deeplinkHandler: ((String?) -> Unit)
	): DynamicElementAppEditorialViewBinding {
		binding.apply {
			title.text = appEditorial.title
			// isVisible false means GONE, so a null or empty title takes no space in the layout;
			// the same rule holds for the next three texts.
			title.isVisible = !appEditorial.title.isNullOrEmpty()

			subtitle.text = appEditorial.subtitle
			subtitle.isVisible = !appEditorial.subtitle.isNullOrEmpty()

			sectionTitle.text = appEditorial.sectionTitle
			sectionTitle.isVisible = !appEditorial.sectionTitle.isNullOrEmpty()

			paragraph.text = appEditorial.paragraph
			paragraph.isVisible = !appEditorial.paragraph.isNullOrEmpty()

			// When textColor is null no colour is set, so the views keep whatever colour they
			// already have.
			appEditorial.textColor?.let {
				val color = Color.parseColor(it)
				title.setTextColor(color)
				subtitle.setTextColor(color)
				sectionTitle.setTextColor(color)
				paragraph.setTextColor(color)
			}

			appEditorial.backgroundColor?.let {
				val color = Color.parseColor(it)
				title.setBackgroundColor(color)
				subtitle.setBackgroundColor(color)
				sectionTitle.setBackgroundColor(color)
				paragraph.setBackgroundColor(color)
				imageHeaderBackground.setBackgroundColor(color)
				imageEndBackground.setBackgroundColor(color)
				appEditorialButton.setBackgroundColor(color)
				appEditorialButtonBackground.setBackgroundColor(color)
			}

			appEditorialButton.apply {
				val linkTitle = appEditorial.linkTitle
				val deeplink = appEditorial.deeplink
				// Both the link title and the deeplink must be non-empty; a title such as "More"
				// with a null deeplink hides the button.
				isVisible = !linkTitle.isNullOrEmpty() && !deeplink.isNullOrEmpty()
				if (isVisible) {
					text = appEditorial.linkTitle
					setOnClickListener {
						deeplinkHandler(appEditorial.deeplink)
					}
				} else {
					// Clearing the listener stops a reused view from still opening an earlier
					// editorial's deeplink.
					setOnClickListener(null)
				}
			}

			// Every image type other than END_IMAGE uses the header slot; the unused slot and its
			// background are hidden so only one image shows.
			if (appEditorial.imageType == AppEditorialImageType.END_IMAGE) {
				Glide.with(imageEnd)
					.load(appEditorial.imageData?.url)
					.into(imageEnd)
				imageEndBackground.isVisible = true
				imageEnd.isVisible = true

				imageHeader.isVisible = false
				imageHeaderBackground.isVisible = false
			} else {
				Glide.with(imageHeader)
					.load(appEditorial.imageData?.url)
					.into(imageHeader)
				imageHeaderBackground.isVisible = true
				imageHeader.isVisible = true

				imageEnd.isVisible = false
				imageEndBackground.isVisible = false
			}
		}
		return binding
	}
}
