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

/**
 * Complete and Reuse List
 *
 * Scenario data for the list tools (check all, uncheck all, complete list, check final item).
 */
@Serializable
@Parcelize
public data class CompleteReuseList(
    /** The name of the component that is involved with the scenario. */
    val componentName: ComponentName,
    /** The name of the scenario. */
    val scenarioName: ScenarioName,
    /** The general usage of the scenario. */
    val usageContext: UsageContext,
    /** The name of the page that the scenario is used in. */
    val pageName: AppPageName,
    /** What list tool was interacted with. */
    val listToolValue: ListToolValue,
    /** The action taken in the scenario. */
    val myAction: MyAction? = null,
    /** This field indicates what level of security label should be applied to the data collected. */
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    /** The schema version of the scenario this file was generated from. */
    val schemaVersion: String = "1.0.1"

    /**
     * Always returns no errors: every field is either a non-null enum, an AppPageName or an
     * optional enum, so the types already confine values to the allowed set and there is nothing
     * left to check at runtime.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    /**
     * Each constant's SerialName matches its value, so the JSON form and the Value string are the
     * same text; change both together or serialized and reported names will differ.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /** `"complete-reuse-list"` */
        @SerialName("complete-reuse-list")
        CompleteReuseList("complete-reuse-list"),

        /** `"list-details"` */
        @SerialName("list-details")
        ListDetails("list-details"),
    }

    /**
     * ScenarioName, UsageContext and MyAction share the same three strings but are separate types,
     * so a constant from one cannot be passed where another is expected.
     */
    @Serializable
    enum class ScenarioName(override val value: String) : Value {
        /** `"complete-reuse-list"` */
        @SerialName("complete-reuse-list")
        CompleteReuseList("complete-reuse-list"),

        /** `"complete-list"` */
        @SerialName("complete-list")
        CompleteList("complete-list"),

        /** `"reuse-list"` */
        @SerialName("reuse-list")
        ReuseList("reuse-list"),
    }

    @Serializable
    enum class UsageContext(override val value: String) : Value {
        /** `"complete-reuse-list"` */
        @SerialName("complete-reuse-list")
        CompleteReuseList("complete-reuse-list"),

        /** `"complete-list"` */
        @SerialName("complete-list")
        CompleteList("complete-list"),

        /** `"reuse-list"` */
        @SerialName("reuse-list")
        ReuseList("reuse-list"),
    }

    @Serializable
    enum class MyAction(override val value: String) : Value {
        /** `"complete-reuse-list"` */
        @SerialName("complete-reuse-list")
        CompleteReuseList("complete-reuse-list"),

        /** `"complete-list"` */
        @SerialName("complete-list")
        CompleteList("complete-list"),

        /** `"reuse-list"` */
        @SerialName("reuse-list")
        ReuseList("reuse-list"),
    }

    /**
     * Required on every event, unlike myAction and dataClassification, which default to null when
     * omitted.
     */
    @Serializable
    enum class ListToolValue(override val value: String) : Value {
        /** `"list-check-all"` */
        @SerialName("list-check-all")
        ListCheckAll("list-check-all"),

        /** `"list-uncheck-all"` */
        @SerialName("list-uncheck-all")
        ListUncheckAll("list-uncheck-all"),

        /** `"list-complete-list"` */
        @SerialName("list-complete-list")
        ListCompleteList("list-complete-list"),

        /** `"list-check-final-item"` */
        @SerialName("list-check-final-item")
        ListCheckFinalItem("list-check-final-item"),
    }

    /**
     * The serialized names contain spaces and capitals, unlike the kebab-case values of the other
     * enums, so they must be copied exactly as written when matching data downstream.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /** `"Highly Private Embedded Personal Information"` */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        /** `"Highly Private Linked Personal Information"` */
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        /** `"Protected Health Information"` */
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),

        /** `"Anonymized Personal Information"` */
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
