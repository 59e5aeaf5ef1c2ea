/*
 * Maps content paragraph types to legal and FAQ page types by exact label match. It also picks the
 * DSD-specific variant from the app acronym. A lookup that finds no match logs an error and falls
 * back to Unknown instead of throwing.
 */
package com.galvelix.deichmannapp.information.domain

import com.galvelix.deichmannapp.contentful.data.models.paragraph.ParagraphType
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym

import timber.log.Timber

/**
 * For from to match, a label must equal ParagraphType.label exactly, including case, spacing and
 * punctuation.
 */
enum class LegalPageType(val label: String) {
	Imprint("Paragraph Legal Impressum"),

	DataPrivacy("Legal Data Privacy"),
	DataPrivacyDSD("DSD Legal Data Privacy"),

	TermsAndConditions("Legal Terms & Conditions"),
	TermsAndConditionsDSD("DSD Legal Terms & Conditions"),

	ProductInformation("Paragraph FAQ Product Information"),

	StorePickup("All Countries Paragraph Click and Collect"),
	StorePickupDSD("DSD App Paragraph Click and Collect"),

	FaqDelivery("FAQ Delivery"),
	FAQPayment("FAQ Payment"),
	FAQCoupons("FAQ Coupons"),
	FAQReturnsAndRefunds("FAQ Returns & Refunds"),
	FAQContactUs("FAQ Contact Us"),

	LoyaltyBenefits("App Loyalty Benefits"),

	Unknown("");

	companion object {

		fun from(paragraphType: ParagraphType?): LegalPageType {
			// A null paragraphType gives a null label to compare, which no entry matches, so it
			// resolves to Unknown. If two entries share a label, the first one declared wins.
			val type = LegalPageType.values().firstOrNull { it.label == paragraphType?.label }
			if (type == null) {
				// The failure is logged rather than thrown, so callers always get a value.
				Timber.e(IllegalArgumentException("No Such ParagraphType defined: $paragraphType"))
				return Unknown
			}
			return type
		}

		/**
		 * Only the DSD acronym selects the DSD variant. A null or any other acronym gets the
		 * general page, and the two functions below follow the same rule.
		 */
		fun getStorePickup(appSupportedAcronym: AppSupportedAcronym?): LegalPageType =
			if (appSupportedAcronym == AppSupportedAcronym.DSD) StorePickupDSD else StorePickup

		fun getDataPrivacy(appSupportedAcronym: AppSupportedAcronym?): LegalPageType =
			if (appSupportedAcronym == AppSupportedAcronym.DSD) DataPrivacyDSD else DataPrivacy

		fun getLegalTermsAndConditions(appSupportedAcronym: AppSupportedAcronym?): LegalPageType =
			if (appSupportedAcronym == AppSupportedAcronym.DSD) TermsAndConditionsDSD else TermsAndConditions
	}
}
