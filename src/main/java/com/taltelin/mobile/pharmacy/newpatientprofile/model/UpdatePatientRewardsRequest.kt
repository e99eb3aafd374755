/*
 * Builds the request body for changing a patient's loyalty card number. The companion's build
 * method fills all three serialized parts: a FieldChanges holding the card numbers, a changes list
 * naming the changed key, and an UpdatedRewardsProfile with the patient id and the new card.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Patient rewards model for update request, holding the field changes, the changed keys
 * and the updated rewards profile.
 */
data class UpdatePatientRewardsRequest(
    @Expose
    @SerializedName("fieldChanges")
    val fieldChanges: FieldChanges,
    @Expose
    @SerializedName("changes")
    val changes: List<String>?,
    @Expose
    @SerializedName("updatedProfile")
    val updatedProfile: UpdatedRewardsProfile
) {
    companion object {
        /**
         * Same text as UpdatedRewardsProfile's serialized loyaltyCardNumber field name.
         */
        private const val LOYALTY_CARD_NUMBER = "loyaltyCardNumber"

        fun build(
            newLoyaltyCardNumber: String,
            patientId: String,
            oldLoyaltyCard: String?
        ): UpdatePatientRewardsRequest {
            val allChanges = listOf(
                LOYALTY_CARD_NUMBER
            )

            // A null old card becomes an empty string, so the list always holds two entries, new
            // first. For example, build("123", "p1", null) gives ["123", ""].
            return UpdatePatientRewardsRequest(
                fieldChanges = FieldChanges(
                    listOf(
                        newLoyaltyCardNumber,
                        oldLoyaltyCard ?: ""
                    )
                ),
                changes = allChanges,
                updatedProfile = UpdatedRewardsProfile(
                    patientId = patientId,
                    loyaltyCardNumber = newLoyaltyCardNumber
                )
            )
        }
    }
}
