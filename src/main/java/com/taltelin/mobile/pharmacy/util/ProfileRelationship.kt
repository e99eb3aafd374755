package com.taltelin.mobile.pharmacy.util

import android.os.Parcelable
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import kotlinx.android.parcel.Parcelize

/**
 * Sealed class representing different profile relationships
 *
 *
 * @property sortOrder Sort Order.
 */
public sealed class ProfileRelationship(public val sortOrder: Int = 9) : Parcelable {
    public companion object {
        /**
         * Matching is case-sensitive on lowercase keys, so "SELF" gives Unknown. The
         * PharmacyExtensions mapping uses uppercase keys and sends unknown values to OtherAdult
         * instead. Neither mapper in this class returns Primary.
         */
        public fun getRelationship(type: String): ProfileRelationship {
            return when (type) {
                "self" -> Self
                "adult" -> OtherAdult
                "child" -> Child
                "pet" -> Pet
                else -> Unknown
            }
        }

        /**
         * Null and any unlisted value map to Unknown. Its default sortOrder of 9 sorts after Pet's
         * 5.
         */
        public fun getFromPersonInfoRelationship(relationship: PersonInfoRelationship?): ProfileRelationship {
            return when (relationship) {
                PersonInfoRelationship.Self -> Self
                PersonInfoRelationship.Child -> Child
                PersonInfoRelationship.OtherAdult -> OtherAdult
                PersonInfoRelationship.Pet -> Pet
                else -> Unknown
            }
        }
    }

    /**
     * Represents the profile relationship to "Self".
     */
    @Parcelize
    public object Self : ProfileRelationship(1)

    /**
     * Represents the primary profile relationship.
     */
    @Parcelize
    public object Primary : ProfileRelationship(2)

    /**
     * Represents a child profile relationship.
     */
    @Parcelize
    public object Child : ProfileRelationship(3)

    /**
     * Represents another adult profile relationship.
     */
    @Parcelize
    public object OtherAdult : ProfileRelationship(4)

    /**
     * Represents a pet profile relationship.
     */
    @Parcelize
    public object Pet : ProfileRelationship(5)

    /**
     * Represents an unknown profile relationship.
     */
    @Parcelize
    public object Unknown : ProfileRelationship()
}
