/*
 * Describes the analytics payload for a category selection, serialized by kotlinx.serialization
 * and passed between Android components as a Parcelable; validation checks only that the selected
 * category is not blank.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectCategory(
	val componentName: @Serializable ComponentName,
	val itemIndex: Long,
	val selectedCategory: String,
	val pageName: @Serializable AppPageName,
	val dataClassification: @Serializable DataClassification? = null
): ScenarioData, Parcelable, Validatable {
	/**
	 * These body properties are not in the primary constructor, so data class equality and copy
	 * ignore them, and Parcelize does not write them.
	 */
	val scenarioName = "select-category"
	val schemaVersion = "1.0.2"
	val usageContext = "select category"

	/**
	 * With currentPath "event" and selectedCategory "  ", this returns one error at
	 * "event.selectedCategory"; otherwise it returns an empty list.
	 */
	override fun validate(currentPath: String): List<ValidationError> {
		val errors = mutableListOf<ValidationError>()

		if (selectedCategory.isBlank()) {
			errors.add(ValidationError("$currentPath.selectedCategory", "selectedCategory must not be blank"))
		}

		return errors
	}

	/**
	 * Each constant's SerialName equals its value, so the serialized text and the value property
	 * match.
	 */
	@Serializable
	enum class ComponentName(override val value: kotlin.String) : Value {
		@SerialName("home")
		Home("home"),
		@SerialName("internal search")
		InternalSearch("internal search"),
		@SerialName("categories")
		Categories("categories"),
		@SerialName("browse coupons")
		BrowseCoupons("browse coupons"),
		@SerialName("subnava")
		Subnava("subnava"),
	}

	/**
	 * Optional on the event, since the constructor parameter defaults to null.
	 */
	@Serializable
	enum class DataClassification(override val value: kotlin.String) : Value {
		@SerialName("Highly Private Embedded Personal Information")
		HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
		@SerialName("Highly Private Linked Personal Information")
		HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
		@SerialName("Protected Health Information")
		ProtectedHealthInformation("Protected Health Information"),
		@SerialName("Anonymized Personal Information")
		AnonymizedPersonalInformation("Anonymized Personal Information"),
	}
}
