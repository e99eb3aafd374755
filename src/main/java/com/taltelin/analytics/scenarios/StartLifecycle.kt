/*
 * Holds one start lifecycle analytics event so it can be serialized with kotlinx.serialization and
 * passed between Android components as a Parcelable. Constructor fields carry per-launch counts,
 * times and optional details, while the body adds fixed descriptive properties. Calling validate
 * checks only installDate and returns errors tagged with the caller's path.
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
 * Scenario data for the 'Start Lifecycle' event
 */
@Serializable
@Parcelize
data class StartLifecycle(

    val pageName: AppPageName,
    val dayOfWeek: Long,
    val daysSinceFirstUse: Long,
    val daysSinceLastUpgrade: Long,
    val daysSinceLastUse: Long,
    val hourOfDay: Long,
    val launchesSinceUpgrade: Long,
    val numberOfLaunches: Long,
    val prevSessionLength: Long,
    val installDate: String? = null,
    val campaignID: String? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Classification of the data being collected
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * Each SerialName repeats the constant's value text, so the serialized name and value
         * match.
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }

    /**
     * These properties are set in the class body, not the constructor, so every instance holds the
     * same values.
     */
    val scenarioName: String = "start-lifecycle"

    val schemaVersion: String = "1.0.1"

    val usageContext: String = "start lifecycle"

    val myAction: String = "start lifecycle"

    val internalAction: String = "Lifecycle"

    val crashEvent: String? = "CrashEvent"

    val installEvent: String? = "InstallEvent"

    val launchEvent: String? = "LaunchEvent"

    val upgradeEvent: String? = "UpgradeEvent"

    /**
     * Collects every error instead of stopping at the first, and prefixes field names with
     * currentPath, so "event" gives "event.installDate".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val messages = mutableListOf<ValidationError>()

        // A null installDate is skipped and adds no error.
        this.installDate?.let {
            // Only month/day/four-digit year without leading zeros passes: "3/14/2021" matches,
            // "03/14/2021" fails, and "2/31/2021" matches because day ranges are not checked per
            // month.
            if (!it.matches("^([1-9]|1[0-2]){1}/([1-9]|1[0-9]|2[0-9]|3[0-1]){1}/[0-9]{4}$".toRegex())) {
                messages.add(ValidationError("$currentPath.installDate", "installDate must match the pattern ^([1-9]|1[0-2]){1}/([1-9]|1[0-9]|2[0-9]|3[0-1]){1}/[0-9]{4}$"))
            }
        }
        // An empty list means the data is valid.
        return messages
    }

}
