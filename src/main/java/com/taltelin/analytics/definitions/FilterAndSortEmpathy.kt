/*
 * Models one search analytics event as a record that kotlinx.serialization can encode and Android
 * can pass as a Parcelable. After building it, callers run validate, which returns a
 * ValidationError for each blank text field instead of throwing, so an empty list means every
 * checked field has content.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FilterAndSortEmpathy(
	val totalHits: Long,
	val eventType: EventType,
	val q: String,
	val store: String,
	val catalog: String,
	val section: String,
	val user: String,
	val session: String,
	val page: String,
	val baseUrl: String,
	val scope: String,
	val logToEcho: Boolean,
	val follow: Boolean
) : Parcelable, Validatable {

	// Not part of the constructor, so it is neither parcelled nor part of equality
	val lang: String = "en"

	/**
	 * Each SerialName equals the constant's value, so the encoded form and the Value interface
	 * carry the same text.
	 */
	@Serializable
	enum class EventType(override val value: String) : Value {
		@SerialName("query")
		Query("query"),
		@SerialName("click")
		Click("click"),
		@SerialName("add2cart")
		Add2cart("add2cart");
	}

	/**
	 * currentPath prefixes each field name, so a path of "event" gives "event.q". Every check
	 * runs, so one call can report several fields, and whitespace-only text also counts as blank.
	 * totalHits, eventType, logToEcho and follow are never checked.
	 */
	override fun validate(currentPath: String): List<ValidationError> {
		val warnings = mutableListOf<ValidationError>()

		if (q.isBlank()) {
			warnings.add(ValidationError("$currentPath.q", "q must not be blank"))
		}
		if (store.isBlank()) {
			warnings.add(ValidationError("$currentPath.store", "store must not be blank"))
		}
		if (catalog.isBlank()) {
			warnings.add(ValidationError("$currentPath.catalog", "catalog must not be blank"))
		}
		if (section.isBlank()) {
			warnings.add(ValidationError("$currentPath.section", "section must not be blank"))
		}
		if (user.isBlank()) {
			warnings.add(ValidationError("$currentPath.user", "user must not be blank"))
		}
		if (session.isBlank()) {
			warnings.add(ValidationError("$currentPath.session", "session must not be blank"))
		}
		if (page.isBlank()) {
			warnings.add(ValidationError("$currentPath.page", "page must not be blank"))
		}
		if (baseUrl.isBlank()) {
			warnings.add(ValidationError("$currentPath.baseUrl", "baseUrl must not be blank"))
		}
		if (scope.isBlank()) {
			warnings.add(ValidationError("$currentPath.scope", "scope must not be blank"))
		}

		return warnings
	}

}
