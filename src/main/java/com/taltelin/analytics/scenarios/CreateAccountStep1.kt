/*
 * Describes the analytics payload for the first account-creation step: a component, a page name
 * and an optional data classification. It can be both serialized and parceled, and its validation
 * never reports errors. Each nested enum constant carries one string, used both as its serial name
 * and as its Value.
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

/**
 * dataClassification defaults to null, so callers can omit it.
 */
@Serializable
@Parcelize
data class CreateAccountStep1(val componentName: ComponentName,
        val pageName: AppPageName,
        val dataClassification: DataClassification? = null) : ScenarioData, Parcelable, Validatable {

    /**
     * Parcelize writes only primary-constructor properties, so these come back from their
     * initializers rather than from the parcel.
     */
    val scenarioName: String = "create-account-step1"
    val schemaVersion: String = "1.0.1"
    val usageContext: String = "create account step1"

    /**
     * Returns an empty list for every instance and ignores currentPath, so any combination of
     * fields passes.
     */
    override fun validate(currentPath: String) : List<ValidationError> {
        return emptyList()
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /**
         * The serial name equals value, so the encoded text and Value.value stay identical; change
         * both together.
         */
        @SerialName("create account")
        CreateAccount("create account")
        
    }
    
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * As with ComponentName, each serial name matches its value string.
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
        
    }
    
    
}
