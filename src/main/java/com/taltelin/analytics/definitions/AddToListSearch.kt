/*
 * Holds one search record (the search term, the kind of search and an optional product search ID)
 * as a data class that can be both parcelled and serialized with kotlinx.serialization. Validation
 * reports problems as a list of path-keyed errors rather than throwing.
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
data class AddToListSearch(
        val searchTerm: String,
        val searchType: SearchType,
        val productSearchID: String? = null
) : Parcelable, Validatable {

    /**
     * Only searchTerm is checked. A valid record yields an empty list, while currentPath "event"
     * with a term of only spaces yields one error at "event.searchTerm".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()
        if (searchTerm.isBlank()) {
            validationErrors.add(
                    ValidationError(
                            "$currentPath.searchTerm",
                            "searchTerm must not be blank"
                    )
            )
        }
        return validationErrors
    }

    /**
     * Each constant's SerialName equals its value string, so the serialized form and Value.value
     * agree; note that "mktg attribute" contains a space.
     */
    @Serializable
    enum class SearchType(override val value: kotlin.String) : Value {
        @SerialName("natural")
        Natural("natural"),
        @SerialName("predictive")
        Predictive("predictive"),
        @SerialName("list")
        List("list"),
        @SerialName("mktg attribute")
        MktgAttribute("mktg attribute"),
        @SerialName("historical")
        Historical("historical"),
        @SerialName("department")
        Department("department"),
        ;
    }
}
