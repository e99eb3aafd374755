/*
 * Holds the search term and kind behind a recipe-save event, with an optional productSearchID, and
 * can be parcelled or encoded with kotlinx.serialization. validate tests only searchTerm, because
 * the enum is non-null by type and the id is optional.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The search a saved recipe was found through.
 */
@Serializable
@Parcelize
data class SaveRecipeSearch(
    val searchTerm: String,
    val searchType: SearchType,
    val productSearchID: String? = null
) : Parcelable, Validatable {

    /**
     * Only the search term is checked: a blank term yields one error at currentPath.searchTerm.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()
        // A whitespace-only term, such as three spaces, counts as blank.
        if (searchTerm.isBlank()) {
            validationErrors.add(
                ValidationError("$currentPath.searchTerm", "searchTerm must not be blank")
            )
        }
        return validationErrors
    }

    /**
     * Four kinds with no scan, so "scan" cannot be decoded into this enum.
     */
    @Serializable
    enum class SearchType(override val value: kotlin.String) : Value {
        @SerialName("natural")
        Natural("natural"),
        @SerialName("predictive")
        Predictive("predictive"),
        @SerialName("historical")
        Historical("historical"),
        @SerialName("mktg attribute")
        MktgAttribute("mktg attribute"),
        ;
    }
}
