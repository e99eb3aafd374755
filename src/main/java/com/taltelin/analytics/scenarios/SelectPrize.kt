/*
 * Models a select-prize analytics scenario as a Kotlin data class that kotlinx.serialization can
 * encode and Android can pass as a Parcelable. The constructor carries the varying fields:
 * component, item index, page, prize type and an optional data classification. The four fixed
 * string properties in the body are the same for every instance.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectPrize(
    val componentName: ComponentName,
    val itemIndex: Long,
    val pageName: AppPageName,
    val prizeType: PrizeType,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * This is a body property, not a constructor parameter, so Parcelize does not write it. A copy
     * rebuilt from a Parcel gets the same literal again.
     */
    val scenarioName: String = "select-prize"

    val schemaVersion: String = "1.0.1"

    val usageContext: String = "select prize"

    val myAction: String = "select prize"

    /**
     * currentPath is ignored, and every instance passes with an empty error list.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    @Serializable
    enum class ComponentName(
        override val value: String
    ) : com.taltelin.analytics.values.Value {
        // Each SerialName matches its value string. Renaming a constant therefore leaves the
        // encoded text unchanged.
        @SerialName("ar tutorial")
        ArTutorial("ar tutorial"),
        @SerialName("ad scanner")
        AdScanner("ad scanner")
    }

    @Serializable
    enum class PrizeType(
        override val value: String
    ) : com.taltelin.analytics.values.Value {
        @SerialName("instant win")
        InstantWin("instant win"),
        @SerialName("collectible card")
        CollectibleCard("collectible card")
    }

    @Serializable
    enum class DataClassification(
        override val value: String
    ) : com.taltelin.analytics.values.Value {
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
