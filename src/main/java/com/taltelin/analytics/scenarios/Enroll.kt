/*
 * Defines an enrollment analytics event that can be serialized with kotlinx.serialization and
 * passed through Android parcels. Only componentName and pageName are required, and validate
 * enforces which optional fields each componentName needs. Each nested enum keeps its serialized
 * name and its value string identical, so the encoded form and the value read through Value match.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so callers set only what applies to the chosen componentName.
 */
@Parcelize
@Serializable
data class Enroll(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val enrollmentStatus: EnrollmentStatus? = null,
    val filterChoice: String? = null,
    val itemIndex: Long? = null,
    val searchResultsTotal: Long? = null,
    val searchTerm: String? = null,
    val sportsTeam: SportsTeam? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These constants are marked IgnoredOnParcel, so they are not written to a parcel and come
     * back from their initializers when the object is rebuilt.
     */
    @IgnoredOnParcel
    val scenarioName = "enroll"
    @IgnoredOnParcel
    val schemaVersion = "1.0.3"
    @IgnoredOnParcel
    val usageContext = "enroll"

    /**
     * Every rule is checked and failures are collected rather than stopping at the first one, and
     * an empty list means the event is valid. For example, CommunityRewards with enrollmentStatus
     * and itemIndex both null gives two errors, at "$currentPath.enrollmentStatus" and
     * "$currentPath.itemIndex".
     */
    override fun validate(currentPath: String): List<ValidationError> = buildList {
        // Only AccountCommunityRewards, CommunityRewards and AccountSportsTeamRewards have rules,
        // and every other component passes with any nulls.
        if (componentName== ComponentName .AccountCommunityRewards && enrollmentStatus== null) {
            add(ValidationError("$currentPath.enrollmentStatus", "if componentName is AccountCommunityRewards, enrollmentStatus must not be null"))
        }
        if (componentName== ComponentName .CommunityRewards && enrollmentStatus== null) {
            add(ValidationError("$currentPath.enrollmentStatus", "if componentName is CommunityRewards, enrollmentStatus must not be null"))
        }
        if (componentName== ComponentName .CommunityRewards && itemIndex== null) {
            add(ValidationError("$currentPath.itemIndex", "if componentName is CommunityRewards, itemIndex must not be null"))
        }
        // sportsTeam is required only for this component and is not checked for any other.
        if (componentName== ComponentName .AccountSportsTeamRewards && sportsTeam== null) {
            add(ValidationError("$currentPath.sportsTeam", "if componentName is AccountSportsTeamRewards, sportsTeam must not be null"))
        }
    }

    /**
     * The SerialName and the constructor string must be edited together, or the encoded form and
     * value will diverge.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("community rewards organizations")
        CommunityRewardsOrganizations("community rewards organizations"),
        @SerialName("account sports team rewards")
        AccountSportsTeamRewards("account sports team rewards"),
        @SerialName("ach enrollment")
        AchEnrollment("ach enrollment"),
        @SerialName("account community rewards")
        AccountCommunityRewards("account community rewards"),
        @SerialName("community rewards")
        CommunityRewards("community rewards"),
        @SerialName("auto refill")
        AutoRefill("auto refill"),
        @SerialName("wellness your way connect")
        WellnessYourWayConnect("wellness your way connect"),
        @SerialName("friends and family early access program")
        FriendsAndFamilyEarlyAccessProgram("friends and family early access program");
    }

    /**
     * Required for AccountCommunityRewards and CommunityRewards by validate.
     */
    @Serializable
    enum class EnrollmentStatus(override val value: String) : Value {
        @SerialName("enrolled")
        Enrolled("enrolled"),
        @SerialName("never enrolled")
        NeverEnrolled("never enrolled"),
        @SerialName("previously enrolled")
        PreviouslyEnrolled("previously enrolled");
    }

    /**
     * Required for AccountSportsTeamRewards by validate.
     */
    @Serializable
    enum class SportsTeam(override val value: String) : Value {
        @SerialName("phoenix suns")
        PhoenixSuns("phoenix suns"),
        @SerialName("diamondbacks")
        Diamondbacks("diamondbacks");
    }

    /**
     * No rule in validate requires this field, so it can be omitted for any component.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information");
    }
}
