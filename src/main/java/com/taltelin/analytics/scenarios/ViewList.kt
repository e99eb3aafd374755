/*
 * Describes one "view-list" analytics event as an immutable data class that kotlinx.serialization
 * can encode and Android can pass between components as a Parcelable. Callers must supply the
 * first four properties, while products, itemIndex and dataClassification default to null. The
 * nested enums fix the exact strings written for each component and classification choice.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.ViewListProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @Parcelize data class ViewList(
        val componentName: ComponentName,
        val numberOfLists: Long,
        val primaryList: Boolean,
        val pageName: AppPageName,
        val products: List<ViewListProduct>? = null,
        val itemIndex: Long? = null,
        val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    val scenarioName = "view-list"
    val schemaVersion = "1.0.1"
    val usageContext = "view list"

    /**
     * Returns an empty list whatever currentPath is, so no ViewList instance ever reports a
     * validation error.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }

    /**
     * Each constant's SerialName matches its value, so encoding and Value.value yield the same
     * text; for example, InStoreModal becomes "in store modal".
     */
    @Serializable enum class ComponentName(override val value: String) : Value {
        @SerialName("menubar") Menubar("menubar"),
        @SerialName("in store modal") InStoreModal("in store modal"),
        @SerialName("in store") InStore("in store"),
        @SerialName("product details") ProductDetails("product details"),
        @SerialName("add to list modal") AddToListModal("add to list modal"),
        @SerialName("bottom navigation") BottomNavigation("bottom navigation"),
        @SerialName("wayfinder pick your list") WayfinderPickYourList("wayfinder pick your list"),
        @SerialName("quicklinksright") Quicklinksright("quicklinksright"),
        @SerialName("list details") ListDetails("list details"),
        @SerialName("manage lists") ManageLists("manage lists");
    }
    /**
     * The SerialName and value strings are equal here too, so the encoded label matches the label
     * that value returns.
     */
    @Serializable enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information");
    }
}
