package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized field names follow the Kotlin property names, since none carries a SerialName.
 */
@Serializable
@Parcelize
data class InternalSearchSearch(
    /**
     * total number of coupons returned from search
     */
    val searchResultsCoupons: Long,

    /**
     * total products returned from search
     */
    val searchResultsProducts: Long,

    /**
     * total products and coupons returned from search
     */
    val searchResultsTotal: Long,

    /**
     * the search term used in the search
     */
    val searchTerm: String,

    /**
     * how the search was used ("natural", "historical", "predictive", "list", "mktg attribute", "redirect",
     * "scan", "filter items", "department")
     */
    val searchType: SearchType,

    /**
     * text of what user chose
     */
    val predictiveChoice: String? = null,

    /**
     * predictive option used ("autocomplete", "historical", "related tag", "trending", "whats next",
     * "whats next carousel", "substitution", "partials")
     */
    val predictiveOption: PredictiveOption? = null,

    val productSearchID: String? = null,

    /**
     * text of the previous search
     */
    val previousSearchTerm: String? = null,

    /**
     * specifies redirect action
     */
    val searchRedirect: String? = null,

    /**
     * total in store only items returned from search
     */
    val numberOfInStoreOnly: Long? = null,

    /**
     * total number of items the user can't buy online returned from search
     */
    val numberOfUnavailableItems: Long? = null,

    /**
     * total products with other ways to buy returned from search
     */
    val numberOfWaysToBuyItems: Long? = null,

    /**
     * the reason why the search returned 0 results ("spellcheck", "partials")
     */
    val zeroResults: ZeroResults? = null
) : Parcelable, Validatable {
    /**
     * Reports every broken rule at once instead of stopping at the first, so callers get the full
     * list; an empty list means the record passed.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        // Each error path is built by appending the field name to currentPath, so a path of
        // "search" yields "search.searchTerm".
        val errors: MutableList<ValidationError> = mutableListOf()
        // These three checks depend on the search type: predictive searches need a choice and
        // option, and redirect searches need a redirect.
        if (searchType == SearchType.Predictive && predictiveChoice == null) {
            errors.add(ValidationError(currentPath + ".predictiveChoice", "if , predictiveChoice must not be null"))
        }
        if (searchType == SearchType.Predictive && predictiveOption == null) {
            errors.add(ValidationError(currentPath + ".predictiveOption", "if , predictiveOption must not be null"))
        }
        if (searchType == SearchType.Redirect && searchRedirect == null) {
            errors.add(ValidationError(currentPath + ".searchRedirect", "if , searchRedirect must not be null"))
        }
        // A term of only spaces counts as blank and is rejected, as is an empty term.
        if (searchTerm.isBlank()) {
            errors.add(ValidationError(currentPath + ".searchTerm", "searchTerm must not be blank"))
        }
        return errors
    }

    /**
     * Each SerialName matches the value string, so the serialized form and Value.value agree;
     * change both together.
     */
    @Serializable
    enum class SearchType(override val value: String) : Value {
        @SerialName("natural")
        Natural("natural"),
        @SerialName("historical")
        Historical("historical"),
        @SerialName("predictive")
        Predictive("predictive"),
        @SerialName("list")
        List("list"),
        @SerialName("mktg attribute")
        MktgAttribute("mktg attribute"),
        @SerialName("redirect")
        Redirect("redirect"),
        @SerialName("scan")
        Scan("scan"),
        @SerialName("filter items")
        FilterItems("filter items"),
        @SerialName("department")
        Department("department")
    }

    @Serializable
    enum class PredictiveOption(override val value: String) : Value {
        @SerialName("autocomplete")
        Autocomplete("autocomplete"),
        /**
         * Shares the text "historical" with SearchType.Historical; the two are told apart only by
         * which field holds them.
         */
        @SerialName("historical")
        Historical("historical"),
        @SerialName("related tag")
        RelatedTag("related tag"),
        @SerialName("trending")
        Trending("trending"),
        @SerialName("whats next")
        WhatsNext("whats next"),
        @SerialName("whats next carousel")
        WhatsNextCarousel("whats next carousel"),
        @SerialName("substitution")
        Substitution("substitution"),
        /**
         * "partials" also appears in ZeroResults, with the same split by field.
         */
        @SerialName("partials")
        Partials("partials")
    }

    @Serializable
    enum class ZeroResults(override val value: String) : Value {
        @SerialName("spellcheck")
        Spellcheck("spellcheck"),
        @SerialName("partials")
        Partials("partials")
    }
}
