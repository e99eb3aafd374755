/*
 * Keeps three preference entries (subscription id, enrolled flag and status-known flag) in step
 * with the membership API for the signed-in user. The update entry point fetches only when the
 * user is authenticated, the metadata feature is on, and the known flag is unset or a fetch is
 * forced. When signed out or disabled, it wipes all three entries instead. The fetch writes the
 * known flag last, so a failed call leaves the status unknown and the next update retries.
 */
package com.taltelin.mobile.membership.metadata

import android.util.Log
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.membership.network.MembershipAPI
import com.taltelin.mobile.membership.network.model.memberships.MembershipsResponse
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * Repository for performing a simple fetch and store to SharedPreferences for a membership status
 * and subscription id, to be utilized for feature flow branching.
 */
class MembershipMetadataRepository @Inject constructor(
    private val membershipApi: MembershipAPI,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val configurationComponent: ConfigurationComponent
) {

    companion object {
        private val LOG_TAG = MembershipMetadataRepository::class.simpleName
        private const val UNKNOWN_EX = "Unknown Membership Exception"
    }

    /**
     * Fetches Membership Enrollment status and saves to SharedPreferences if authenticated
     * and needed.
     */
    suspend fun updateMembershipEnrollmentStatus(forceNetwork: Boolean = false) {
        if (userManagerComponent.isAuthenticated && isMetadataEnabled) {
            // Example: after sign-in the known flag is absent and reads false, so the first update
            // fetches; later updates skip until the flag is cleared or forceNetwork is true.
            if (needToGetEnrollmentStatus() || forceNetwork) {
                getMembershipStatusAndUpdatePreferences()
            }
        } else {
            clearPreferences()
        }
    }

    /**
     * Clear all membership metadata from preferences.
     */
    fun clearPreferences() {
        taltelinPreferencesManager.remove("BOOST_MEMBER_SUBS_ID")
        taltelinPreferencesManager.remove("BOOST_MEMBER_ENROLLED")
        taltelinPreferencesManager.remove("BOOST_MEMBER_STATUS_KNOWN")
    }

    private fun needToGetEnrollmentStatus() =
        !taltelinPreferencesManager.getBoolean(
            "BOOST_MEMBER_STATUS_KNOWN",
            false
        )

    private val isMetadataEnabled get() = configurationComponent.isBootstrapFeatureEnabled(
        BootstrapFeatureWrapper.BootstrapFeature.MEMBERSHIP_METADATA
    )

    private suspend fun getMembershipStatusAndUpdatePreferences() {
        var memberships: MembershipsResponse
        // A failed call returns before any preference is touched, so earlier values stay as they
        // were.
        try {
            memberships = membershipApi.getMemberships(true)
        } catch (e: Exception) {
            Log.e(LOG_TAG, e.localizedMessage ?: UNKNOWN_EX)
            return
        }

        try {
            // Removing both first means a user with no membership keeps neither a subscription id
            // nor an enrolled flag from an earlier fetch.
            taltelinPreferencesManager.remove("BOOST_MEMBER_SUBS_ID")
            taltelinPreferencesManager.remove("BOOST_MEMBER_ENROLLED")
            // Only the first membership's id is stored; null data, an empty list or a null id
            // leaves the user unenrolled.
            memberships.data?.membership?.firstOrNull()?.id?.let {
                taltelinPreferencesManager.setString(
                    "BOOST_MEMBER_SUBS_ID",
                    it
                )
                taltelinPreferencesManager.setBoolean(
                    "BOOST_MEMBER_ENROLLED",
                    true
                )
            }
            // This is set even when no membership was found, so not being enrolled counts as a
            // known status and stops refetching.
            taltelinPreferencesManager.setBoolean(
                "BOOST_MEMBER_STATUS_KNOWN",
                true
            )
        } catch (e: Exception) {
            Log.e(LOG_TAG, e.localizedMessage ?: UNKNOWN_EX)
        }
    }
}
